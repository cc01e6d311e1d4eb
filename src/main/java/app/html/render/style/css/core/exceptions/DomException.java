package app.html.render.style.css.core.exceptions;

import org.w3c.dom.DOMException;

/**
 * A DOM error by code; 15 is INVALID_ACCESS_ERR (the value does not support the call).
 */
public class DomException extends DOMException {
    public DomException(final int code) {
        super((short) code, code == INVALID_ACCESS_ERR ? "Invalid access" : "DOM error " + code);
    }
}
