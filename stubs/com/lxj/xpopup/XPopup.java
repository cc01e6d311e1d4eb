/*
 * Stand-in for com.lxj.xpopup (XPopup, which no registry serves): only the bottom list that the
 * app calls, XPopup.Builder(Context).asBottomList(title, items, OnSelectListener).show(), shown as
 * a plain dialog at the bottom of the screen.
 */
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.impl.BottomListPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class XPopup {

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /** A list of items at the bottom; a tap closes it and reports the item. */
        public BottomListPopupView asBottomList(CharSequence title, String[] data, OnSelectListener selectListener) {
            return new BottomListPopupView(context, title, data, selectListener);
        }
    }
}
