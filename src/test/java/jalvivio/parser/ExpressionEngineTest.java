/*
 * Tests the expression language end to end: text is parsed into a tree by ExpressionParser.parse
 * and evaluated against a JSONObject or a map of them. Further tests cover the function registry
 * in Expressions, the factory that turns keys into text-valued expressions, the lower-level tree
 * builder with its truthiness rule, and the numeric helpers that promote and compare mixed types.
 * Results keep Java's boxed numeric types, so the assertions compare Integer, Long, Float and
 * Double exactly.
 */
package jalvivio.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.expression.ExpressionParseException;
import app.expression.ExpressionValueFactory;
import app.expression.Expressions;
import calc.compare.AddMath;
import calc.compare.GreaterThan;
import calc.compare.LessThan;
import calc.compare.ModuloMath;
import calc.compare.NumberDivider;
import calc.compare.NumberMultiplier;
import calc.compare.NumericEquals;
import calc.compare.SubtractMath;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import json.logic.node.NumberNode;
import json.logic.node.OperatorNode;
import json.logic.node.StringLiteral;
import app.calc.engine.expr.core.token.TokenType;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExpressionEngineTest {

    /**
     * Parses the text anew for each call and evaluates it against the given JSON.
     */
    private static Object eval(String text, String json) throws Exception {
        return ExpressionParser.parse(text).evaluate(new JSONObject(json));
    }

    @Test
    public void arithmeticFollowsJavaPromotionAndPrecedence() throws Exception {
        assertEquals(7, eval("1 + 2 * 3", "{}"));
        assertEquals(9, eval("(1 + 2) * 3", "{}"));
        // Integer division truncates 7/2 to 3, while the 7.0 literal is a float, so the result is
        // the Float 3.5f rather than a Double.
        assertEquals(3, eval("7 / 2", "{}"));
        assertEquals(3.5f, eval("7.0 / 2", "{}"));
        assertEquals(1, eval("7 % 3", "{}"));
        // Subtraction groups to the left: (5 − 2) − 2 = 1.
        assertEquals(1, eval("5 - 2 - 2", "{}"));
        assertEquals(-3, eval("(-1) * 3", "{}"));
        // 3000000000 exceeds the int range, so the literal is a Long and the sum stays long.
        assertEquals(3000000001L, eval("3000000000 + 1", "{}"));
        // A string plus a number concatenates, as in Java.
        assertEquals("a1", eval("'a' + 1", "{}"));
    }

    @Test
    public void comparisonsLogicLiteralsAndConditionals() throws Exception {
        assertEquals(true, eval("2 > 1 && 1 <= 1", "{}"));
        // 1 == 1.0 compares by numeric value across types.
        assertEquals(true, eval("1 == 1.0 || false", "{}"));
        assertEquals(false, eval("2 != 2", "{}"));
        // The literals are recognised in these spellings, TRUE and Null, not only in lower case.
        assertEquals(true, eval("TRUE", "{}"));
        assertNull(eval("Null", "{}"));
        // n is read from the data: 5 > 3 gives −1, and 1 > 3 gives 2.
        assertEquals(-1, eval("n > 3 ? -1 : 2", "{\"n\": 5}"));
        assertEquals(2, eval("n > 3 ? -1 : 2", "{\"n\": 1}"));
    }

    @Test
    public void variablePathsReadTheData() throws Exception {
        String data = "{\"user\": {\"name\": \"Ann\", \"tags\": [\"a\", \"b\"], \"none\": null}}";
        assertEquals("b", eval("user.tags[1]", data));
        assertEquals("Ann!", eval("user.name + '!'", data));
        // A missing key anywhere along a path gives null rather than an error, and so does an
        // explicit JSON null.
        assertNull(eval("user.missing.deeper", data));
        assertNull(eval("user.none", data));
        // Evaluating over a map reads variables from the entry under "default_key", so x = 4 gives
        // 8.
        Map<String, JSONObject> byKey = new HashMap<>();
        byKey.put("default_key", new JSONObject("{\"x\": 4}"));
        assertEquals((Object) 8, ExpressionParser.parse("x * 2").evaluate(byKey));
    }

    @Test
    public void syntaxErrorsKeepTheTextAndTheCause() {
        // A trailing operator, an unclosed parenthesis, an unclosed quote, two adjacent values and
        // an extra closing parenthesis are each a syntax error.
        for (String bad : new String[]{"1 +", "(1 + 2", "'open", "1 2", "f(1))"}) {
            try {
                ExpressionParser.parse(bad);
                fail(bad);
            } catch (ExpressionParseException e) {
                // The message is the prefix followed directly by the raw text with no separator,
                // and the underlying cause is kept.
                assertEquals("Unable to parse expression:" + bad, e.getMessage());
                assertTrue(e.getCause() != null);
            }
        }
    }

    @Test
    public void functionsAreReachableFromExpressions() throws Exception {
        String data = "{\"title\": \"Hi\", \"i18n\": {\"en\": {\"ok\": \"OK\"}}}";
        assertEquals("Hi", eval("exist(title) ? title : 'none'", data));
        assertEquals("none", eval("exist(subtitle) ? subtitle : 'none'", data));
        assertEquals(true, eval("(exist(title))", data));
        // A number literal counts as existing.
        assertEquals(true, eval("exist(-1)", data));
        // translate reads i18n.<language>.<key> from the data and returns the third argument when
        // the key is absent.
        assertEquals("OK", eval("translate('ok', 'en', 'def')", data));
        assertEquals("def", eval("translate('no', 'en', 'def')", data));
        // find parses its first argument as JSON and returns the value under the given key.
        assertEquals("x", eval("find('{\"a\":\"x\"}', 'a', 'd')", data));
        assertEquals(true, eval("exist(find('{\"a\":\"x\"}', 'a', 'd'))", data));
        assertEquals(false, eval("isDigit('abc')", data));
        // An unknown function evaluates to null instead of failing.
        assertNull(eval("nosuch(1)", data));
    }

    @Test
    public void functionLookupAndMethodResults() {
        assertNull(Expressions.getFunction("nosuch"));
        assertNull(Expressions.getFunction(""));
        // isDigit accepts the decimal "2.5", and exist treats an empty string as absent.
        assertEquals(true, Expressions.getFunction("isDigit").call(null, new Object[]{"2.5"}));
        assertEquals(false, Expressions.getFunction("exist").call(null, new Object[]{""}));
        // A MethodResult names a function and its arguments for Expressions.evaluate; with no data
        // to look in, translate falls back to its default, and a null result evaluates to null.
        MethodResult result = new MethodResult();
        result.setMethodName("translate");
        result.setArgs(new Object[]{"ok", "en", "fallback"});
        assertEquals("fallback", Expressions.evaluate(result));
        assertNull(Expressions.evaluate(null));
    }

    @Test
    public void valueFactoryGivesTextAndKeepsNonExpressions() throws Exception {
        ExpressionValueFactory factory = new ExpressionValueFactory();
        // Results come back as text, so 5 × 2 gives "10" and a null result gives "null", while a
        // key that does not parse is returned unchanged.
        assertEquals("10", factory.forKey("count * 2").evaluate(new JSONObject("{\"count\": 5}")));
        assertEquals("null", factory.forKey("nosuch(1)").evaluate(new JSONObject()));
        assertEquals("1 +", factory.forKey("1 +").evaluate(new JSONObject()));
    }

    @Test
    public void buildTreeFoldsTokensAndRejectsLeftovers() {
        // Multiplication binds tighter than addition, so the tokens fold to 1 + (2 × 3) = 7.
        assertEquals(7, calc.parser.ExpressionParser.buildTree(Arrays.asList(new NumberNode("1"),
                new OperatorNode(TokenType.PLUS), new NumberNode("2"), new OperatorNode(TokenType.MULTI),
                new NumberNode("3")), "1+2*3", 5).evaluate(Collections.emptyMap()));
        try {
            // An empty token list throws IllegalStateException, and two operators in a row throw
            // IllegalArgumentException.
            calc.parser.ExpressionParser.buildTree(new ArrayList<>(), "", 0);
            fail();
        } catch (IllegalStateException expected) {
        }
        try {
            calc.parser.ExpressionParser.buildTree(Arrays.asList(new StringLiteral("a"),
                    new OperatorNode(TokenType.PLUS), new OperatorNode(TokenType.PLUS), new StringLiteral("b")), "a++b", 4);
            fail();
        } catch (IllegalArgumentException expected) {
        }
        assertFalse(calc.parser.ExpressionParser.isTruthy(null));
        assertFalse(calc.parser.ExpressionParser.isTruthy(false));
        // −1 is false but 0 is true, so truthiness here does not follow the C rule where zero is
        // false.
        assertFalse(calc.parser.ExpressionParser.isTruthy(-1));
        assertTrue(calc.parser.ExpressionParser.isTruthy(0));
        assertTrue(calc.parser.ExpressionParser.isTruthy("x"));
    }

    @Test
    public void numberHelpersPromoteAndCompareAcrossTypes() {
        // Int plus int stays int, int plus long gives long, float plus long gives float and float
        // plus double gives double; short minus byte gives the int −1.
        assertEquals(5, AddMath.add(2, 3));
        assertEquals(5L, AddMath.add(2, 3L));
        assertEquals(5.5f, AddMath.add(2.5f, 3L));
        assertEquals(5.5, AddMath.add(2.5f, 3.0));
        assertEquals(-1, SubtractMath.subtract((short) 2, (byte) 3));
        assertEquals(6.0, NumberMultiplier.multiply(2, 3.0));
        // Long divided by int truncates 5/2 to the long 2, and 5.5f modulo 2 gives 1.5f.
        assertEquals(2L, NumberDivider.divide(5L, 2));
        assertEquals(1.5f, ModuloMath.modulo(5.5f, 2));
        // The string "2.5" is compared as a number, and NumericEquals treats 2 and 2.0 as equal.
        assertEquals(true, GreaterThan.greater("2.5", 2));
        assertEquals(false, LessThan.less(3L, 2.5f));
        assertTrue(NumericEquals.equalsNumber(2, 2.0));
        try {
            // BigDecimal is not supported, and integer division by zero throws
            // ArithmeticException.
            AddMath.add(1, new BigDecimal("1"));
            fail();
        } catch (UnsupportedOperationException expected) {
        }
        try {
            NumberDivider.divide(1, 0);
            fail();
        } catch (ArithmeticException expected) {
        }
    }
}
