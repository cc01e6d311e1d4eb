package imaging.engine.core.formats.internal.runtime.system;

public final class UnsignedConverter {
    private UnsignedConverter() {
    }

    // Widens a boxed integer as unsigned by its own width: byte -1 gives 255, int -1 gives 4294967295.
    public static long toLong(Object value) {
        if (value instanceof Byte)
            return (Byte) value & 0xFFL;
        if (value instanceof Short)
            return (Short) value & 0xFFFFL;
        if (value instanceof Integer)
            return (Integer) value & 0xFFFFFFFFL;
        return ((Number) value).longValue();
    }

    public static byte toUnsignedByte(Object value) {
        return (byte) (((Number) value).longValue() & 0xFF);
    }
}
