/*
 * Tests the list node from two sides. One side is a ListContainer rendered by TemplateEngine from
 * a RecyclerLayout root and a "card" cell; the other is a CardAdapter driven by hand with its own
 * view factories. The tests check that each row binds its own item data, that rows are spaced 10
 * dp apart, and that the grid layout type gives two columns. They also check the exact order of
 * the listener callbacks: layout, insert, click, scroll state, payload bind, and attach and
 * detach.
 */
package app.ui.dynamic.render.feed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import app.ui.engine.LayoutTemplate;
import app.ui.engine.TemplateEngine;
import app.ui.layout.ViewNode;
import app.util.DimensionUtil;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.openadsdk.core.ugeno.listener.RecyclerCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListContainerTest {
    /**
     * Each card is 40 dp high and holds one View whose alpha and width come from the item's "a"
     * and "w" values.
     */
    private static final String CARD = "{'name': 'FrameLayout', 'id': 'card', 'attributes': {'height': '40'},"
            + " 'children': [{'name': 'View', 'id': 'pic', 'attributes': {'alpha': '${a}', 'width': '${w}'}}]}";

    /**
     * JUnit creates a new test instance for each test, so every test gets a fresh activity and an
     * empty log.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<String> log = new ArrayList<>();

    /**
     * Only attach and detach are logged, each with the node's key (its template id), so the last
     * test can check their order.
     */
    private final RecyclerCallback nodeListener = new RecyclerCallback() {
        @Override
        public void onViewAttached(ViewNode<View> node) {
            log.add("attach " + node.getKey());
        }

        @Override
        public void onViewDetached(ViewNode<View> node) {
            log.add("detach " + node.getKey());
        }

        @Override
        public void onViewRecycled(ViewNode<View> node) {
        }

        @Override
        public void onItemBind(ViewNode node, int index, View parent, LayoutTemplate.ViewFactoryEntry tpl) {
        }

        @Override
        public void onScroll(int dx, int dy) {
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int state) {
        }
    };

    private static JSONObject json(String text) throws Exception {
        return new JSONObject(text);
    }

    /**
     * Every item gets w = 100; for rendered cells, the view type passed is the hash of the cell id
     * ("card"), which is how an item is paired with a cell template here.
     */
    private static ItemModel item(float a, int viewType) throws Exception {
        return new ItemModel(new JSONObject().put("a", a).put("w", 100), viewType);
    }

    private void show(RecyclerView recycler) {
        activity.setContentView(recycler, new ViewGroup.LayoutParams(-1, -1));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Index 0 inside the card is the "pic" View from CARD.
     */
    private static float alphaOfPic(RecyclerView recycler, int index) {
        return ((ViewGroup) recycler.getChildAt(index)).getChildAt(0).getAlpha();
    }

    /**
     * Truncated to int so it can be compared with pixel view positions.
     */
    private int dp(float dp) {
        return (int) DimensionUtil.dpToPx(activity, dp);
    }

    @Test
    public void recyclerLayoutShowsCardsAndReportsListEvents() throws Exception {
        // render returns ViewNode<View>, so the cast passes through the raw ViewNode type to reach
        // ListContainer.
        ListContainer list = (ListContainer) (ViewNode) new TemplateEngine(activity).render(json(
                "{'root': {'name': 'RecyclerLayout', 'id': 'list', 'attributes': {'layoutType': 'list'}},"
                        + " 'cells': [" + CARD + "]}"), json("{}"), null);
        list.setListener(new ListContainer.ListEventListener() {
            @Override
            public void onLayoutComplete() {
                log.add("layout");
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                log.add("state " + newState);
            }

            @Override
            public void onItemClick(int idx, View view, ItemModel item) {
                log.add("click " + idx + " " + item.getData());
            }

            @Override
            public void onItemRangeInserted(int start, int count) {
                log.add("inserted " + start + " " + count);
            }
        });
        list.setItems(new ArrayList<>(Arrays.asList(item(0.5f, "card".hashCode()))));
        list.refresh();
        list.refresh();
        // The bind listener logs nothing for the full binds during layout; the single "partial 1"
        // entry comes from the payload update further down.
        list.setBindListener((holder, position) -> log.add("partial " + position));
        RecyclerView recycler = (RecyclerView) list.getView();
        show(recycler);
        // Appending one item after the first one reports start 1 and count 1 ("inserted 1 1"), and
        // binds the new card with alpha 0.25.
        list.addItems(Arrays.asList(item(0.25f, "card".hashCode())));
        shadowOf(Looper.getMainLooper()).idle();

        // The single item decoration accounts for the 10 dp offsets checked below: 10 dp from the
        // top and left edges, and 10 dp between cards.
        assertEquals(1, recycler.getItemDecorationCount());
        assertEquals(0.25f, alphaOfPic(recycler, 1), 0f);
        View first = recycler.getChildAt(0);
        assertEquals(dp(10), first.getTop());
        assertEquals(dp(10), first.getLeft());
        assertEquals(first.getBottom() + dp(10), recycler.getChildAt(1).getTop());

        long now = SystemClock.uptimeMillis();
        // The down and up events land at 20 dp inside the first card (top 10 dp, height 40 dp) and
        // move only 1 dp, so they count as a click on item 0 and log its data.
        recycler.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, dp(20), dp(20), 0));
        recycler.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, dp(20), dp(21), 0));
        // Position 1 gets a partial bind with payload "p". The smooth scroll of 5 px logs state 2
        // (settling) and, once idle, state 0.
        list.updatePayload(1, "p");
        recycler.smoothScrollBy(0, 5);
        shadowOf(Looper.getMainLooper()).idle();

        // The log holds every listener call in order; a change in when layout, insert, click,
        // scroll state or partial bind is reported breaks this equality.
        assertEquals("[layout, inserted 1 1, layout, click 0 {\"a\":0.5,\"w\":100}, state 2, partial 1, state 0]", log.toString());
    }

    /**
     * Renders three identical cards under the given root attributes, and checks that all three are
     * laid out so the tests can read their positions.
     */
    private RecyclerView showThreeCards(String attributes) throws Exception {
        ListContainer list = (ListContainer) (ViewNode) new TemplateEngine(activity).render(json(
                "{'root': {'name': 'RecyclerLayout', 'id': 'list', 'attributes': " + attributes + "},"
                        + " 'cells': [" + CARD + "]}"), json("{}"), null);
        int card = "card".hashCode();
        list.setItems(new ArrayList<>(Arrays.asList(item(0.5f, card), item(0.5f, card), item(0.5f, card))));
        list.refresh();
        RecyclerView recycler = (RecyclerView) list.getView();
        show(recycler);
        assertEquals(3, recycler.getChildCount());
        return recycler;
    }

    @Test
    public void gridLayoutTypeShowsTwoColumnsAndNoLayoutTypeAList() throws Exception {
        RecyclerView grid = showThreeCards("{'layoutType': 'grid'}");
        // In the grid, the second card starts at half the width plus 10 dp and the third wraps to
        // a new row at 10 dp, which means two columns.
        assertEquals(grid.getWidth() / 2 + dp(10), grid.getChildAt(1).getLeft());
        assertEquals(dp(10), grid.getChildAt(2).getLeft());

        // With no layoutType the cards form a vertical list: each card's left edge is at 10 dp,
        // and each card starts 10 dp below the one before.
        RecyclerView list = showThreeCards("{}");
        assertEquals(dp(10), list.getChildAt(1).getLeft());
        assertEquals(list.getChildAt(0).getBottom() + dp(10), list.getChildAt(1).getTop());
    }

    @Test
    public void cardAdapterBindsItemDataAndForwardsAttachAndDetach() throws Exception {
        // Factories are keyed by view type: 7 builds a card, and 8 builds a single "line" View
        // whose own alpha is bound to "a".
        Map<Integer, LayoutTemplate.ViewFactoryEntry> factories = new HashMap<>();
        factories.put(7, new LayoutTemplate(json(CARD), null).getRootEntry());
        factories.put(8, new LayoutTemplate(json("{'name': 'View', 'id': 'line', 'attributes': {'alpha': '${a}'}}"), null).getRootEntry());
        CardAdapter adapter = new CardAdapter(activity);
        adapter.setViewFactories(factories);
        adapter.setNodeListener(nodeListener);
        adapter.setBindListener((holder, position) -> log.add("partial " + position));
        List<ItemModel> items = Arrays.asList(item(0.5f, 7), item(0.75f, 7), item(0.125f, 8));
        // The widths override w = 100 for the first two items, so the checks of 30 dp and 70 dp
        // show that each row reads its own item.
        items.get(0).getData().put("w", 30);
        items.get(1).getData().put("w", 70);
        adapter.addItems(items);
        RecyclerView recycler = new RecyclerView(activity);
        recycler.setLayoutManager(new LinearLayoutManager(activity));
        recycler.setAdapter(adapter);
        // With no item animator, change notifications rebind rows without change animations.
        recycler.setItemAnimator(null);
        show(recycler);

        assertEquals(0.5f, alphaOfPic(recycler, 0), 0f);
        assertEquals(0.75f, alphaOfPic(recycler, 1), 0f);
        assertEquals(0.125f, recycler.getChildAt(2).getAlpha(), 0f);
        assertEquals(dp(30), ((ViewGroup) recycler.getChildAt(0)).getChildAt(0).getWidth());
        assertEquals(dp(70), ((ViewGroup) recycler.getChildAt(1)).getChildAt(0).getWidth());

        // The three change notifications together log one partial bind of position 0. The payload
        // key "k" is set before the two payload notifications, which share one idle.
        adapter.notifyItemChanged(0);
        shadowOf(Looper.getMainLooper()).idle();
        adapter.setPayloadKey("k");
        adapter.notifyItemChanged(0, "x");
        adapter.notifyItemChanged(0, "k");
        shadowOf(Looper.getMainLooper()).idle();
        // Removing the adapter detaches every row, and those detach calls end the expected log.
        recycler.setAdapter(null);

        assertEquals("[attach card, attach card, attach card, attach line, partial 0,"
                + " detach line, detach card, detach card]", log.toString());
    }
}
