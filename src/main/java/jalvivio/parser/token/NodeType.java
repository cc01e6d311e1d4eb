package jalvivio.parser.token;

/**
 * List of all node types
 */
public enum NodeType implements Token {
    /**
     * Kinds of node an expression can report from getType.
     */
    OPERATOR_RESULT,
    BRACKET,
    VARIABLE,
    PROPERTY,
    METHOD,
    STRING,
    NUMBER,
    TYPE,
    TYPE_ENUM,
    ENUM,
    CONSTANT
}
