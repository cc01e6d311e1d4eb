/*
 * Shows a list of ItemModel entries in a RecyclerView, building each row from a template entry
 * chosen by the item's view type and filling it with the item's JSON. onCreateViewHolder asks a
 * new TemplateEngine to build a ViewNode tree from the factory map. onBindViewHolder then gives
 * the item's data to every node in that tree and re-evaluates each leaf's raw attributes against
 * it. The listeners and dispatcher held here are handed to nodes at render time, so they must be
 * set before binding for rows to get them. A partial bind reaches BindListener only when a
 * payload's text matches payloadKey.
 */
package app.ui.dynamic.render.feed;

import app.ui.engine.ActionDispatcher;
import app.ui.engine.LayoutTemplate;
import app.ui.engine.TemplateEngine;
import app.ui.engine.TouchListener;
import app.ui.engine.ViewEventListener;
import app.dynamic.core.base.template.TextTemplate;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import app.ui.layout.LayoutContainer;
import app.ui.layout.ViewNode;

import androidx.recyclerview.widget.RecyclerView;
import com.bytedance.sdk.openadsdk.core.ugeno.listener.RecyclerCallback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class CardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<ItemModel> items;
    private Context context;

    private ViewEventListener viewEventListener;

    private ActionDispatcher actionDispatcher;

    private RecyclerCallback nodeListener;

    /**
     * Cleared the first time position 0 is fully bound while a node listener is set, so that
     * attach callback fires at most once per adapter.
     */
    private boolean firstBind = true;

    private ListCallback listCallback;

    /**
     * Keyed by view type; it must be set before the first onCreateViewHolder, which reads it
     * without a null check.
     */
    private Map<Integer, LayoutTemplate.ViewFactoryEntry> viewFactories;

    private TouchListener touchListener;

    private BindListener bindListener;

    /**
     * Compared by its toString value with each payload of a partial bind; null disables partial
     * binds.
     */
    private Object payloadKey;

    public CardAdapter(Context context) {
        this.context = context;
    }

    public void setNodeListener(RecyclerCallback nodeListener) {
        this.nodeListener = nodeListener;
    }

    /**
     * Walks the node tree depth-first and gives the same JSON object to every container and leaf.
     * A container with a null or empty child list gets the data itself and stops there.
     */
    public void bindData(JSONObject data, ViewNode node) {
        if (node == null) {
            return;
        }
        if (node instanceof LayoutContainer) {
            node.setData(data);
            List<ViewNode> children = ((LayoutContainer) node).getChildren();
            if (children == null || children.size() <= 0) {
                return;
            }
            for (ViewNode child : children) {
                bindData(data, child);
            }
        } else {
            node.setData(data);
        }

    }

    /**
     * Containers only get the listener and dispatcher and are refreshed before their children are
     * visited. Leaves also have every raw attribute re-evaluated against the item data.
     */
    public void renderNode(Context context, JSONObject data, ViewNode node) {
        if (node == null) {
            return;
        }
        if (node instanceof LayoutContainer) {
            node.setViewEventListener(viewEventListener);
            node.setActionDispatcher(actionDispatcher);
            node.setDirty(true);
            node.refresh();
            List<ViewNode> children = ((LayoutContainer) node).getChildren();
            if (children == null || children.size() <= 0) {
                return;
            }
            for (ViewNode child : children) {
                renderNode(context, data, child);
            }
        } else {
            JSONObject attributes = node.getRawAttributes();
            Iterator<String> attrKeys = attributes.keys();
            // Stays null when the node has no parent container or the parent returns none, as
            // ListContainer does. In that case attributes are set on the node only and its layout
            // params are left unchanged.
            LayoutContainer.LayoutParams layoutParams = null;
            LayoutContainer parent = node.getParentContainer();
            if (parent != null) {
                layoutParams = parent.newLayoutParams();
            }

            node.setViewEventListener(viewEventListener);
            node.setActionDispatcher(actionDispatcher);
            while (attrKeys.hasNext()) {
                String attrKey = attrKeys.next();
                String attrVal = attributes.optString(attrKey);
                // Each value is a template, run through TextTemplate.evaluate with this item's
                // data before it goes to both the node and the layout params.
                attrVal = TextTemplate.evaluate(attrVal, data);
                node.setAttribute(attrKey, attrVal);
                if (layoutParams != null) {
                    layoutParams.parseAttribute(context, attrKey, attrVal);
                }
            }
            if (layoutParams != null) {
                node.setLayoutParams(layoutParams.toLayoutParams());
            }
            node.setDirty(true);
            node.refresh();
        }
    }

    public void setListCallback(ListCallback listCallback) {
        this.listCallback = listCallback;
    }

    public void setBindListener(BindListener bindListener) {
        this.bindListener = bindListener;
    }

    public void setActionDispatcher(ActionDispatcher actionDispatcher) {
        this.actionDispatcher = actionDispatcher;
    }

    public void setPayloadKey(Object payloadKey) {
        this.payloadKey = payloadKey;
    }

    /**
     * Appends to the adapter's own list, creating it on first use. It sends no change
     * notification, so the caller must issue the matching notify call.
     */
    public void addItems(List<ItemModel> items) {
        if (this.items == null) {
            this.items = new ArrayList<>();
        }

        this.items.addAll(items);
    }

    public void setViewEventListener(ViewEventListener viewEventListener) {
        this.viewEventListener = viewEventListener;
    }

    public void setTouchListener(TouchListener touchListener) {
        this.touchListener = touchListener;
    }

    public void setViewFactories(Map<Integer, LayoutTemplate.ViewFactoryEntry> viewFactories) {
        this.viewFactories = viewFactories;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                  int viewType) {
        // Each holder gets its own TemplateEngine, which is kept on the holder along with the node
        // tree it built.
        LayoutTemplate.ViewFactoryEntry entry = this.viewFactories.get(viewType);
        TemplateEngine engine = new TemplateEngine(context);
        ViewNode viewNode = engine.createRootView(entry);
        engine.refreshViewData(viewNode);

        // When no root node is built, a plain empty View is used instead. onBindViewHolder skips
        // such holders because they are not CardViewHolder.
        if (viewNode != null) {
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                    viewNode.getWidth(), viewNode.getHeight());
            viewNode.setLayoutParams(layoutParams);

            View v = viewNode.getView();
            CardViewHolder holder = new CardViewHolder(v);
            holder.setNode(viewNode);
            holder.setEngine(engine);
            return holder;
        }
        View empty = new View(this.context);
        return new EmptyViewHolder(empty);
    }

    @Override
    public int getItemViewType(int position) {
        // The returned value is the key looked up in viewFactories. ListContainer fills that map
        // with the hashCode of each child's key.
        return items.get(position).getViewType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder,
            int position, List<Object> payloads) {
        // An empty payload list means a full rebind. Otherwise each non-null payload whose text
        // equals payloadKey's text calls onPartialBind once. Example: with key "like" and payloads
        // ["like", null, "x"], there is exactly one call, and no full rebind happens.
        if (payloads == null || payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            for (Object payload : payloads) {
                if (payload == null || payloadKey == null) {
                    continue;
                }
                if (TextUtils.equals(payload.toString(), payloadKey.toString())) {
                    if (bindListener != null) {
                        bindListener.onPartialBind(holder, position);
                    }
                }
            }

        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder,
            int position) {
        // A full bind resets the root layout params from the node's own size, binds the item data
        // through the tree, then renders it.
        if (holder == null) {
            return;
        }
        ItemModel item = items.get(position);
        if (item == null || !(holder instanceof CardViewHolder)) {
            return;
        }
        JSONObject data = item.getData();
        CardViewHolder cardViewHolder = (CardViewHolder) holder;
        ViewNode node = cardViewHolder.getNode();
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                node.getWidth(), node.getHeight());
        node.setLayoutParams(layoutParams);
        bindData(data, node);
        renderNode(this.context, data, node);
        // Position 0 is the only place the one-time attach callback is sent from binding; later
        // attaches come through onViewAttachedToWindow.
        if (position == 0) {
            if (nodeListener != null && firstBind) {
                firstBind = false;
                nodeListener.onViewAttached(node);
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        // Only CardViewHolder implements ItemCallback here, so empty holders raise no attach or
        // detach callbacks.
        if (holder instanceof ItemCallback) {
            ((ItemCallback) holder).onAttach();
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        if (holder instanceof ItemCallback) {
            ((ItemCallback) holder).onDetach();
        }
    }

    /**
     * An inner class, so onAttach and onDetach read the adapter's nodeListener at the moment the
     * callback runs rather than when the holder was made.
     */
    public class CardViewHolder extends RecyclerView.ViewHolder implements ItemCallback {
        ViewNode node;
        TemplateEngine engine;

        CardViewHolder(View itemView) {
            super(itemView);
        }

        public ViewNode getNode() {
            return node;
        }

        public void setEngine(TemplateEngine engine) {
            this.engine = engine;
        }

        public void setNode(ViewNode node) {
            this.node = node;
        }

        @Override
        public void onAttach() {
            if (nodeListener != null) {
                nodeListener.onViewAttached(node);
            }
        }

        @Override
        public void onDetach() {
            if (nodeListener != null) {
                nodeListener.onViewDetached(node);
            }
        }

        @Override
        public View getView() {
            return node.getView();
        }
    }

    public class EmptyViewHolder extends RecyclerView.ViewHolder {

        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Declares no methods; the adapter only stores the instance it is given.
     */
    public interface ListCallback {}

    /**
     * Lets a holder report window attach and detach and expose its root view.
     */
    public interface ItemCallback {

        void onAttach();

        void onDetach();

        View getView();
    }

    /**
     * Called from a payload bind once per payload that matches payloadKey.
     */
    public interface BindListener {
        void onPartialBind(RecyclerView.ViewHolder holder, int position);
    }
}
