package jalvivio.parser.token;

/**
 * Represents a method
 */
public enum MethodKind implements Token {
    /**
     * The only constant of this token kind.
     */
    METHOD
}
