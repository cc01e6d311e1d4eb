package app.ui.engine;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One process-wide table of widget factories by component name, filled at first use with the
 * built-in widgets.
 */
public class WidgetRegistry {

    private static final Map<String, WidgetFactory> factories = new HashMap<>();

    static {
        register(new DefaultChildProvider());
    }

    public static WidgetFactory find(String name) {
        return TextUtils.isEmpty(name) ? null : factories.get(name);
    }

    /**
     * A later factory of the same name replaces the earlier one; null entries are skipped.
     */
    public static synchronized void register(ChildProvider provider) {
        List<WidgetFactory> list = provider == null ? null : provider.getWidgets();
        if (list == null) {
            return;
        }
        for (WidgetFactory factory : list) {
            if (factory != null && !TextUtils.isEmpty(factory.getName())) {
                factories.put(factory.getName(), factory);
            }
        }
    }
}
