/*
 * Integer counterpart of FloatLength: it holds an int with a unit type that is also its primitive
 * type. It renders as the invariant-culture integer plus the unit suffix, and it matches only
 * another IntLength with the same unit and value. It never equals a FloatLength, because the cast
 * to IntLength fails.
 */
package app.html.render.style.css.core.values;

import app.html.render.style.css.core.dom.CssObject;
import app.html.render.style.css.core.globalization.CultureInfo;
import app.html.render.style.css.core.runtime.TypeHelper;
import app.html.render.style.css.core.util.IntegerHelper;
import app.html.render.style.css.core.util.ObjectHelper;
import app.html.render.style.css.core.util.ShortHelper;
import app.html.render.style.css.core.util.StringHelper;

public class IntLength extends CssValue {
    // Unit suffixes, indexed by unit type minus one
    private static String[] UNITS;
    private int value;
    private short unit;
    
    static {
        // Same table as in FloatLength: unit 1 to 20 index entries 0 to 19, and any other unit
        // makes getCssText throw on the array index.
        final String[] units = { StringHelper.EMPTY, "%", "em", "ex", "px", "cm", "mm", "in", "pt", "pc", "deg", "rad", "grad", "ms", "s", "Hz", "kHz", StringHelper.EMPTY, "emr", "ch" };
        IntLength.UNITS = units;
    }
    
    public IntLength(final int value, final short unit) {
        super(unit);
        this.value = value;
        this.unit = unit;
    }
    
    @Override
    public float convert(final short unitType) {
        // Widened to float for any requested unit; ints beyond 2^24 in size may lose precision.
        return (float)this.value;
    }
    
    @Override
    protected final boolean matches(final CssObject other) {
        final IntLength intLength = TypeHelper.asType(other, IntLength.class);
        if (ObjectHelper.referenceEquals(null, intLength)) {
            return false;
        }
        if (ObjectHelper.referenceEquals(this, intLength)) {
            return true;
        }
        // The primitive type came from the unit, so this checks the unit and then the integer.
        return ShortHelper.areEqual(this.getPrimitiveType(), intLength.getPrimitiveType()) && IntegerHelper.areEqual(this.value, intLength.value);
    }
    
    @Override
    public String getCssText() {
        // For example, value 3 with unit 2 gives "3" followed by UNITS[1], "3%".
        return StringHelper.concat(IntegerHelper.format(this.value, CultureInfo.INVARIANT), IntLength.UNITS[this.unit - 1]);
    }
}
