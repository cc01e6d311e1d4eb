/*
 * Tests TemplateEngine at xhdpi, where 1 dp is 2 px. render builds a view tree from template JSON,
 * filling "${...}" placeholders in ids and attributes from data; the tests check layout params,
 * padding, alpha, the item-click listener and tap gestures sent to the ActionDispatcher. Other
 * tests bind data later through updateData or a named DataSource, and check the lifecycle
 * callbacks and TextTemplate's placeholder evaluation. Each test makes its own engine.
 */
package app.ui.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import app.dynamic.core.base.template.TextTemplate;
import app.gesture.action.Rule;
import app.ui.layout.ViewNode;
import app.util.DimensionUtil;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class TemplateEngineTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<String> events = new ArrayList<>();

    /**
     * The pic child has width match_parent, height 20 dp, and margin 8 dp with marginLeft 0. Its
     * alpha comes from "a", its padding is "n" in raw px, and a tap opens "u". The root id is
     * built from "n".
     */
    private static final String TEMPLATE = "{'root': {'name': 'FrameLayout', 'id': 'card_${n}', 'children': ["
            + "{'name': 'View', 'id': 'pic', 'attributes': {'width': 'match_parent', 'height': '20',"
            + " 'margin': '8', 'marginLeft': '0', 'alpha': '${a}', 'paddingTop': '${n}px',"
            + " 'gesture': \"[{'on': 'tap', 'handlers': ['global://open?url=${u}']}]\"}}]}}";

    /**
     * Records each rule action as trigger:name:params, e.g. "tap:open:{url=x.com}".
     */
    private final ActionDispatcher dispatcher = new ActionDispatcher() {
        @Override
        public void onNativeEvent(NativeEvent event, Outcome outcome, Extra extra) {
        }

        @Override
        public void onEvent(ViewNode node, String trigger, Rule.Action action) {
            events.add(trigger + ":" + action.getName() + ":" + action.getParams());
        }
    };

    private static JSONObject json(String text) throws Exception {
        return new JSONObject(text);
    }

    @Test
    public void renderBuildsAndBindsTheTree() throws Exception {
        TemplateEngine engine = new TemplateEngine(context);
        engine.setActionHandler(dispatcher);
        engine.setItemListener(node -> events.add("clicked " + node.getKey()));
        // With n = 3 the root id becomes card_3, and paddingTop "3px" gives exactly 3 px with no
        // density scaling.
        ViewNode<View> root = engine.render(json(TEMPLATE), json("{'n': 3, 'a': 0.5, 'u': 'x.com'}"), null);

        assertSame(root, root.findViewById("card_3"));
        // The root has no parent, so it has no layout params.
        assertNull(root.getLayoutParams());
        FrameLayout frame = (FrameLayout) root.getView();
        View pic = frame.getChildAt(0);
        assertEquals(0.5f, pic.getAlpha(), 0f);
        assertEquals(3, pic.getPaddingTop());
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) pic.getLayoutParams();
        assertEquals(-1, params.width);
        // At xhdpi, 20 dp gives a height of 40 px and the 8 dp margin gives 16 px. The left margin
        // stays 0 because marginLeft overrides the shorthand margin.
        assertEquals((int) DimensionUtil.dpToPx(context, 20), params.height);
        assertEquals(0, params.leftMargin);
        assertEquals((int) DimensionUtil.dpToPx(context, 8), params.topMargin);

        // performClick reaches the item listener. The down and up that follow are 10 ms and 1 px
        // apart, so they count as a tap and dispatch "open" with the filled-in url.
        pic.performClick();
        pic.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        pic.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 6, 6, 0));
        assertEquals("[clicked pic, tap:open:{url=x.com}]", events.toString());
    }

    @Test
    public void renderGivesNullForUnknownRootOrInvalidTemplate() throws Exception {
        TemplateEngine engine = new TemplateEngine(context);
        // An unknown element name, a template with no root, and a null template each give null.
        assertNull(engine.render(json("{'root': {'name': 'Nope'}}"), null, null));
        assertNull(engine.render(json("{'cells': []}"), null, null));
        assertNull(engine.render(null, null, null));
    }

    @Test
    public void updateDataBindsLaterAndReportsRefresh() throws Exception {
        TemplateEngine engine = new TemplateEngine(context);
        List<RefreshEvent> refreshes = new ArrayList<>();
        engine.setLifecycleCallback(new LifecycleCallback() {
            public void onRenderStart() { events.add("start"); }
            public void onRenderFinish() { events.add("finish"); }
            public void onUpdateStart() { events.add("update"); }
            public void onRefresh(RefreshEvent event) { refreshes.add(event); }
        });
        // Renders with no data, so the values only arrive through the later updateData call.
        ViewNode<View> root = engine.renderWithData(json(TEMPLATE));
        View pic = ((FrameLayout) root.getView()).getChildAt(0);
        JSONObject data = json("{'n': 4, 'a': 0.25}");
        engine.updateData(data);

        // render reports start and finish, and updateData reports update.
        assertEquals("[start, finish, update]", events.toString());
        assertEquals(0.25f, pic.getAlpha(), 0f);
        // The pic node's scope is the very JSONObject passed to updateData.
        assertSame(data, root.findViewById("pic").getScope());
        assertEquals(0, refreshes.get(0).getType());
    }

    @Test
    public void renderWithDataSizesAnEmptyContainer() throws Exception {
        // The inner FrameLayout has no children, yet its 30 x 20 dp size still becomes 60 x 40 px
        // layout params.
        ViewNode<View> root = new TemplateEngine(context).renderWithData(json("{'root': {'name': 'FrameLayout',"
                + " 'children': [{'name': 'FrameLayout', 'id': 'box', 'attributes': {'width': '30', 'height': '20'}}]}}"));
        ViewGroup.LayoutParams params = ((FrameLayout) root.getView()).getChildAt(0).getLayoutParams();
        assertEquals((int) DimensionUtil.dpToPx(context, 30), params.width);
        assertEquals((int) DimensionUtil.dpToPx(context, 20), params.height);
    }

    /**
     * The AssertionError turns a parse failure into a test failure, since the lambda cannot throw
     * the checked exception.
     */
    private static DataSource source(String text) {
        return () -> {
            try {
                return json(text);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        };
    }

    @Test
    public void createRootViewAndRefreshViewDataReadTheDataSource() throws Exception {
        TemplateEngine engine = new TemplateEngine(context);
        // createRootView takes its data from the source registered under "card", giving n = 1 (id
        // card_1) and alpha 0.5.
        engine.setDataSource("card", source("{'n': 1, 'a': 0.5}"));
        ViewNode<View> root = engine.createRootView(new LayoutTemplate(json(TEMPLATE), null).getRootEntry());
        View pic = ((FrameLayout) root.getView()).getChildAt(0);
        assertEquals(0.5f, pic.getAlpha(), 0f);
        assertSame(root, root.findViewById("card_1"));

        // After the source is replaced, refreshViewData rebinds the existing tree: the same pic
        // view now has alpha 0.75.
        engine.setDataSource("card", source("{'n': 1, 'a': 0.75}"));
        engine.refreshViewData(root);
        assertEquals(0.75f, pic.getAlpha(), 0f);
    }

    @Test
    public void textTemplateFillsEachPlaceholder() throws Exception {
        JSONObject data = json("{'count': 5, 'name': 'Ann'}");
        // Placeholders may hold expressions: count * 2 with count = 5 gives 10.
        assertEquals("Ann has 10!", TextTemplate.evaluate("${name} has ${count * 2}!", data));
        assertEquals("plain", TextTemplate.evaluate("plain", data));
        // A placeholder with no closing brace is left as written. With null data, a missing value
        // is written as "null".
        assertEquals("open ${x", TextTemplate.evaluate("open ${x", data));
        assertEquals("v=null", TextTemplate.evaluate("v=${missing}", null));
    }
}
