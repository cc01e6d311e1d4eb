package app.lib.port.dotnet.ms.system.xml;

/** .NET IXmlSchemaInfo: what schema validation found for a node. The readers here do not validate. */
public interface Locator {
}
