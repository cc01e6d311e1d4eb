/*
 * Wraps a StreamParser and forwards every reader call to it; its own additions are two settings
 * mapped onto parser flags and access to the parser's ParserSource, which holds the DTD when it is
 * kept. The parser reads both flags as it meets a DOCTYPE or an entity reference, so they take
 * effect only for tokens read after they are set.
 */
package app.lib.port.dotnet.ms.system.xml;

/** .NET XmlValidatingReader over a StreamParser: it passes every call on. */
public class ParseCursor extends StreamReader implements ValidatingReader {
    private final StreamParser parser;

    public ParseCursor(StreamParser parser) {
        this.parser = parser;
    }

    /** Validation kind: 2 (DTD) keeps the DTD the parser reads in its context. */
    public void setValidation(int validation) {
        // Any value other than 2 turns DTD keeping off; the parser still uses the DTD it read for
        // entity lookups either way.
        parser.setKeepDtd(validation == 2);
    }

    /** Entity handling: 0 keeps entity references as nodes, 1 expands them into the text. */
    public void setEntityHandling(int entityHandling) {
        // Any value other than 1 keeps references as nodes. Expanding covers only internal
        // entities the DTD declares; character and predefined references join the text in both
        // modes.
        parser.setExpandEntities(entityHandling == 1);
    }

    @Override
    public ParserSource getCoreReader() {
        // The DTD lands in this context when validation is 2 at the time the DOCTYPE is read.
        return parser.getContext();
    }

    @Override
    public int getEventType() {
        return parser.getEventType();
    }

    @Override
    public boolean next() {
        return parser.next();
    }

    @Override
    public int getNodeType() {
        return parser.getNodeType();
    }

    @Override
    public int getDepth() {
        return parser.getDepth();
    }

    @Override
    public String getPrefix() {
        return parser.getPrefix();
    }

    @Override
    public String getLocalName() {
        return parser.getLocalName();
    }

    @Override
    public String getNamespaceUri() {
        return parser.getNamespaceUri();
    }

    @Override
    public String getName() {
        return parser.getName();
    }

    @Override
    public String getText() {
        return parser.getText();
    }

    @Override
    public NameTable getNameTable() {
        return parser.getNameTable();
    }

    @Override
    public boolean isEmptyElement() {
        return parser.isEmptyElement();
    }

    @Override
    public int getAttributeCount() {
        return parser.getAttributeCount();
    }

    @Override
    public void seekAttribute(int index) {
        parser.seekAttribute(index);
    }

    @Override
    public boolean skipAttribute() {
        return parser.skipAttribute();
    }

    @Override
    public boolean moveToFirstAttribute() {
        return parser.moveToFirstAttribute();
    }

    @Override
    public boolean moveToParent(String localName, String namespaceUri) {
        return parser.moveToParent(localName, namespaceUri);
    }

    @Override
    public boolean hasAttributes() {
        return parser.hasAttributes();
    }

    @Override
    public boolean isDefault() {
        return parser.isDefault();
    }

    @Override
    public boolean hasChildren() {
        return parser.hasChildren();
    }

    @Override
    public void skipChildren() {
        parser.skipChildren();
    }

    @Override
    public String getAttribute(String name) {
        return parser.getAttribute(name);
    }

    @Override
    public Locator getLocator() {
        return parser.getLocator();
    }

    @Override
    public Locator getLocatorInfo() {
        return parser.getLocatorInfo();
    }

    @Override
    public String getDocumentUri() {
        return parser.getDocumentUri();
    }

    @Override
    public void close() {
        // The parser closes only a reader it created from a string.
        parser.close();
    }
}
