package app.html.render.style.css.core.dom;

import app.html.render.style.css.core.values.FloatLength;

public final class ColorConstants {
    /** Fully opaque alpha, a bare number. */
    public static final CssPrimitiveValue DEFAULT_ALPHA = FloatLength.ofLength(1f, (short) 1);

    private ColorConstants() {
    }
}
