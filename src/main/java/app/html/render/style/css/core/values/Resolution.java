/*
 * Holds a float resolution with its own unit, dpi, dpcm or dppx (units 28 to 30), under one fixed
 * primitive type. convert returns the value in the same unit, or converts only between dpi and
 * dppx. Equality checks the unit separately because the primitive type is the same for all units.
 */
package app.html.render.style.css.core.values;

import app.html.render.style.css.core.dom.CssObject;
import app.html.render.style.css.core.exceptions.DomException;
import app.html.render.style.css.core.globalization.CultureInfo;
import app.html.render.style.css.core.runtime.TypeHelper;
import app.html.render.style.css.core.util.FloatHelper;
import app.html.render.style.css.core.util.ObjectHelper;
import app.html.render.style.css.core.util.ShortHelper;
import app.html.render.style.css.core.util.StringHelper;

import org.w3c.dom.DOMException;

public class Resolution extends CssValue {
    // Unit suffixes, indexed by unit type minus 28
    private static String[] UNITS;
    private float value;
    private short unit;
    
    static {
        final String[] units = new String[3];
        int index = 0;
        units[index] = "dpi";
        units[++index] = "dpcm";
        units[++index] = "dppx";
        Resolution.UNITS = units;
    }
    
    public Resolution(final float value, final short unit) {
        // The primitive type is always 18, so the unit lives only in the unit field.
        super((short)18);
        this.value = value;
        this.unit = unit;
    }
    
    @Override
    public float convert(final short unitType) {
        // A request for the stored unit returns the value as is; this is the only way a dpcm value
        // converts.
        if (unitType == this.unit) {
            return this.value;
        }
        // Only dpi (28) and dppx (30) convert into each other, 1dppx being 96dpi
        switch (this.unit) {
            // For example, 192 dpi asked for in dppx gives 192 / 96 = 2.
            case 28: {
                if (unitType == 30) {
                    return this.value / 96.0f;
                }
                break;
            }
            case 30: {
                if (unitType == 28) {
                    // For example, 2 dppx asked for in dpi gives 2 * 96 = 192.
                    return this.value * 96.0f;
                }
                break;
            }
        }
        // Reached for dpcm to another unit, for dpi or dppx to any unit except each other, and for
        // a stored unit outside 28 to 30.
        throw new DomException(DOMException.INVALID_ACCESS_ERR);
    }
    
    @Override
    protected final boolean matches(final CssObject other) {
        final Resolution resolution = TypeHelper.asType(other, Resolution.class);
        if (ObjectHelper.referenceEquals(null, resolution)) {
            return false;
        }
        if (ObjectHelper.referenceEquals(this, resolution)) {
            return true;
        }
        // The unit must also be compared, since every resolution shares primitive type 18; 96 dpi
        // and 96 dppx differ only in the unit.
        return ShortHelper.areEqual(this.getPrimitiveType(), resolution.getPrimitiveType()) && ShortHelper.areEqual(this.unit, resolution.unit) && FloatHelper.areEqual(this.value, resolution.value);
    }
    
    @Override
    public String getCssText() {
        // The unit must be 28 to 30, or the index falls outside the three-entry table; unit 29
        // selects "dpcm".
        return StringHelper.concat(FloatHelper.format(this.value, CultureInfo.INVARIANT), Resolution.UNITS[this.unit - 28]);
    }
}
