/*
 * Builds the three built-in factories. WidgetRegistry registers this provider when the class
 * loads, so any provider registered later under one of these names replaces the built-in widget.
 */
package app.ui.engine;

import app.ui.dynamic.render.feed.ListContainer;
import app.ui.layout.LayoutContainer;
import app.ui.layout.ViewNode;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The built-in widgets: "FrameLayout" and "RecyclerLayout" (the card list) as containers, "View" as a plain
 * view.
 */
public class DefaultChildProvider implements ChildProvider {

    @Override
    public List<WidgetFactory> getWidgets() {
        // A new list and new factory objects are built on every call, so a caller may change the
        // returned list freely.
        List<WidgetFactory> list = new ArrayList<>();
        list.add(new WidgetFactory("FrameLayout") {
            @Override
            public ViewNode create(Context context) {
                return new LayoutContainer(context);
            }
        });
        list.add(new WidgetFactory("RecyclerLayout") {
            @Override
            public ViewNode create(Context context) {
                return new ListContainer(context);
            }
        });
        list.add(new WidgetFactory("View") {
            @Override
            public ViewNode create(Context context) {
                // A plain ViewNode is not a LayoutContainer, so its createView makes a bare View.
                return new ViewNode(context);
            }
        });
        return list;
    }
}
