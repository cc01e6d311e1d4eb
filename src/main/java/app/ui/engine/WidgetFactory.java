/*
 * Binds one fixed component name to create, which subclasses implement; WidgetRegistry keys
 * factories by getName.
 */
package app.ui.engine;

import app.ui.layout.ViewNode;

import android.content.Context;

/**
 * Makes the node of one component name.
 */
public abstract class WidgetFactory {
    private final String name;

    public WidgetFactory(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public abstract ViewNode create(Context context);
}
