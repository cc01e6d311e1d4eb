/*
 * Supplies gesture actions as a list, the form ActionRegistry.register accepts.
 */
package app.gesture.action;

import java.util.List;

public interface ActionProvider {

    List<GestureAction> getActions();
}
