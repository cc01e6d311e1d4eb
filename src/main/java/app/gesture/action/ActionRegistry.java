/*
 * Keeps one process-wide table of gesture actions keyed by name, filled by register and read by
 * find.
 */
package app.gesture.action;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActionRegistry {

    private static Map<String, GestureAction> actions = new HashMap<>();

    public static GestureAction find(String name) {
        return actions.get(name);
    }

    public static void register(List<GestureAction> list) {
        if (list == null || list.size() <= 0) {
            return;
        }
        for (GestureAction action : list) {
            if (action != null) {
                // A later action with the same name replaces the earlier one; null entries are
                // skipped.
                actions.put(action.getName(), action);
            }
        }
    }
}
