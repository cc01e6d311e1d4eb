/*
 * Wraps a string as a CSS value whose string value and CSS text are both that string. Names and
 * keywords differ only in their primitive type, so they never match each other even when the text
 * is the same.
 */
package app.html.render.style.css.core.values;

import app.html.render.style.css.core.dom.CssObject;
import app.html.render.style.css.core.runtime.TypeHelper;
import app.html.render.style.css.core.util.ObjectHelper;
import app.html.render.style.css.core.util.ShortHelper;
import app.html.render.style.css.core.util.StringHelper;

public class Identifier extends CssValue {
    private String value;
    
    public Identifier(final String value) {
        // Primitive type 21 is the type that ofName also produces.
        this(value, (short)21);
        this.value = value;
    }
    
    public Identifier(final String value, final short primitiveType) {
        super(primitiveType);
        this.value = value;
    }
    
    public static Identifier ofKeyword(final String value) {
        // Keywords get primitive type 23, so ofKeyword("a") and ofName("a") do not match.
        return new Identifier(value, (short)23);
    }
    
    public static Identifier ofName(final String value) {
        return new Identifier(value);
    }
    
    @Override
    public String getStringValue() {
        return this.value;
    }
    
    @Override
    protected final boolean matches(final CssObject other) {
        final Identifier identifier = TypeHelper.asType(other, Identifier.class);
        if (ObjectHelper.referenceEquals(null, identifier)) {
            return false;
        }
        if (ObjectHelper.referenceEquals(this, identifier)) {
            return true;
        }
        // Both the primitive type and the string must be equal; a non-Identifier gives a null cast
        // and is rejected above.
        return ShortHelper.areEqual(this.getPrimitiveType(), identifier.getPrimitiveType()) && StringHelper.areEqual(this.value, identifier.value);
    }
    
    @Override
    public String getCssText() {
        // Returned as stored, with no quoting or escaping.
        return this.value;
    }
}
