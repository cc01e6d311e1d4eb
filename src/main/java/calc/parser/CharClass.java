package calc.parser;

/**
 * Character classes for the parse steps. The end-of-input mark 0x1a belongs to none of them.
 */
public class CharClass {

    public static boolean isWhitespace(char c) {
        return Character.isWhitespace(c);
    }

    public static boolean isLetter(char c) {
        return Character.isLetter(c);
    }

    public static boolean isDigit(char c) {
        return c >= '0' && c <= '9';
    }

    public static boolean isOperator(char c) {
        return "+-*/%<>=!&|?:".indexOf(c) >= 0;
    }
}
