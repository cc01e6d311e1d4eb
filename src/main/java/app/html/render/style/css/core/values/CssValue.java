/*
 * Base for the concrete CSS value classes: it hands the primitive type to the parent, and string
 * reading and unit conversion throw an invalid-access DOM error unless a subclass overrides them.
 */
package app.html.render.style.css.core.values;

import app.html.render.style.css.core.dom.CssPrimitiveValue;
import app.html.render.style.css.core.exceptions.DomException;

import org.w3c.dom.DOMException;

public abstract class CssValue extends CssPrimitiveValue {
    protected CssValue(final short primitiveType) {
        super(primitiveType);
    }
    
    @Override
    public String getStringValue() {
        throw new DomException(DOMException.INVALID_ACCESS_ERR);
    }
    
    @Override
    public float convert(final short unitType) {
        throw new DomException(DOMException.INVALID_ACCESS_ERR);
    }
}
