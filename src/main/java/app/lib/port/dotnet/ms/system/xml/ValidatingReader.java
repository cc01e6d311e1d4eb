package app.lib.port.dotnet.ms.system.xml;

/** .NET XmlValidatingReader: a reader over a parser whose context holds the DTD it read. */
public interface ValidatingReader {
    ParserSource getCoreReader();
}
