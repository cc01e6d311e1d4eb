/*
 * Carries a refresh type and a root node; only the type has a getter.
 */
package app.ui.engine;

import app.ui.layout.ViewNode;

public class RefreshEvent {
    private int type;
    private ViewNode rootNode;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setRootNode(ViewNode rootNode) {
        this.rootNode = rootNode;
    }
}
