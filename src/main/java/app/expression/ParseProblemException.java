/*
 * Unchecked error whose message joins the problem and the area it concerns.
 */
package app.expression;

public class ParseProblemException extends RuntimeException {
    public ParseProblemException(String problem, String desc) {
        super(problem + ",problem area:" + desc);
    }
}
