package lib.framework.core.internal.compat.system;

import java.io.IOException;
import java.io.UncheckedIOException;

import lib.framework.core.internal.compat.system.io.AsyncStream;

/** Releases what a stream holds outside Java memory: a stream that is also AutoCloseable is closed. */
public final class StreamDisposer {
    private StreamDisposer() { }

    public static void release(AsyncStream stream) {
        if (!(stream instanceof AutoCloseable)) {
            return;
        }
        try {
            ((AutoCloseable) stream).close();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
