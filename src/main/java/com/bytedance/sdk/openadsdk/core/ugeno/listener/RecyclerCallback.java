package com.bytedance.sdk.openadsdk.core.ugeno.listener;

import ugen.template.ui.core.recycler.ItemTemplate;
import ugen.template.ui.core.node.Node;

import android.view.View;

import com.bytedance.sdk.component.widget.recycler.RecyclerView;

/**
 * @desc: recycler view
 */
public interface RecyclerCallback {

    void onViewAttached(Node<View> node);

    void onViewDetached(Node<View> node);

    void onViewRecycled(Node<View> node);

    /**
     * Unlike the attach, detach and recycle hooks, this takes a raw Node plus its index, parent
     * view and template.
     */
    void onItemBind(Node node, int index, View parent, ItemTemplate tpl);

    void onScroll(int dx, int dy);

    void onScrollStateChanged(RecyclerView recyclerView, int state);
}
