/*
 * Detects a swipe between DOWN and UP (or CANCEL) in view-local coordinates. It dispatches the
 * rule's handlers when the movement, converted with DimensionUtil.pxToDp, reaches the configured
 * distance in the configured direction. execute reloads direction and distance from options on
 * every event before handleTouch runs.
 */
package app.ui.action;

import app.util.DimensionUtil;
import app.ui.render.core.util.ValueParser;

import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;

import app.ui.layout.ViewNode;

public class SwipeAction extends BaseAction {

    private float downX, downY;
    private int minDistance = 0;
    /**
     * Stays up only when options is null; once options exist, an empty direction becomes all.
     */
    private String direction = "up";

    public SwipeAction(Context context) {
        super(context);
    }

    private boolean handleTouch(ViewNode node, MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                downX = event.getX();
                downY = event.getY();
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                float upX = event.getX();
                float upY = event.getY();
                // With a zero minimum, UP or CANCEL dispatches without checking direction, as long
                // as a listener is set.
                if (minDistance == 0) {
                    if (listener != null) {
                        listener.dispatch(node, type, actionConfig.getHandlers());
                        return true;
                    }
                }
                int distanceX = DimensionUtil.pxToDp(context, upX - downX);
                int distanceY = DimensionUtil.pxToDp(context, upY - downY);
                int distance = -1;
                switch (direction) {
                    case "up": {
                        // Moving up lowers y, so the y offset is negated to make an upward swipe
                        // positive; left negates x the same way.
                        distance = -distanceY;
                        break;
                    }
                    case "down": {
                        distance = distanceY;
                        break;
                    }
                    case "left": {
                        distance = -distanceX;
                        break;
                    }
                    case "right": {
                        distance = distanceX;
                        break;
                    }
                    case "all":
                    default: {
                        // Straight-line length, truncated: offsets of 3 and 4 give 5.
                        distance = (int) Math.abs(Math.sqrt(Math.pow(distanceX, 2) + Math.pow(distanceY, 2)));
                        break;
                    }
                }

                // A swipe the other way gives a negative distance, so it fails any positive
                // minimum.
                if (distance < minDistance) {
                    return false;
                }

                if (listener != null) {
                    downX = 0;
                    downY = 0;
                    listener.dispatch(node, type, actionConfig.getHandlers());
                    return true;
                }
                break;
            }
            default:
        }
        return true;
    }

    @Override
    public boolean execute(Object... args) {

        if (args == null || args.length <= 0) {
            return false;
        }

        if (this.options != null) {
            this.direction = TextUtils.isEmpty(this.options.get("direction")) ? "all" : this.options.get("direction");
            // The second argument is the fallback handed to ValueParser.parseInt; a result of 0
            // turns on the immediate dispatch in handleTouch.
            this.minDistance = ValueParser.parseInt(this.options.get("distance"), 0);
        }

        MotionEvent event = (MotionEvent) args[0];
        return handleTouch(node, event);
    }

}
