package jalvivio.parser.token;

import java.util.HashMap;
import java.util.Map;

/**
 * List of literals
 */
public enum Literal implements Token {

    TRUE, FALSE, NULL;

    private static final Map<String, Literal> BY_NAME;

    static {
        // Keys are lower-cased names, so lookup ignores case: "True" and "TRUE" both give TRUE.
        BY_NAME = new HashMap<String, Literal>(128);
        for(Literal token : Literal.values()) {
            BY_NAME.put(token.name().toLowerCase(), token);
        }
    }

    /**
     * @param name name of the literal to look up
     * @return the corresponding literal, or {@code null} if it does not map
     */
    public static Literal fromName(String name) {
        return BY_NAME.get(name.toLowerCase());
    }

}
