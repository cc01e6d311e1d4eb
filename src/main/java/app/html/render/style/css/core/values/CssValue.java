package app.html.render.style.css.core.values;

import app.html.render.style.css.core.dom.CssPrimitiveValue;

/**
 * String and conversion accessors throw DomException code 15 unless a subclass overrides them.
 */
public abstract class CssValue extends CssPrimitiveValue {
    protected CssValue(final short n) {
        super(n);
    }
    
    @Override
    public String getStringValue() {
        throw new app.html.render.style.css.core.exceptions.DomException(15);
    }
    
    @Override
    public float convert(final short n) {
        throw new app.html.render.style.css.core.exceptions.DomException(15);
    }
}
