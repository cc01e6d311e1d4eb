/*
 * The sink that nodes write themselves to: an element calls writeStartElement, then each attribute
 * writes itself, then its children, then writeEndElement, so the calls nest in document order.
 */
package app.lib.port.dotnet.ms.system.xml;

/** .NET XmlWriter: what the nodes call to write themselves. */
public abstract class NodeWriter {
    public abstract void writeStartElement(String prefix, String localName, String namespaceUri);

    public abstract void writeEndElement();

    public abstract void writeAttribute(String prefix, String localName, String namespaceUri, String value);

    public abstract void writeText(String text);

    public abstract void writeCData(String text);

    public abstract void writeComment(String text);

    public abstract void writeProcessingInstruction(String target, String data);

    public abstract void writeDocType(String name, String publicId, String systemId, String internalSubset);

    public abstract void writeEntityRef(String name);

    public abstract void writeWhitespace(String whitespace);

    public abstract void flush();
}
