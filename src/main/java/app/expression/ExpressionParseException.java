/*
 * Unchecked error that prefixes the failing expression text and keeps the cause.
 */
package app.expression;

public class ExpressionParseException extends RuntimeException{
    public ExpressionParseException(String expr, Throwable thr) {
        super("Unable to parse expression:" + expr, thr);
    }
}
