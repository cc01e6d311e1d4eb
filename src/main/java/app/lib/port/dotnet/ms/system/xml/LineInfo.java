package app.lib.port.dotnet.ms.system.xml;

/** A reader that knows where in the text it is. */
public interface LineInfo {
    int getLineNumber();

    int getColumnNumber();
}
