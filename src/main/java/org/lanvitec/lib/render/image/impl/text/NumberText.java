/*
 * Turns an int into its decimal text, such as "-42" for -42.
 */
package org.lanvitec.lib.render.image.impl.text;

public final class NumberText {
    private NumberText() {
    }

    public static String format(int value) {
        return Integer.toString(value);
    }
}
