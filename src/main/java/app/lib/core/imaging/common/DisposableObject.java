package app.lib.core.imaging.common;

/** An object that is disposed once; after that its members refuse to work. */
public abstract class DisposableObject implements AutoCloseable {
    private boolean disposed;

    /** Throws IllegalStateException once the object is disposed. */
    protected void verifyNotDisposed() {
        if (disposed) {
            throw new IllegalStateException("Cannot access a disposed object: " + getClass().getSimpleName() + ".");
        }
    }

    /** Marks the object disposed; subclasses release their resources and then call this. */
    protected void dispose() {
        disposed = true;
    }

    /** Disposes the object; later calls do nothing. */
    @Override
    public void close() {
        if (!disposed) {
            dispose();
        }
    }
}
