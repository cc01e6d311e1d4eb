/*
 * Implements a draggable degree ruler with its own touch handling and drawing. Touch moves collect
 * horizontal drag distance in pending and turn each full tick spacing into one degree step; the
 * value stays within minDegrees..maxDegrees, and the listener hears each step. onDraw redraws the
 * ticks around the current value, with that value at the centre of the view. setCurrentDegrees and
 * setDegreeRange clamp the value without calling the listener.
 */
package com.ixrotra.camera30.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A horizontal ruler of degree ticks. Dragging moves the value one degree per tick passed,
 * within the range; the listener hears the start, every value and the end.
 */
public class DegreeSeekBar extends View {

    public interface ScrollingListener {
        void onScrollStart();

        void onScroll(int currentDegrees);

        void onScrollEnd();
    }

    private final Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The distance between two ticks, 8 dp, which is also how far a finger must drag for one
     * degree.
     */
    private final float tickSpacing;
    private ScrollingListener listener;
    private int minDegrees = -45;
    private int maxDegrees = 45;
    private int currentDegrees;
    private float lastX;
    /**
     * Drag distance not yet turned into a whole step; it carries over between move events so slow
     * drags still add up.
     */
    private float pending;

    public DegreeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        tickSpacing = 8 * density;
        tickPaint.setColor(Color.GRAY);
        tickPaint.setStrokeWidth(density);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12 * density);
    }

    public void setScrollingListener(ScrollingListener listener) {
        this.listener = listener;
    }

    public void setDegreeRange(int min, int max) {
        // Rejects an empty range before any field is changed, so the old range stays in force.
        if (min > max) {
            throw new IllegalArgumentException("min > max");
        }
        minDegrees = min;
        maxDegrees = max;
        // Clamps the current value into the new range, so shrinking the range can move the value
        // with no callback.
        setCurrentDegrees(currentDegrees);
    }

    /** Sets the value, held within the range; the listener is not told. */
    public void setCurrentDegrees(int degrees) {
        currentDegrees = Math.max(minDegrees, Math.min(maxDegrees, degrees));
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                pending = 0;
                if (getParent() != null) {
                    // Asks the parents not to take over this gesture, so a scrolling container
                    // cannot steal the horizontal drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (listener != null) {
                    listener.onScrollStart();
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                // dragging left moves the ruler left and raises the value, one tick at a time
                pending += lastX - event.getX();
                lastX = event.getX();
                // For example, with a 16 px spacing (density 2) and a 40 px drag to the left,
                // pending becomes 40, two steps of +1 are taken and 8 px carry over.
                while (Math.abs(pending) >= tickSpacing) {
                    int step = pending > 0 ? 1 : -1;
                    pending -= step * tickSpacing;
                    int next = currentDegrees + step;
                    // At either bound the leftover distance is discarded, so a drag back from the
                    // edge takes effect at once instead of first unwinding the overshoot.
                    if (next < minDegrees || next > maxDegrees) {
                        pending = 0;
                        break;
                    }
                    currentDegrees = next;
                    if (listener != null) {
                        listener.onScroll(currentDegrees);
                    }
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Sent on both up and cancel, so every onScrollStart is matched by one
                // onScrollEnd.
                if (listener != null) {
                    listener.onScrollEnd();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float h = getHeight();
        // The number of ticks that fit in half the width, plus one so the edges are covered. For
        // example, 320 px / 16 px / 2 gives 10, so ticks -11..+11 around the centre.
        int visible = (int) (getWidth() / tickSpacing / 2) + 1;
        for (int i = -visible; i <= visible; i++) {
            int deg = currentDegrees + i;
            if (deg < minDegrees || deg > maxDegrees) {
                continue;
            }
            float x = cx + i * tickSpacing;
            // Multiples of 10 get ticks half the height long and the rest a quarter; in Java -10 %
            // 10 is 0, so negative tens are long too.
            float len = deg % 10 == 0 ? h / 2 : h / 4;
            tickPaint.setColor(i == 0 ? Color.WHITE : Color.GRAY);
            canvas.drawLine(x, h - len, x, h, tickPaint);
        }
        // The label is centred horizontally, with its baseline one text size down from the top so
        // the text sits inside the view.
        canvas.drawText(currentDegrees + "°", cx, textPaint.getTextSize(), textPaint);
    }
}
