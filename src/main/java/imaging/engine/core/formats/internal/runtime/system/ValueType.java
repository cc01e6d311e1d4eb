package imaging.engine.core.formats.internal.runtime.system;

// The type of a tag value: an enum whose constants are the values a tag may take.
public final class ValueType {
    public interface Coded {
        int getValue();
    }

    private final Class<? extends Coded> type;

    public ValueType(Class<? extends Coded> type) {
        this.type = type;
    }

    public Coded[] getConstants() {
        return type.getEnumConstants();
    }
}
