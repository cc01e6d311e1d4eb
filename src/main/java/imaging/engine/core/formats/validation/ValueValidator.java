package imaging.engine.core.formats.validation;

import imaging.engine.core.formats.internal.runtime.system.ValueType;

public final class ValueValidator {
    private ValueValidator() {
    }

    // True when value is one of the constants of type.
    public static boolean isValid(ValueType type, int value) {
        for (ValueType.Coded constant : type.getConstants()) {
            if (constant.getValue() == value)
                return true;
        }
        return false;
    }
}
