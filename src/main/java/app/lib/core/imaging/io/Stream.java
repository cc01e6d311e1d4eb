package app.lib.core.imaging.io;

import lib.framework.core.internal.compat.system.io.AsyncStream;

/** The .NET Stream API of AsyncStream, plus whether written bytes still wait for a flush. */
public abstract class Stream extends AsyncStream {
    public abstract boolean hasPendingWrites();
}
