/*
 * Gives every item the same inset on all four sides through getItemOffsets, so neighbours sit two
 * paddings apart, e.g. padding 8 leaves 16 px between items and 8 px at the list edge.
 */
package com.viterbi.common.widget.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** The same padding (in pixels) on every side of every item. */
public class ItemDecorationPading extends RecyclerView.ItemDecoration {
    private final int padding;

    public ItemDecorationPading(int padding) {
        this.padding = padding;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        outRect.set(padding, padding, padding, padding);
    }
}
