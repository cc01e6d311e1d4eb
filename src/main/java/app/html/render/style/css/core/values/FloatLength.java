/*
 * Holds a float together with a unit type, which is also passed up as the primitive type. It
 * renders as the invariant-culture number followed by the unit's suffix. Equality needs the same
 * primitive type and the same number.
 */
package app.html.render.style.css.core.values;

import app.html.render.style.css.core.dom.CssObject;
import app.html.render.style.css.core.globalization.CultureInfo;
import app.html.render.style.css.core.runtime.TypeHelper;
import app.html.render.style.css.core.util.FloatHelper;
import app.html.render.style.css.core.util.ObjectHelper;
import app.html.render.style.css.core.util.ShortHelper;
import app.html.render.style.css.core.util.StringHelper;

public class FloatLength extends CssValue {
    // Unit suffixes, indexed by unit type minus one
    private static String[] UNITS;
    private float value;
    private short unit;
    
    static {
        // Unit 1 maps to the first entry and unit 20 to "ch"; a unit outside 1 to 20 makes
        // getCssText throw an ArrayIndexOutOfBoundsException.
        final String[] units = { StringHelper.EMPTY, "%", "em", "ex", "px", "cm", "mm", "in", "pt", "pc", "deg", "rad", "grad", "ms", "s", "Hz", "kHz", StringHelper.EMPTY, "emr", "ch" };
        FloatLength.UNITS = units;
    }
    
    public FloatLength(final float value, final short unit) {
        super(unit);
        this.value = value;
        this.unit = unit;
    }
    
    /**
     * Same as the constructor; any unit type is allowed.
     */
    public static FloatLength ofLength(final float value, final short unit) {
        return new FloatLength(value, unit);
    }
    
    @Override
    public float convert(final short unitType) {
        // Returns the stored number unchanged, whatever unit is asked for; no scaling is done.
        return this.value;
    }
    
    @Override
    protected final boolean matches(final CssObject other) {
        // When the cast gives null, the next check returns false, so a value of another class
        // never matches.
        final FloatLength floatLength = TypeHelper.asType(other, FloatLength.class);
        if (ObjectHelper.referenceEquals(null, floatLength)) {
            return false;
        }
        if (ObjectHelper.referenceEquals(this, floatLength)) {
            return true;
        }
        // The primitive type was set from the unit, so this compares both unit and number.
        return ShortHelper.areEqual(this.getPrimitiveType(), floatLength.getPrimitiveType()) && FloatHelper.areEqual(this.value, floatLength.value);
    }
    
    @Override
    public String getCssText() {
        // For example, 12.5 with unit 5 gives the formatted 12.5 followed by UNITS[4], "px".
        return StringHelper.concat(FloatHelper.format(this.value, CultureInfo.INVARIANT), FloatLength.UNITS[this.unit - 1]);
    }
}
