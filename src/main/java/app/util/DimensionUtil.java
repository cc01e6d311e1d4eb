/*
 * Converts template sizes to pixels with the context's display metrics. parseDimension strips a
 * unit suffix, picks the matching TypedValue unit and scales the rest; pxToDp goes the other way.
 */
package app.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;

/**
 * Converts template dimensions to pixels: a bare number or "dp"/"dip" is density-independent,
 * "sp" is scaled, "px" is taken as it is. Text that is not a dimension gives 0.
 */
public class DimensionUtil {

    public static float dpToPx(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static int pxToDp(Context context, float px) {
        // Divides by the screen density and rounds; e.g. 45 px at density 3 gives 15.
        return Math.round(px / context.getResources().getDisplayMetrics().density);
    }

    public static float parseDimension(Context context, String value) {
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        // Lower-casing lets "12PX" or "4Dp" match the suffixes.
        String text = value.trim().toLowerCase();
        int unit = TypedValue.COMPLEX_UNIT_DIP;
        if (text.endsWith("px")) {
            unit = TypedValue.COMPLEX_UNIT_PX;
            text = text.substring(0, text.length() - 2);
        } else if (text.endsWith("sp")) {
            unit = TypedValue.COMPLEX_UNIT_SP;
            text = text.substring(0, text.length() - 2);
        } else if (text.endsWith("dip")) {
            text = text.substring(0, text.length() - 3);
        } else if (text.endsWith("dp")) {
            text = text.substring(0, text.length() - 2);
        }
        try {
            // Trimming again allows a space before the unit, as in "12 px". "12dp" at density 2
            // gives 24 px and a bare "12" gives the same, while "12em" fails here and gives 0.
            float number = Float.parseFloat(text.trim());
            return TypedValue.applyDimension(unit, number, context.getResources().getDisplayMetrics());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
