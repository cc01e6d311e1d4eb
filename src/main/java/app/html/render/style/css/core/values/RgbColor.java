/*
 * Holds the red, green, blue and alpha components of a color as primitive values under primitive
 * type 27. Its CSS text is built once in the constructor, in rgb form for three components and
 * rgba form for four. The static factories wrap plain floats as FloatLength values with unit 1.
 */
package app.html.render.style.css.core.values;

import app.html.render.style.css.core.dom.ColorConstants;
import app.html.render.style.css.core.dom.CssPrimitiveValue;
import app.html.render.style.css.core.util.StringHelper;

public class RgbColor extends CssValue {
    private CssPrimitiveValue red;
    private CssPrimitiveValue green;
    private CssPrimitiveValue blue;
    private CssPrimitiveValue alpha;
    /**
     * Fixed when the object is built, so getCssText reflects the components' text at that time.
     */
    private final String text;
    
    public RgbColor(final CssPrimitiveValue red, final CssPrimitiveValue green, final CssPrimitiveValue blue) {
        super((short)27);
        this.red = red;
        this.green = green;
        this.blue = blue;
        // Alpha is set to the default, but the text keeps the three-part rgb form.
        this.alpha = ColorConstants.DEFAULT_ALPHA;
        this.text = StringHelper.format("rgb({0}, {1}, {2})", red.getCssText(), green.getCssText(), blue.getCssText());
    }
    
    /**
     * Alpha comes first in the parameters but last in the text, so (a, r, g, b) renders as rgba(r,
     * g, b, a).
     */
    public RgbColor(final CssPrimitiveValue alpha, final CssPrimitiveValue red, final CssPrimitiveValue green, final CssPrimitiveValue blue) {
        super((short)27);
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.alpha = alpha;
        this.text = StringHelper.format("rgba({0}, {1}, {2}, {3})", red.getCssText(), green.getCssText(), blue.getCssText(), alpha.getCssText());
    }
    
    public static RgbColor ofRGBA(final float alpha, final float red, final float green, final float blue) {
        // The argument order matches the four-parameter constructor, with alpha first.
        return new RgbColor(FloatLength.ofLength(alpha, (short)1), FloatLength.ofLength(red, (short)1), FloatLength.ofLength(green, (short)1), FloatLength.ofLength(blue, (short)1));
    }
    
    public static RgbColor ofRGB(final float red, final float green, final float blue) {
        // Each component becomes a FloatLength with unit 1, and its text is the formatted number
        // plus the first entry of the unit table.
        return new RgbColor(FloatLength.ofLength(red, (short)1), FloatLength.ofLength(green, (short)1), FloatLength.ofLength(blue, (short)1));
    }
    
    @Override
    public String getCssText() {
        return this.text;
    }
}
