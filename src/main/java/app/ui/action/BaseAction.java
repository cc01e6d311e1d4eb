/*
 * Shared base for gesture actions: it holds the target node, the parsed Rule, and the trigger's
 * params, name and scheme, plus the dispatcher that subclasses call from execute. Factory.create
 * parses a rule JSON, looks up the GestureAction registered under the trigger name, and has it
 * build the handler. It then sets the node and config and calls init, which copies the trigger's
 * fields. Factory sets no listener, so callers set one before events arrive.
 */
package app.ui.action;

import android.content.Context;

import app.gesture.action.ActionDispatcher;
import app.gesture.action.ActionRegistry;
import app.gesture.action.GestureAction;
import app.gesture.action.Rule;
import app.ui.layout.ViewNode;

import java.util.Map;

import org.json.JSONObject;

public abstract class BaseAction {

    protected ViewNode node;
    /**
     * Trigger params; subclasses read keys such as direction, distance, loop and duration from
     * this map.
     */
    protected Map<String, String> options;

    protected Context context;
    protected String type;
    protected String scheme;

    protected ActionDispatcher listener;
    protected Rule actionConfig;
    protected Rule.Action trigger;

    public BaseAction(Context context) {
        this.context = context;
    }

    public void setNode(ViewNode node) {
        this.node = node;
    }

    public String getType() {
        return type;
    }

    /**
     * With no config or no trigger, options, type and scheme stay null, and subclasses then keep
     * their own defaults.
     */
    public void init() {
        if (this.actionConfig == null) {
            return;
        }
        // Both trigger and the fields below are refreshed from actionConfig, so init must run
        // after setActionConfig.
        Rule.Action action = this.actionConfig.getTrigger();
        this.trigger = action;
        if (action == null) {
            return;
        }
        this.options = action.getParams();
        this.type = this.trigger.getName();
        this.scheme = this.trigger.getScheme();
    }

    public void setActionConfig(Rule actionConfig) {
        this.actionConfig = actionConfig;
    }

    public void setListener(ActionDispatcher listener) {
        this.listener = listener;
    }

    public abstract boolean execute(Object... args);

    public static class Factory {
        /**
         * Returns null when parent or rule is missing, the rule does not parse, it has no trigger,
         * or no action is registered under the trigger name.
         */
        public static BaseAction create(Context context, ViewNode parent, JSONObject ruleJson, JSONObject values) {
            if (parent == null || ruleJson == null) {
                return null;
            }
            Rule actionConfig = Rule.parse(ruleJson, values);
            if (actionConfig == null) {
                return null;
            }

            Rule.Action action = actionConfig.getTrigger();
            if (action == null) {
                return null;
            }

            // Lookup is by the trigger name, the same value init later stores in type.
            GestureAction gestureAction = ActionRegistry.find(action.getName());
            if (gestureAction == null) {
                return  null;
            }

            BaseAction baseAction = gestureAction.createHandler(context);
            baseAction.setNode(parent);
            baseAction.setActionConfig(actionConfig);
            baseAction.init();
            return baseAction;
        }
    }
}
