package app.ui.render.core.util;

import android.graphics.Color;
import android.text.TextUtils;

public class ColorParser {

    /**
     * "#RRGGBB", "#AARRGGBB" or a colour name; 0 (transparent) for empty or bad text.
     */
    public static int parseColor(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        try {
            return Color.parseColor(value.trim());
        } catch (IllegalArgumentException e) {
            return 0;
        }
    }
}
