/*
 * Wraps a parsed DocumentType as a child node of a document, exposing its name, its declared
 * entities and its ID attribute declarations, and writing the declaration back through a
 * NodeWriter.
 */
package app.lib.port.dotnet.ms.system.xml;

/** The &lt;!DOCTYPE&gt; node of a document. */
public class DocumentTypeNode extends LinkedNode {
    private final DocumentType dtd;

    DocumentTypeNode(DocumentType dtd, StreamDocument doc) {
        super(doc);
        this.dtd = dtd;
    }

    DocumentTypeNode(String name, String publicId, String systemId, String internalSubset, StreamDocument doc) {
        this(new DocumentType(name, publicId, systemId, internalSubset), doc);
    }

    @Override
    public int getNodeType() {
        return NodeKind.DOCUMENT_TYPE;
    }

    @Override
    public String getName() {
        return dtd.name;
    }

    /**
     * Each call wraps the live entities map of the DocumentType; nothing is copied.
     */
    public DocumentType.Entities getEntities() {
        return new DocumentType.Entities(dtd.entities);
    }

    /** The attribute declared as ID for the element, or null. */
    String idAttributeOf(String elementName) {
        // Keys are element names taken from ATTLIST declarations of type ID; for each element the
        // first such declaration wins.
        return dtd.idAttributes.get(elementName);
    }

    @Override
    public ParentNode cloneNode(boolean deep) {
        return new DocumentTypeNode(dtd, document());
    }

    @Override
    public void writeTo(NodeWriter writer) {
        writer.writeDocType(dtd.name, dtd.publicId, dtd.systemId, dtd.internalSubset);
    }
}
