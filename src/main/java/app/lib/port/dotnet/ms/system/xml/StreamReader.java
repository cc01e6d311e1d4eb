package app.lib.port.dotnet.ms.system.xml;

/**
 * .NET XmlReader: a forward cursor over the nodes of a document. Node types are NodeKind codes;
 * an element's attributes are visited by index, and an attribute's value by hasAttributes.
 */
public abstract class StreamReader {
    /** 0 initial, 1 interactive, 3 end of file, 4 closed. */
    public abstract int getEventType();

    /** Moves to the next node; false at the end. */
    public abstract boolean next();

    public abstract int getNodeType();

    public abstract int getDepth();

    public abstract String getPrefix();

    public abstract String getLocalName();

    public abstract String getNamespaceUri();

    public abstract String getName();

    public abstract String getText();

    public abstract NameTable getNameTable();

    public abstract boolean isEmptyElement();

    public abstract int getAttributeCount();

    /** Moves to the attribute at the index. */
    public abstract void seekAttribute(int index);

    /** Moves from an attribute back to its element; false when not on an attribute. */
    public abstract boolean skipAttribute();

    public abstract boolean moveToFirstAttribute();

    /** Moves to the attribute of the element that has the local name and namespace. */
    public abstract boolean moveToParent(String localName, String namespaceUri);

    /** Steps through the parts of the current attribute's value; false after the last. */
    public abstract boolean hasAttributes();

    /** Whether the current attribute came from a DTD default. */
    public abstract boolean isDefault();

    /** Whether the current entity reference can be expanded. */
    public abstract boolean hasChildren();

    /** Expands the current entity reference: its text, then an end-entity node, follow. */
    public abstract void skipChildren();

    public abstract String getAttribute(String name);

    public abstract Locator getLocator();

    public abstract Locator getLocatorInfo();

    public abstract String getDocumentUri();

    public abstract void close();
}
