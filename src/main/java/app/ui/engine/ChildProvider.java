/*
 * Supplies a list of widget factories that make up a set of children.
 */
package app.ui.engine;

import java.util.List;

public interface ChildProvider {

    List<WidgetFactory> getWidgets();
}
