package app.ui.engine;

import java.util.List;

public interface WidgetProvider {

    List<WidgetFactory> getWidgets();
}
