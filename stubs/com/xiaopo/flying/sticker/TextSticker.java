/*
 * Stand-in for com.xiaopo.flying.sticker (StickerView library), which no registry serves.
 */
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;

/** A text sticker: one line of coloured text; resizeText fits the sticker's box to the text. */
public class TextSticker extends Sticker {
    private static final int PADDING = 8;
    private final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private String text = "";
    private int width;
    private int height;

    public TextSticker(Context context) {
        paint.setTextSize(24 * context.getResources().getDisplayMetrics().density);
        paint.setColor(Color.BLACK);
        resizeText();
    }

    public TextSticker setText(String text) {
        this.text = text == null ? "" : text;
        return this;
    }

    public String getText() {
        return text;
    }

    public TextSticker setTextColor(int color) {
        paint.setColor(color);
        return this;
    }

    /** Measures the current text and sets the box to it, padding included. */
    public TextSticker resizeText() {
        Paint.FontMetrics fm = paint.getFontMetrics();
        width = (int) Math.ceil(paint.measureText(text)) + 2 * PADDING;
        height = (int) Math.ceil(fm.descent - fm.ascent) + 2 * PADDING;
        return this;
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(getMatrix());
        canvas.drawText(text, PADDING, PADDING - paint.getFontMetrics().ascent, paint);
        canvas.restore();
    }

    @Override
    public int getWidth() {
        return Math.max(width, 1);
    }

    @Override
    public int getHeight() {
        return Math.max(height, 1);
    }
}
