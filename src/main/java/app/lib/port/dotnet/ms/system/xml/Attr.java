package app.lib.port.dotnet.ms.system.xml;

/** An attribute; its value is the text of its children (text and entity references). */
public class Attr extends ParentNode implements DocumentApi {
    private static final String XML_NAMESPACE = "http://www.w3.org/XML/1998/namespace";
    private final String prefix;
    private final String localName;
    private final String namespaceUri;
    private final boolean specified;
    /** Set for an attribute that the DTD supplied rather than the document. */
    boolean defaultAttribute;
    Element ownerElement;
    private LinkedNode last;

    /** atomized: the names already come from the document's name table. */
    Attr(String prefix, String localName, String namespaceUri, StreamDocument doc, boolean atomized, boolean specified) {
        super(doc);
        NameTable names = doc.getNameTable();
        this.prefix = atomized || prefix == null ? prefix : names.add(prefix);
        this.localName = atomized ? localName : names.add(localName);
        this.namespaceUri = atomized || namespaceUri == null ? namespaceUri : names.add(namespaceUri);
        this.specified = specified;
    }

    @Override
    public int getNodeType() {
        return NodeKind.ATTRIBUTE;
    }

    @Override
    public String getName() {
        return document().getAttributeCacheValue().qualifiedName(prefix, localName);
    }

    @Override
    public String getLocalName() {
        return localName;
    }

    public String getPrefix() {
        return prefix;
    }

    public String getNamespaceUri() {
        return namespaceUri;
    }

    /** An attribute has an owner element, not a parent. */
    @Override
    public ParentNode getParentNode() {
        return null;
    }

    public Element getOwnerElement() {
        return ownerElement;
    }

    public boolean isSpecified() {
        return specified && !defaultAttribute;
    }

    @Override
    public String getNodeValue() {
        return innerText();
    }

    /** Replaces the children with one text node; an ID attribute moves to its new value. */
    @Override
    public void setValue(String value) {
        StreamDocument doc = document();
        String old = getNodeValue();
        doc.fireNodeChanging(this, ownerElement, old, value);
        last = null;
        insertBefore(doc.createTextNode(value), null, false, false);
        doc.fireNodeChanged(this, ownerElement, old, value);
        if (ownerElement != null && isId()) {
            doc.updateIdentifier(this, old, value);
            doc.registerIdentifier(this);
        }
    }

    /**
     * Whether this is its element's ID attribute: the one the DTD declares as ID for the element,
     * or xml:id when the document has no DTD.
     */
    boolean isId() {
        DocumentTypeNode dtd = document().getDocumentType();
        if (dtd != null) {
            return getName().equals(dtd.idAttributeOf(ownerElement.getName()));
        }
        return "id".equals(localName) && ("xml".equals(prefix) || XML_NAMESPACE.equals(namespaceUri));
    }

    @Override
    public void writeTo(NodeWriter writer) {
        writer.writeAttribute(prefix, localName, namespaceUri, getNodeValue());
    }

    @Override
    public LinkedNode getLastNode() {
        return last;
    }

    @Override
    public void setLastNode(LinkedNode last) {
        this.last = last;
    }
}
