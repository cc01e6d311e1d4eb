/*
 * Ternary node that evaluates a condition and then one of two branches; all three parts are set
 * through setters and must be set before describe or evaluate is called.
 */
package json.logic.node;

import jalvivio.node.Expression;
import jalvivio.node.TernaryExpression;
import jalvivio.parser.token.NodeType;
import jalvivio.parser.token.Token;

import java.util.Map;

import org.json.JSONObject;

public class ConditionalExpression implements TernaryExpression {

    private Expression condition;
    private Expression consequent;
    private Expression alternative;

    @Override
    public void setAlternative(Expression alternative) {
        this.alternative = alternative;
    }

    @Override
    public void setConsequent(Expression consequent) {
        this.consequent = consequent;
    }

    @Override
    public void setCondition(Expression condition) {
        this.condition = condition;
    }

    @Override
    public String describe() {
        // Renders as cond?then:else with no spaces or parentheses, so nested conditions print
        // flat.
        return condition.describe() + '?' + consequent.describe() + ':' + alternative.describe();
    }

    @Override
    public Object evaluate(Map<String, JSONObject> data) {
        Object condObj = condition.evaluate(data);
        // A null condition yields null without evaluating either branch.
        if(condObj == null) {
            return null;
        }
        // A non-null value that is not a Boolean fails this cast with ClassCastException; only the
        // chosen branch is evaluated, so a true condition never touches alternative.
        return ((Boolean)condObj) ?
                consequent.evaluate(data) : alternative.evaluate(data);
    }

    @Override
    public String toString() {
        return describe();
    }

    @Override
    public Token getType() {
        return NodeType.OPERATOR_RESULT;
    }
}
