package app.lib.port.dotnet.ms.system.xml;

/** .NET XmlImplementation: documents made here share one name table. */
public class DocumentFactory {
    final NameTable idTable = new NameTable();

    public StreamDocument build() {
        return new StreamDocument(this);
    }
}
