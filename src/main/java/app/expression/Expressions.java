/*
 * Maps method names to new function objects and runs a parsed method call; unknown names, empty
 * names or a null call all yield null.
 */
package app.expression;

import jalvivio.parser.MethodResult;

import android.text.TextUtils;

public class Expressions {

    public static ExpressionFunction getFunction(String methodName) {
        // Guards the switch below, which would throw on a null string.
        if (TextUtils.isEmpty(methodName)) {
            return null;
        }

        switch (methodName) {
            case "find":
                return new FindFunction();
            case "exist":
                return new ExistFunction();
            case "translate":
                return new TranslateFunction();
            case "isDigit":
                return new IsDigitFunction();
            default:
                break;
        }
        return null;
    }

    public static Object evaluate(MethodResult methodResult) {
        if (methodResult == null) {
            return null;
        }
        ExpressionFunction function = getFunction(methodResult.getMethodName());
        if (function == null) {
            return null;
        }
        // Root is always null here, so TranslateFunction returns its default value on this path.
        return function.call(null, methodResult.getArgs());
    }
}
