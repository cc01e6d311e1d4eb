package app.lib.core.imaging.system.runtime.contracts;

/** Holds a stream that can be shared: duplicate() hands out one more handle to it. */
public interface StreamHolder {
    Object duplicate();
}
