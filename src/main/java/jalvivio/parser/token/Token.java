package jalvivio.parser.token;

/**
 * Marker for the kinds of tokens an expression can hold.
 */
public interface Token {
}
