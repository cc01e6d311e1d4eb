/*
 * Adds two child results or joins them as text. A null on either side yields null, and the right
 * side is not evaluated when the left is null. A String on either side triggers concatenation
 * through the per-thread builder. Any other pair is cast to Number and handed to AddMath.add.
 */
package json.logic.node;

import app.calc.engine.expr.core.token.TokenType;
import calc.compare.AddMath;

import java.util.Map;

import org.json.JSONObject;

public class AddOperator extends BinaryOperator {
    // Per-thread builder reused for string concatenation.
    private static final ThreadLocal<StringBuilder> builders = new ThreadLocal<StringBuilder>() {
        protected StringBuilder newBuilder() {
            return new StringBuilder();
        }

        @Override
        protected StringBuilder initialValue() {
            return newBuilder();
        }
    };

    public AddOperator() {
        super(TokenType.PLUS);
    }

    @Override
    public Object evaluate(Map<String, JSONObject> values) {
        Object lobj = left.evaluate(values);
        if (lobj == null) {
            return null;
        }
        Object robj = right.evaluate(values);
        if (robj == null) {
            return null;
        }
        if (lobj instanceof String || robj instanceof String) {
            StringBuilder builder = builders.get();
            builder.append(lobj);
            builder.append(robj);
            String out = builder.toString();
            // The builder is reset only after toString, so it starts empty on the next call from
            // this thread. Without the reset, results would pile up, for example "ab" followed by
            // "abcd".
            builder.setLength(0);
            return out;
        }
        // Neither operand is a String here, so a Boolean operand throws ClassCastException at this
        // cast.
        return AddMath.add((Number) lobj, (Number) robj);
    }

}
