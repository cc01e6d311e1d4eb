/*
 * Parses one rule: a trigger action from the on field and a list of handler actions from the
 * handlers array, both read by ActionParser with a shared scope for template values.
 */
package app.gesture.action;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class Rule {
    private Action trigger;
    private List<Action> handlers;

    /**
     * Returns null for null input or a missing or empty handlers array; a missing on field leaves
     * the trigger null, and handlers whose entries all fail still yield a rule with an empty list.
     */
    public static Rule parse(JSONObject ruleJson, JSONObject scope) {
        if (ruleJson == null) {
            return null;
        }
        Rule rule = new Rule();
        String trigger = ruleJson.optString("on");
        JSONArray handlerJson = ruleJson.optJSONArray("handlers");
        rule.trigger = ActionParser.parseAction(trigger, scope);
        // A rule without any handlers is discarded
        if (handlerJson != null && handlerJson.length() > 0) {
            List<Action> list = new ArrayList<>();
            for (int h = 0; h < handlerJson.length(); h++) {
                // optString gives an empty string for a missing entry, which parseAction turns
                // into null and the loop skips.
                Action action = ActionParser.parseAction(handlerJson.optString(h), scope);
                if (action != null) {
                    list.add(action);
                }
            }
            rule.handlers = list;
            return rule;
        }
        return null;
    }

    public List<Action> getHandlers() {
        return handlers;
    }

    public Action getTrigger() {
        return trigger;
    }

    public static class Action {
        /**
         * Scheme defaults to global and is only replaced when the parsed string carries a
         * non-empty scheme.
         */
        private String scheme = "global", name;
        private Map<String, String> params;

        public String getScheme() {
            return scheme;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setParams(Map<String, String> params) {
            this.params = params;
        }

        public void setScheme(String scheme) {
            this.scheme = scheme;
        }

        public Map<String, String> getParams() {
            return params;
        }

        @Override
        public String toString() {
            return "Action{" + "scheme='" + scheme + '\'' + ", name='" + name + '\'' + ", params=" + params + '}';
        }

    }
}
