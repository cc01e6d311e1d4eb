/*
 * Computes the remainder of two child results through ModuloMath.modulo. A null left returns null
 * without evaluating the right, and a null right also returns null. Both non-null results are cast
 * to Number, so a String operand throws ClassCastException.
 */
package json.logic.node;

import app.calc.engine.expr.core.token.TokenType;
import calc.compare.ModuloMath;

import java.util.Map;

import org.json.JSONObject;

public class ModuloOperator extends BinaryOperator {
    public ModuloOperator() {
        super(TokenType.MOD);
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
        return ModuloMath.modulo((Number) lobj, (Number) robj);
    }
}
