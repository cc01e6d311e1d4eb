package app.html.render.style.css.core.runtime;

public final class TypeHelper {
    private TypeHelper() {
    }

    /** The object as the given type, or null when it is not an instance of it. */
    public static <T> T asType(final Object obj, final Class<T> type) {
        return type.isInstance(obj) ? type.cast(obj) : null;
    }
}
