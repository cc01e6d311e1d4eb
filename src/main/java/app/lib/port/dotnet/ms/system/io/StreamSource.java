package app.lib.port.dotnet.ms.system.io;

import java.io.Reader;

/** A .NET TextReader: the characters to parse. */
public final class StreamSource {
    private final Reader reader;

    public StreamSource(Reader reader) {
        this.reader = reader;
    }

    public Reader getReader() {
        return reader;
    }
}
