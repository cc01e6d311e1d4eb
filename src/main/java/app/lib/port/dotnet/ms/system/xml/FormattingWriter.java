package app.lib.port.dotnet.ms.system.xml;

/** .NET XmlTextWriter: a writer with a layout mode. */
public abstract class FormattingWriter extends NodeWriter {
    public static final int MODE_INDENTED = 1;

    /** Sets the layout: 0 as it is, 1 indented. Call it before the first write. */
    public abstract void setMode(int mode);
}
