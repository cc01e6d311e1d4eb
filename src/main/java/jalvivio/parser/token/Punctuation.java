package jalvivio.parser.token;

import java.util.HashMap;
import java.util.Map;

/**
 * Punctuation tokens and their symbols
 */
public enum Punctuation implements Token {
    LEFT_PAREN("("),
    RIGHT_PAREN(")"),
    LEFT_BRACKET("["),
    RIGHT_BRACKET("]"),
    COMMA(",");

    private final static Map<String,Punctuation> BY_SYMBOL;

    static {
        BY_SYMBOL = new HashMap<String, Punctuation>(128);
        for (Punctuation punctuation : values()) {
            BY_SYMBOL.put(punctuation.getSymbol(), punctuation);
        }
    }

    private final String symbol;

    Punctuation(String symbol) {
        this.symbol = symbol;
    }

    /**
     * @param token the token to check
     * @return {@code true} when the given {@code token} is a {@link Punctuation punctuation entry}
     */
    public static boolean isPunctuation(Token token) {
        return token instanceof Punctuation;
    }

    /**
     * @return the symbol of this token
     */
    public String getSymbol() {
        return symbol;
    }

}
