package app.html.render.style.css.core.dom;

/**
 * A CSS value with a primitive type code (unit types 1..20, 21 name, 23 keyword, 27 colour...).
 */
public abstract class CssPrimitiveValue extends CssObject {
    private final short primitiveType;

    protected CssPrimitiveValue(final short primitiveType) {
        this.primitiveType = primitiveType;
    }

    public short getPrimitiveType() {
        return primitiveType;
    }

    public abstract String getStringValue();

    public abstract float convert(short unitType);
}
