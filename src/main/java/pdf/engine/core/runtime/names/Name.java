package pdf.engine.core.runtime.names;

/** A PDF name (written /Value); two names with the same text are equal. */
public final class Name {
    private final String value;

    public Name(final String value) {
        if (value == null) {
            throw new IllegalArgumentException("name");
        }
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    @Override
    public boolean equals(final Object other) {
        return other instanceof Name && ((Name) other).value.equals(value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
