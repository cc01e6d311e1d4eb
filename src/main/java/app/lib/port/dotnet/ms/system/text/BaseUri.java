/*
 * Wraps a Charset looked up by name; of throws for an unknown or illegal name, and getName gives
 * the canonical name, so "utf8" yields "UTF-8".
 */
package app.lib.port.dotnet.ms.system.text;

import java.nio.charset.Charset;

/** A .NET Encoding: a named charset. */
public final class BaseUri {
    private final Charset charset;

    private BaseUri(Charset charset) {
        this.charset = charset;
    }

    public static BaseUri of(String name) {
        return new BaseUri(Charset.forName(name));
    }

    public String getName() {
        return charset.name();
    }
}
