package app.html.render.style.css.core.util;

import app.html.render.style.css.core.globalization.CultureInfo;

import java.math.BigDecimal;
import java.text.DecimalFormatSymbols;

public final class FloatHelper {
    private FloatHelper() {
    }

    /** Equal by value, with NaN equal to NaN. */
    public static boolean areEqual(final float a, final float b) {
        return a == b || (Float.isNaN(a) && Float.isNaN(b));
    }

    /** The shortest text that reads back as the value, without exponent: 255 gives "255". */
    public static String format(final float value, final CultureInfo culture) {
        if (Float.isNaN(value) || Float.isInfinite(value)) {
            return Float.toString(value);
        }
        final String plain = new BigDecimal(Float.toString(value)).stripTrailingZeros().toPlainString();
        final DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(culture.getLocale());
        return plain.replace('.', symbols.getDecimalSeparator()).replace('-', symbols.getMinusSign());
    }
}
