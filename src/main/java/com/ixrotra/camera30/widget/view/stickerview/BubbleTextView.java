/*
 * Implements a single draggable text bubble that spans its parent and draws its bubble at a stored
 * centre point. bubbleRect sizes the bubble from the text and padding around that centre and is
 * shared by drawing and hit tests. onTouchEvent drives it: a press on the delete handle deletes; a
 * press elsewhere in the bubble raises it, and the gesture then becomes a drag or a tap. Single
 * and double taps go to the operation listener, which decides what toggling edit and editing do.
 */
package com.ixrotra.camera30.widget.view.stickerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A text bubble laid over the camera preview (a watermark). The view fills its parent and draws
 * one bubble: the image set with setImageResource as its background, the text on it, and, while
 * in edit, a frame and a delete handle at its top-left corner. A press on the bubble brings it
 * to front; the delete handle deletes it; a tap toggles edit; a second tap soon after edits it;
 * dragging moves it. Touches outside the bubble go to the views below.
 */
public class BubbleTextView extends AppCompatImageView {

    public interface BubbleOperationListener {
        void onDelete();

        void onEdit(BubbleTextView bubbleView);

        void onToggleEdit(BubbleTextView bubbleView);

        void onBringToFront(BubbleTextView bubbleView);
    }

    private final long bubbleId;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bubbleRect = new RectF();
    private final float padding;
    private final float handleRadius;
    private final int touchSlop;
    private String text = "";
    private boolean inEdit;
    /**
     * NaN means the bubble has not been placed yet; bubbleRect then centres it in the view the
     * first time it is measured.
     */
    private float centerX = Float.NaN;
    private float centerY = Float.NaN;
    private BubbleOperationListener operationListener;
    private float lastX, lastY, downX, downY;
    private boolean dragging;
    /** When the last single tap ended; -1 when the next tap cannot make a double tap. */
    private long lastTapTime = -1;

    public BubbleTextView(Context context, int color, long id) {
        super(context);
        this.bubbleId = id;
        float density = getResources().getDisplayMetrics().density;
        padding = 10 * density;
        handleRadius = 10 * density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        textPaint.setColor(color);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics()));
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(density);
        framePaint.setColor(Color.WHITE);
        handlePaint.setStrokeWidth(2 * density);
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        invalidate();
    }

    public String getText() {
        return text;
    }

    public boolean getInEdit() {
        return inEdit;
    }

    public void setInEdit(boolean inEdit) {
        this.inEdit = inEdit;
        invalidate();
    }

    public void setOperationListener(BubbleOperationListener listener) {
        this.operationListener = listener;
    }

    /** Where the bubble is drawn, in this view's coordinates (centred until it is dragged). */
    private RectF bubbleRect() {
        if (Float.isNaN(centerX)) {
            centerX = getWidth() / 2f;
            centerY = getHeight() / 2f;
        }
        // Width and height follow the text. For example, text measuring 100 px with 20 px padding
        // gives a 140 px wide bubble centred on centerX.
        float halfWidth = textPaint.measureText(text) / 2 + padding;
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float halfHeight = (metrics.descent - metrics.ascent) / 2 + padding;
        bubbleRect.set(centerX - halfWidth, centerY - halfHeight, centerX + halfWidth, centerY + halfHeight);
        return bubbleRect;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        RectF rect = bubbleRect();
        Drawable background = getDrawable();
        if (background != null) {
            // The image from setImageResource is stretched to the bubble's rectangle instead of
            // being laid out as an image view, so it grows and shrinks with the text.
            background.setBounds((int) rect.left, (int) rect.top, (int) rect.right, (int) rect.bottom);
            background.draw(canvas);
        }
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // Subtracting half of ascent plus descent puts the baseline where the text is vertically
        // centred in the bubble.
        canvas.drawText(text, rect.left + padding, rect.centerY() - (metrics.ascent + metrics.descent) / 2, textPaint);
        if (inEdit) {
            canvas.drawRect(rect, framePaint);
            handlePaint.setStyle(Paint.Style.FILL);
            handlePaint.setColor(Color.RED);
            // The handle is centred on the top-left corner, so half of it lies outside the
            // bubble's rectangle.
            canvas.drawCircle(rect.left, rect.top, handleRadius, handlePaint);
            handlePaint.setColor(Color.WHITE);
            float arm = handleRadius / 2;
            canvas.drawLine(rect.left - arm, rect.top - arm, rect.left + arm, rect.top + arm, handlePaint);
            canvas.drawLine(rect.left - arm, rect.top + arm, rect.left + arm, rect.top - arm, handlePaint);
        }
    }

    private boolean onDeleteHandle(float x, float y) {
        RectF rect = bubbleRect();
        // The hit area is 1.5 times the drawn radius. For example, at density 2 the handle is 20
        // px and presses up to 30 px from the corner count.
        return Math.hypot(x - rect.left, y - rect.top) <= handleRadius * 1.5;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Checked before the containment test, because the handle reaches outside the
                // rectangle and would otherwise miss presses there.
                if (inEdit && onDeleteHandle(x, y)) {
                    if (operationListener != null) {
                        operationListener.onDelete();
                    }
                    return true;
                }
                if (!bubbleRect().contains(x, y)) {
                    // Returning false on the down event gives up the whole gesture, so touches
                    // outside the bubble reach the views below this full-size overlay.
                    return false;
                }
                // Raises this view among its parent's children so it gets touches before
                // overlapping bubbles; the listener hears about it too.
                bringToFront();
                if (operationListener != null) {
                    operationListener.onBringToFront(this);
                }
                downX = lastX = x;
                downY = lastY = y;
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                // A drag starts only after the finger moves past the system touch slop from the
                // down point, so small jitters still count as taps.
                if (!dragging && Math.hypot(x - downX, y - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    // Moves the centre by the change since the last event and keeps it within the
                    // view, so at most half of the bubble can go off an edge.
                    centerX = Math.max(0, Math.min(getWidth(), centerX + x - lastX));
                    centerY = Math.max(0, Math.min(getHeight(), centerY + y - lastY));
                    invalidate();
                }
                lastX = x;
                lastY = y;
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging && operationListener != null) {
                    // A tap within the double-tap timeout of the last single tap is an edit. It
                    // resets lastTapTime to -1 so a third tap starts over as a single tap, and it
                    // does not send a second toggle.
                    if (lastTapTime >= 0 && event.getEventTime() - lastTapTime <= ViewConfiguration.getDoubleTapTimeout()) {
                        lastTapTime = -1;
                        operationListener.onEdit(this);
                    } else {
                        lastTapTime = event.getEventTime();
                        // A single tap toggles edit and records its time so the next tap can
                        // become a double tap.
                        operationListener.onToggleEdit(this);
                    }
                }
                // Cleared so that an up ending a drag never counts as a tap later.
                dragging = false;
                return true;
            default:
                return true;
        }
    }
}
