package app.core.base.runtime.model.data.state;

/**
 * A state value that can copy its fields into another of its kind and make a copy of itself.
 *
 * @param <T> the concrete state type
 */
public abstract class CopyableState<T extends CopyableState<T>> {
    /** Copies this state's fields into the given object. */
    public abstract void copyTo(Object other);

    /** A new object holding the same state. */
    public abstract Object duplicate();
}
