package com.bytedance.sdk.openadsdk.core.ugeno.listener;

import app.ui.engine.LayoutTemplate;
import app.ui.layout.ViewNode;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * @desc: recycler view
 */
public interface RecyclerCallback {

    void onViewAttached(ViewNode<View> node);

    void onViewDetached(ViewNode<View> node);

    void onViewRecycled(ViewNode<View> node);

    /**
     * Unlike the attach, detach and recycle hooks, this takes a raw ViewNode plus its index, parent
     * view and template.
     */
    void onItemBind(ViewNode node, int index, View parent, LayoutTemplate.ViewFactoryEntry tpl);

    void onScroll(int dx, int dy);

    void onScrollStateChanged(RecyclerView recyclerView, int state);
}
