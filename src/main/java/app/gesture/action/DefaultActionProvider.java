/*
 * Supplies three built-in gesture actions, named slide, tap and timer, each an anonymous subclass
 * whose createHandler builds a matching swipe, click or timer handler for the given context.
 */
package app.gesture.action;

import android.content.Context;

import app.ui.action.BaseAction;
import app.ui.action.ClickAction;
import app.ui.action.SwipeAction;
import app.ui.action.TimerAction;

import java.util.ArrayList;
import java.util.List;

public class DefaultActionProvider implements ActionProvider {

    @Override
    public List<GestureAction> getActions() {
        List<GestureAction> actions = new ArrayList<>();
        actions.add(new GestureAction("slide") {
            @Override
            public BaseAction createHandler(Context context) {
                // A new handler is built on every call, so no handler state is shared between
                // contexts.
                return new SwipeAction(context);
            }
        });
        actions.add(new GestureAction("tap") {
            @Override
            public BaseAction createHandler(Context context) {
                return new ClickAction(context);
            }
        });
        actions.add(new GestureAction("timer") {
            @Override
            public BaseAction createHandler(Context context) {
                return new TimerAction(context);
            }
        });
        return actions;
    }
}
