package com.viterbi.common.baseUi.baseAdapter;

import android.view.View;

/** A tap on an adapter's row or part of it, with the row's position and item. */
public interface BaseClickListener {
    void baseOnClick(View view, int position, Object item);
}
