package app.lib.core.imaging.system.runtime.casting;

/** The .NET "as" cast. */
public final class ObjectCasts {
    private ObjectCasts() { }

    /** value as type, or null when value is null or not of that type. */
    public static <T> T tryCast(Object value, Class<T> type) {
        return type.isInstance(value) ? type.cast(value) : null;
    }
}
