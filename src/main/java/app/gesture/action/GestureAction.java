/*
 * Stores a gesture action's name, set only by the constructor, and a hook through which subclasses
 * build its handler for a context.
 */
package app.gesture.action;

import android.content.Context;

import app.ui.action.BaseAction;

public class GestureAction {
    private String name;

    public GestureAction(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns null here; subclasses supply the concrete handler.
     */
    public BaseAction createHandler(Context context) {
        return null;
    }
}
