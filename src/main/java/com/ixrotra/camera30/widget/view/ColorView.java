/*
 * Draws a round colour swatch from two paints, a filled circle and a stroked ring. setColor stores
 * the colour and the selected flag and redraws; onDraw sizes both circles from the smaller half of
 * the view's width and height.
 */
package com.ixrotra.camera30.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** A colour swatch: a filled circle, ringed when it is the selected one. */
public class ColorView extends View {
    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int color = Color.WHITE;
    private boolean selected;

    public ColorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ring.setStyle(Paint.Style.STROKE);
        // A stroke 3 dp wide; onDraw also uses this width as the gap between the fill and the
        // ring.
        ring.setStrokeWidth(3 * context.getResources().getDisplayMetrics().density);
        ring.setColor(0xff181a1c);
    }

    public void setColor(int color, boolean selected) {
        this.color = color;
        this.selected = selected;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        // Uses the smaller half so the circle fits a view that is not square.
        float r = Math.min(cx, cy);
        float inset = ring.getStrokeWidth();
        fill.setColor(color);
        // When selected, the fill shrinks by two stroke widths. For example, with r 30 px and a 6
        // px stroke (density 2), the fill has radius 18, the ring covers 24 to 30 and 18 to 24 is
        // left empty.
        canvas.drawCircle(cx, cy, selected ? r - 2 * inset : r, fill);
        if (selected) {
            // The stroke is centred on its radius, so r minus half the width puts the ring's outer
            // edge exactly on r.
            canvas.drawCircle(cx, cy, r - inset / 2, ring);
        }
    }
}
