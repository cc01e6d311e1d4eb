/*
 * Turns template keys into values that evaluate an expression against JSON data, producing a
 * string in every branch. Text the parser rejects is kept and returned verbatim. Method-call
 * results are run through Expressions and turned into strings.
 */
package app.expression;

import app.dynamic.core.base.template.ValueFactory;
import jalvivio.parser.ExpressionParser;
import jalvivio.parser.MethodResult;

import org.json.JSONObject;

public class ExpressionValueFactory implements ValueFactory {

    @Override
    public Value forKey(String key) {
        return ExpressionValue.create(key);
    }

    static class ExpressionValue implements Value {
        private ExpressionParser parser;
        private String rawValue;

        private ExpressionValue(String rawValue) {
            this.rawValue = rawValue;
            // If parsing throws ExpressionParseException, parser stays null and evaluate falls
            // back to the raw text.
            try {
                this.parser = ExpressionParser.parse(rawValue);
            } catch (ExpressionParseException e) {
                this.parser = null;
            }
        }

        public static ExpressionValue create(String rawValue) {
            return new ExpressionValue(rawValue);
        }

        @Override
        public Object evaluate(JSONObject data) {
            if (parser == null) {
                return rawValue;
            }
            Object evaluate = parser.evaluate(data);
            if (evaluate instanceof String) {
                return evaluate;
            } else if (evaluate instanceof MethodResult) {
                return String.valueOf(Expressions.evaluate((MethodResult) evaluate));
            } else {
                return String.valueOf(evaluate);
            }
        }
    }
}
