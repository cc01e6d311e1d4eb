package app.lib.port.dotnet.ms.system;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public final class Formats {
    private Formats() {
    }

    /** The name of the int constant of the class that has the value, else the number itself. */
    public static String constantName(Class<?> type, int value) {
        for (Field field : type.getFields()) {
            try {
                if (Modifier.isStatic(field.getModifiers()) && field.getType() == int.class && field.getInt(null) == value) {
                    return field.getName();
                }
            } catch (IllegalAccessException e) {
                // not readable: skip it
            }
        }
        return Integer.toString(value);
    }
}
