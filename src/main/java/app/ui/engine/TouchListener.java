/*
 * Receives a MotionEvent with its ViewNode; the engine sets one on each bound node.
 */
package app.ui.engine;

import app.ui.layout.ViewNode;

import android.view.MotionEvent;

public interface TouchListener {

    void onTouch(ViewNode viewNode, MotionEvent event);
}
