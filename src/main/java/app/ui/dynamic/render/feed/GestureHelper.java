package app.ui.dynamic.render.feed;

import android.view.MotionEvent;

/**
 * Tap detection: a touch that goes up less than 15 px from where it went down, having never moved
 * that far in between, is a tap.
 */
public class GestureHelper {
    private static final float TAP_SLOP_PX = 15f;

    private float downX;
    private float downY;
    private boolean tracking;

    /**
     * Feeds one touch event; true when it is the up of a tap.
     */
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                tracking = true;
                return false;
            case MotionEvent.ACTION_MOVE:
                tracking = tracking && withinSlop(event);
                return false;
            case MotionEvent.ACTION_UP:
                boolean tap = tracking && withinSlop(event);
                tracking = false;
                return tap;
            case MotionEvent.ACTION_CANCEL:
                tracking = false;
                return false;
            default:
                return false;
        }
    }

    private boolean withinSlop(MotionEvent event) {
        return Math.hypot(event.getX() - downX, event.getY() - downY) < TAP_SLOP_PX;
    }
}
