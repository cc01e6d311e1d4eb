/*
 * Notified with a ViewNode on a view event; the engine sets one on every bound node.
 */
package app.ui.engine;

import app.ui.layout.ViewNode;

public interface ViewEventListener {

    void onViewEvent(ViewNode viewNode);
}
