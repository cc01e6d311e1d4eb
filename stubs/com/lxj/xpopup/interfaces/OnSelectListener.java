/*
 * Stand-in for com.lxj.xpopup (XPopup, which no registry serves): the bottom list's item callback.
 */
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
