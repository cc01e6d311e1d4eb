/*
 * A layout node whose view is a RecyclerView. Its template children are not added as views but
 * registered as card factories keyed by the hashCode of each child's key, so item view types must
 * use those hashes. refresh builds a new CardAdapter each time from the current listeners,
 * factories and items, and installs the layout manager. The spacing decoration and the scroll and
 * touch listener are added only on the first refresh. addItems and updatePayload act on the
 * current adapter, so they have no effect before refresh.
 */
package app.ui.dynamic.render.feed;

import app.ui.engine.LayoutTemplate;
import app.util.DimensionUtil;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import app.ui.layout.LayoutContainer;
import app.ui.layout.ViewNode;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.bytedance.sdk.openadsdk.core.ugeno.listener.RecyclerCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class ListContainer extends LayoutContainer<RecyclerView> {

    private CardAdapter adapter;

    /**
     * setItems keeps the caller's list reference, so later addItems calls append to that same
     * list. Click lookups read from this list.
     */
    private List<ItemModel> items;

    private ListEventListener listener;

    private RecyclerCallback nodeListener;

    /**
     * Passed to each adapter by reference, so children registered after a refresh are still
     * visible to that adapter.
     */
    private Map<Integer, LayoutTemplate.ViewFactoryEntry> viewFactories = new HashMap<>();

    private CardAdapter.ListCallback callback;

    /**
     * A list until a "layoutType" attribute says otherwise.
     */
    private RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context);

    public ListContainer(Context context) {
        super(context);
    }

    /**
     * Does nothing before refresh has created the adapter, or for null or empty input. Example: 3
     * existing items plus 2 new ones gives (3, 2).
     */
    @SuppressLint("NotifyDataSetChanged")
    public void addItems(List<ItemModel> items) {
        if (adapter == null || items == null || items.isEmpty()) {
            return;
        }
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        // Taken before appending, so the notified range starts at the first new item.
        int addStartIdx = this.items.size();
        this.items.addAll(items);
        adapter.addItems(items);
        adapter.notifyItemRangeInserted(addStartIdx, items.size());
    }

    public void setNodeListener(RecyclerCallback nodeListener) {
        this.nodeListener = nodeListener;
    }

    /**
     * Sets the payload as the adapter's key and then sends that same payload, so CardAdapter's
     * payload bind matches it. Example: updatePayload(4, "like") leads to onPartialBind(holder, 4)
     * when a bind listener is set.
     */
    public void updatePayload(int position, Object payload) {
        if (adapter != null) {
            adapter.setPayloadKey(payload);
            adapter.notifyItemChanged(position, payload);
        }
    }

    public void setItems(List<ItemModel> items) {
        this.items = items;
    }

    @Override
    public void setData(JSONObject data) {
        super.setData(data);
    }

    public void setListener(ListEventListener listener) {
        this.listener = listener;
    }

    @Override
    public void refresh() {
        // Each call replaces the adapter, so a bind listener or payload key set on the previous
        // adapter is not carried over, and setBindListener must be called again after refresh.
        super.refresh();
        adapter = new CardAdapter(context);
        adapter.setViewEventListener(viewEventListener);
        adapter.setActionDispatcher(actionDispatcher);
        adapter.setTouchListener(touchListener);
        adapter.setNodeListener(nodeListener);
        adapter.setListCallback(callback);
        adapter.setViewFactories(this.viewFactories);
        adapter.addItems(items);

        view.setLayoutManager(layoutManager);
        view.setAdapter(adapter);
        // A RecyclerView with no decorations is taken to be a first refresh; the spacing and the
        // event listener below are added only then, which avoids stacking duplicates on later
        // refreshes.
        boolean firstRefresh = view.getItemDecorationCount() == 0;
        if (firstRefresh) view.addItemDecoration(new SpaceItemDecoration(
                (int) DimensionUtil.dpToPx(context, 10.0F)));
        // Built on every refresh but registered only on the first. Its callbacks read the
        // container's listener and items when an event arrives, so later changes to either still
        // take effect.
        RecyclerEventAdapter recyclerEventAdapter = new RecyclerEventAdapter(new GestureHelper()) {
            @Override
            public void onLayoutComplete() {
                if (ListContainer.this.listener != null) {
                    ListContainer.this.listener.onLayoutComplete();
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (ListContainer.this.listener != null) {
                    ListContainer.this.listener.onScrollStateChanged(recyclerView, newState);
                }
            }

            @Override
            public void onItemClick(int idx, View view) {
                // The index is checked against the container's item list before lookup, so a
                // position outside it is dropped silently.
                if (ListContainer.this.listener != null && idx >= 0 && ListContainer.this.items != null
                        && idx < ListContainer.this.items.size()) {
                    ItemModel item = ListContainer.this.items.get(idx);
                    ListContainer.this.listener.onItemClick(idx, view, item);
                }
            }

            @Override
            public void onItemRangeInserted(int start, int count) {
                if (ListContainer.this.listener != null) {
                    ListContainer.this.listener.onItemRangeInserted(start, count);
                }
            }
        };

        if (firstRefresh) {
            view.addOnScrollListener(recyclerEventAdapter);
            view.addOnItemTouchListener(recyclerEventAdapter);
        }
    }

    /**
     * Requires refresh to have created the adapter first.
     */
    public void setBindListener(CardAdapter.BindListener bindListener) {
        adapter.setBindListener(bindListener);
    }

    @Override
    public View createView() {
        return new RecyclerView(context);
    }

    @Override
    public void addChild(ViewNode child) {
        if (child == null) {
            return;
        }
        children.add(child);
        Object key = child.getKey();
        if (key != null) {
            viewFactories.put(key.hashCode(), child.getTemplateEntry());
        }
    }

    @Override
    public void setAttribute(String key, String val) {
        super.setAttribute(key, val);
        switch (key) {
            case "layoutType":
                // "grid" lays the cards out in two columns, any other value in one list.
                if (!TextUtils.equals("grid", val)) {
                    layoutManager = new LinearLayoutManager(context);
                } else {
                    layoutManager = new GridLayoutManager(context, 2);
                }
                break;
        }
    }

    @Override
    public void addChildWithParams(ViewNode node, ViewGroup.LayoutParams lp) {
        children.add(node);
        viewFactories.put(node.getKey().hashCode(), node.getTemplateEntry());
    }

    @Override
    public LayoutParams newLayoutParams() {
        return null;
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams layoutParams) {
        // default, NOT support set layout params in ListContainer
    }

    /**
     * Gives every card the same left, right and bottom gap. refresh passes 10dp converted to
     * pixels. Its ItemCallback methods do nothing.
     */
    private static class SpaceItemDecoration extends RecyclerView.ItemDecoration implements CardAdapter.ItemCallback{
        private int space;

        public SpaceItemDecoration(int space) {
            this.space=space;
        }

        //获取周边偏移量
        @Override
        public void getItemOffsets(Rect outRect, View view,
                RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            outRect.left = space;
            outRect.right = space;
            outRect.bottom = space;

            //只有第一项加顶部间距
            if (parent.getChildAdapterPosition(view)==0) {
                outRect.top = space;
            }

        }

        @Override
        public void onAttach() {

        }

        @Override
        public void onDetach() {

        }

        @Override
        public View getView() {
            return null;
        }
    }

    /**
     * Receives list events forwarded from the listener registered in refresh; a click also carries
     * the ItemModel found at that index.
     */
    public interface ListEventListener {

        void onLayoutComplete();

        void onScrollStateChanged(RecyclerView recyclerView, int newState);

        void onItemClick(int idx, View view, ItemModel item);

        void onItemRangeInserted(int start, int count);
    }
}
