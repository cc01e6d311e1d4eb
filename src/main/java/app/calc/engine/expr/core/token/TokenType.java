package app.calc.engine.expr.core.token;

import jalvivio.parser.token.Token;

import java.util.HashMap;
import java.util.Map;

/**
 * Operator tokens with their symbols and precedence; buildTree folds levels 5 down to 1, while "?"
 * and ":" (0) are joined afterwards as conditionals.
 */
public enum TokenType implements Token {
    MULTI("*", 5),
    DIVISION("/", 5),
    MOD("%", 5),
    PLUS("+", 4),
    MINUS("-", 4),
    GT(">", 3),
    LT("<", 3),
    GT_EQ(">=", 3),
    LT_EQ("<=", 3),
    EQ("==", 3),
    NOT_EQ("!=", 3),
    DOUBLE_AMP("&&", 2),
    DOUBLE_BAR("||", 1),
    QUESTION("?", 0),
    COLON(":", 0);

    private static final Map<String, TokenType> BY_SYMBOL = new HashMap<String, TokenType>();

    static {
        for (TokenType type : values()) {
            BY_SYMBOL.put(type.symbol, type);
        }
    }

    private final String symbol;
    private final int precedence;

    TokenType(String symbol, int precedence) {
        this.symbol = symbol;
        this.precedence = precedence;
    }

    public String symbol() {
        return symbol;
    }

    public int getPrecedence() {
        return precedence;
    }

    /**
     * @return the operator written as {@code symbol}, or {@code null} when there is none
     */
    public static TokenType fromSymbol(String symbol) {
        return BY_SYMBOL.get(symbol);
    }

    public static boolean isOperator(Token token) {
        return token instanceof TokenType;
    }
}
