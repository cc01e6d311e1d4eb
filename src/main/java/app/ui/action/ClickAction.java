/*
 * Turns a touch sequence into a click: it records raw screen coordinates on DOWN and dispatches
 * the rule's handlers on UP only if the pointer never strayed 15 or more pixels on either axis.
 */
package app.ui.action;

import android.content.Context;
import android.view.MotionEvent;

import app.ui.layout.ViewNode;

public class ClickAction extends BaseAction {

    private float downRawX;
    private float downRawY;
    /**
     * Set during MOVE once the pointer strays 15 or more on an axis; cleared on CANCEL and on a
     * moved UP.
     */
    private boolean moved;

    public ClickAction(Context context) {
        super(context);
    }

    public boolean handleTouch(ViewNode node, MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                float rawX = event.getRawX();
                float rawY = event.getRawY();
                if (Math.abs(rawX - downRawX) >= 15 ||
                        Math.abs(rawY - downRawY) >= 15) {
                    moved = true;
                }
                break;
            }
            case MotionEvent.ACTION_CANCEL: {
                moved = false;
                break;
            }
            // Example: DOWN at (100, 200) and UP at (110, 210) give offsets of 10, so the click
            // dispatches; UP at (116, 200) gives 16 on x, so nothing is dispatched, though true is
            // still returned.
            case MotionEvent.ACTION_UP: {
                if (!moved) {
                    float rawX = event.getRawX();
                    float rawY = event.getRawY();
                    if (Math.abs(rawX - downRawX) >= 15 ||
                            Math.abs(rawY - downRawY) >= 15) {
                        moved = false;
                    } else {
                        if (listener != null) {
                            listener.dispatch(node, type, actionConfig.getHandlers());
                            downRawX = 0;
                            downRawY = 0;
                            return true;
                        }
                    }
                } else {
                    // Within handleTouch, a drag is the only case that returns false.
                    moved = false;
                    downRawX = 0;
                    downRawY = 0;
                    return false;
                }

            }
            default:
                break;
        }
        return true;
    }

    @Override
    public boolean execute(Object... args) {

        if (args == null || args.length <= 0) {
            return false;
        }

        MotionEvent event = (MotionEvent) args[0];
        return handleTouch(node, event);
    }
}
