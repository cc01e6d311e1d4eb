package jalvivio.parser;

import app.expression.ExpressionParseException;
import jalvivio.node.Expression;
import com.soldetra.engine.expression.core.parse.ParseStep;
import com.soldetra.engine.expression.core.parse.step.AbstractParseStep;
import com.soldetra.engine.expression.core.parse.step.CloseParenStep;
import com.soldetra.engine.expression.core.parse.step.CommaStep;
import com.soldetra.engine.expression.core.parse.step.FunctionNameStep;
import com.soldetra.engine.expression.core.parse.step.NumberStep;
import com.soldetra.engine.expression.core.parse.step.OpenParenStep;
import com.soldetra.engine.expression.core.parse.step.OperatorStep;
import com.soldetra.engine.expression.core.parse.step.StringLiteralStep;
import com.soldetra.engine.expression.core.parse.step.WhitespaceStep;
import com.soldetra.engine.expression.core.parse.step.WordStep;

import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Interpreter is used to parse the tokens in an expression and evaluate them.
 */
public class ExpressionParser {

    private static final ParseStep stepChain;

    static {
        // Array order is the order steps are tried at each position, so moving an entry changes
        // which step sees the text first.
        AbstractParseStep[] parseSteps = new AbstractParseStep[]{
                new WhitespaceStep(),
                new OpenParenStep(),
                new CloseParenStep(),
                new StringLiteralStep(),
                new FunctionNameStep(),
                new CommaStep(),
                new NumberStep(),
                new WordStep(),
                new OperatorStep(),
        };
        // end of the chain: consumes nothing
        ParseStep next = new ParseStep() {
            @Override
            public int parse(String expression, int i, Deque<Expression> tokens) {
                return i;
            }
        };
        // The chain is built from the last step back to the first, so each step receives the step
        // after it as nextStep and the first array entry ends up outermost.
        for (int j = parseSteps.length - 1; j > -1; j--) {
            final AbstractParseStep step = parseSteps[j];
            final ParseStep nextStep = next;
            next = new ParseStep() {
                @Override
                public int parse(String expression, int i, Deque<Expression> tokens) {
                    return step.parse(expression, i, tokens, nextStep);
                }
            };
        }
        stepChain = next;
    }

    private Deque<Expression> pendingTokens = new LinkedList<Expression>();
    private final ParseStep parseStep;
    private Expression root;
    private String expression;

    /**
     * Any failure while tokenizing or building the tree is rethrown as ExpressionParseException
     * carrying the source text.
     */
    private ExpressionParser(String expression, ParseStep parseStep) {
        this.parseStep = parseStep;
        this.expression = expression;
        try {
            parseTokens();
        } catch (Exception e) {
            throw new ExpressionParseException(expression, e);
        }
    }

    /**
     * Convenience method for building an expression from the string given.
     */
    public static ExpressionParser parse(String expression) {
        return new ExpressionParser(expression, stepChain);
    }

    /**
     * An empty expression skips the loop and passes an empty token list to buildTree.
     */
    private void parseTokens() {
        int i = 0, j = expression.length();
        while (i < j) {
            int n = parseStep.parse(expression, i, pendingTokens);
            // No step advanced the position, so the loop would never end; the message shows the
            // text before the failing position.
            if (n == i) {
                throw new IllegalArgumentException("Unrecognized expression, unrecognized characters encountered during parsing:" + expression.substring(0, i));
            }
            i = n;
        }
        List<Expression> tokens = new ArrayList<Expression>();
        Expression token;
        // Taking from the head and inserting at index 0 reverses the deque's order into the list.
        while ((token = pendingTokens.pollFirst()) != null) {
            tokens.add(0, token);
        }
        root = calc.parser.ExpressionParser.buildTree(tokens, expression, i);
        // The deque is released once the tree is built; parseTokens runs only from the
        // constructor.
        pendingTokens = null;
    }

    /**
     * Convenience method for evaluating the expression against the given json object,
     * which is stored under the default key.
     * @param jalviVio a json object which can be analyzed using this expression
     * @return the result of parsing the json data based on this expression
     */
    public <T> T evaluate(JSONObject jalviVio) {
        Map<String, JSONObject> jsonByRef = new HashMap<String, JSONObject>();
        jsonByRef.put("default_key", jalviVio);
        return evaluate(jsonByRef);
    }


    /**
     * Evaluate against the given data
     *
     * @param data the data which will be used
     * @return the result of the evaluation
     */
    @SuppressWarnings("unchecked")
    public <T> T evaluate(Map<String, JSONObject> data) {
        return (T) root.evaluate(data);
    }

}
