package app.lib.core.imaging.system.runtime.resources;

import app.lib.core.imaging.io.Stream;

/** Wraps plain streams in a SharedStream so that their handles can be counted. */
public final class StreamWrapperFactory {
    private static final StreamWrapperFactory INSTANCE = new StreamWrapperFactory();

    private StreamWrapperFactory() { }

    public static StreamWrapperFactory getInstance() {
        return INSTANCE;
    }

    /**
     * @param disposeBaseOnClose disposing the wrapper always disposes stream
     * @param disposeOnClose     disposing the wrapper disposes stream unless another handle shares it
     */
    public SharedStream wrap(Stream stream, boolean disposeBaseOnClose, boolean disposeOnClose) {
        return new SharedStream(stream, disposeBaseOnClose, disposeOnClose);
    }
}
