package app.lib.port.dotnet.ms.system.xml;

/** Turns a problem met while parsing into the exception that the parse throws. */
public interface UserDataHandler {
    RuntimeException report(String message, int line, int column, Throwable cause);
}
