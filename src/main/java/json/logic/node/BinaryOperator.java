/*
 * Base for two-operand nodes. It holds the operator token and the left and right children, which
 * setLeft and setRight must fill before describe or evaluate is used.
 */
package json.logic.node;

import jalvivio.node.Expression;
import jalvivio.parser.token.NodeType;
import app.calc.engine.expr.core.token.TokenType;
import jalvivio.parser.token.Token;

public abstract class BinaryOperator implements Expression {
    protected Expression left;
    protected Expression right;
    protected TokenType operator;

    protected BinaryOperator(TokenType operator) {
        super();
        this.operator = operator;
    }

    public void setRight(Expression right) {
        this.right = right;
    }

    public void setLeft(Expression left) {
        this.left = left;
    }

    @Override
    public String describe() {
        // The parts are joined without spaces or parentheses, so a plus node over 1 and 2
        // describes as "1+2" if the symbol is "+".
        return left.describe() + operator.symbol() + right.describe();
    }

    @Override
    public Token getType() {
        // Every binary node reports this same node type, whatever its operator.
        return NodeType.OPERATOR_RESULT;
    }

    @Override
    public String toString() {
        return describe();
    }
}
