/*
 * Holds a document tree and builds it from a pull reader, creates every node kind it owns, imports
 * nodes from other documents, tracks ID attributes and sends mutation notifications. parseStream,
 * parseSource and parseString each wrap their input in a StreamParser, give it errorHandler and
 * call parseDocument. parseDocument clears the children and calls readNextNode until input ends;
 * readNextNode goes through readNode, which turns the reader's current node into a tree node,
 * recursing for element content. The constructor seeds the shared name table and checks by
 * reflection whether a subclass overrides createElementNoCheck or createAttributeNS;
 * createElementInternal and newAttribute read the result. registerIdentifier, updateIdentifier,
 * removeIdentifier and findIdentifier share idMap, and each fireNode method calls one listener
 * field when it is set.
 */
package app.lib.port.dotnet.ms.system.xml;

import java.lang.reflect.Method;
import java.util.Iterator;
import app.lib.port.dotnet.ms.common.Event;
import app.lib.port.dotnet.ms.common.StringSet;
import app.lib.port.dotnet.ms.system.DomRuntimeException;
import app.lib.port.dotnet.ms.system.Formats;
import app.lib.port.dotnet.ms.system.InvalidOperationException;
import app.lib.port.dotnet.ms.system.Messages;
import app.lib.port.dotnet.ms.system.Strings;
import app.lib.port.dotnet.ms.system.XmlException;
import app.lib.port.dotnet.ms.system.collections.NodeFilterHolder;
import app.lib.port.dotnet.ms.system.collections.ObjectMap;
import lib.framework.core.internal.compat.system.io.AsyncStream;
import app.lib.port.dotnet.ms.system.io.StreamSource;
import app.lib.port.dotnet.ms.system.text.BaseUri;

public class StreamDocument extends ParentNode implements DocumentApi {
    private static final StringSet nodeNames = new StringSet("attribute", "cdatasection", "comment", "document", "documentfragment", "documenttype", "element", "entityreference", "processinginstruction", "significantwhitespace", "text", "whitespace");
    /**
     * Each listener field is read by one fireNode method; when it is null, that method sends
     * nothing.
     */
    MutationListener insertingListener;
    /**
     * Returned by getLastNode and replaced by setLastNode.
     */
    private LinkedNode last;
    /**
     * True only while parseDocument runs, because the finally block resets it. readNode checks it
     * before rejecting undeclared entity references.
     */
    private boolean parsing;
    MutationListener changedListener;
    MutationListener insertedListener;
    /**
     * Replaced whenever the reader supplies a non-null locator during readNode, readAttribute or
     * parseDocument, so it holds the most recent one seen.
     */
    private Locator locator;
    MutationListener removingListener;
    /**
     * Built on the first call to getXmlnsAttribute and then reused.
     */
    private Attr xmlnsAttribute;
    MutationListener changingListener;
    MutationListener removedListener;
    /**
     * Starts empty, is overwritten with the reader's URI by parseDocument, and is copied by
     * cloneNode.
     */
    private String documentURI = Strings.EMPTY;
    /**
     * While false, WHITESPACE nodes from the reader are dropped rather than appended, readNextNode
     * switches a StreamParser's read mode, and serialize writes indented output.
     */
    private boolean ignoreWhitespace = false;
    /**
     * Maps an ID value to the Attr that carries it; filled by registerIdentifier and searched by
     * findIdentifier.
     */
    private ObjectMap idMap = new ObjectMap();
    public final Event<MutationListener> nodeInserting = new ElementLookup(this);
    public final Event<MutationListener> nodeChanged = new AttributeLookup(this);
    public final Event<MutationListener> nodeInserted = new TextLookup(this);
    public final Event<MutationListener> nodeRemoving = new CommentLookup(this);
    public final Event<MutationListener> nodeChanging = new CdataLookup(this);
    public final Event<MutationListener> nodeRemoved = new PiLookup(this);
    /**
     * Never null after construction; cloneNode builds copies from it.
     */
    private DocumentFactory implFactory;
    private NameTable nameTable;
    private AttributeCache attributeCache;
    /**
     * Defaults to a DefaultUserDataHandler and is given to every parser the parse methods create.
     */
    private UserDataHandler errorHandler;
    /**
     * True unless a subclass declares its own createElementNoCheck; createElementInternal builds
     * Element objects directly only while this is true.
     */
    private boolean useDefaultElements;
    /**
     * True unless a subclass declares its own createAttributeNS; newAttribute builds Attr objects
     * directly only while this is true.
     */
    private boolean useDefaultAttributes;

    /**
     * Uses a new DocumentFactory and that factory's idTable as the name table.
     */
    public StreamDocument() {
        this(null, null);
    }

    protected StreamDocument(DocumentFactory implFactory) {
        this(implFactory, null);
    }

    /**
     * A null factory is replaced by a new DocumentFactory. A null table falls back to the
     * factory's idTable, and the same table backs attributeCache. The fixed names are added before
     * any parsing, and both use-default flags start true before the subclass check.
     */
    private StreamDocument(DocumentFactory implFactory, NameTable inputTable) {
        super(null);
        this.implFactory = implFactory == null ? new DocumentFactory() : implFactory;
        NameTable table = inputTable != null ? inputTable : this.implFactory.idTable;
        this.nameTable = table;
        this.attributeCache = new AttributeCache(table);
        this.nameTable.add("#text");
        this.nameTable.add("xml");
        this.nameTable.add("xmlns");
        this.nameTable.add("#entity");
        this.nameTable.add("#document-fragment");
        this.nameTable.add("#comment");
        this.nameTable.add("space");
        this.nameTable.add("id");
        this.nameTable.add("#whitespace");
        this.nameTable.add("http://www.w3.org/2000/xmlns/");
        this.nameTable.add("#cdata-section");
        this.nameTable.add("lang");
        this.nameTable.add("#document");
        this.nameTable.add("#significant-whitespace");
        this.errorHandler = new DefaultUserDataHandler();
        this.useDefaultElements = true;
        this.useDefaultAttributes = true;
        // A subclass that overrides the factory methods gets them called instead of direct construction.
        if (!this.getClass().equals(StreamDocument.class)) {
            try {
                // getMethod resolves the most-derived public declaration, so getDeclaringClass is
                // StreamDocument only when no subclass overrides the method. If the method is not
                // found, the empty catch leaves the flag true.
                Method method = this.getClass().getMethod("createElementNoCheck", new Class[]{String.class, String.class, String.class});
                this.useDefaultElements = method.getDeclaringClass().equals(StreamDocument.class);
            } catch (NoSuchMethodException e) {
            }

            try {
                Method method = this.getClass().getMethod("createAttributeNS", new Class[]{String.class, String.class, String.class});
                this.useDefaultAttributes = method.getDeclaringClass().equals(StreamDocument.class);
            } catch (NoSuchMethodException e) {
            }
        }

    }

    /**
     * Converts the reader's current node into a tree node and normally leaves the reader on the
     * node after it. Event type 0 records the locator, advances, then falls through into case 1
     * because it has no break. Any other event type returns null.
     */
    private ParentNode readNode(StreamReader reader) {
        int eventType = reader.getEventType();
        switch(eventType) {
            case 0:
                if (reader.getLocator() != null) {
                    this.locator = reader.getLocator();
                }

                reader.next();
            case 1:
                LinkedNode node;
                switch(reader.getNodeType()) {
                    // A NONE node returns null; parseDocument and the entity loop treat that as
                    // the end of input.
                    case NodeKind.NONE:
                        return null;
                    case NodeKind.ELEMENT:
                        // The last argument is true only when the reader shares this document's
                        // name table.
                        Element element = this.createElementInternal(reader.getPrefix(), reader.getLocalName(), reader.getNamespaceUri(), reader.getNameTable() == this.getNameTable());
                        node = element;
                        if (reader.getLocator() != null) {
                            this.locator = reader.getLocator();
                        }

                        element.setEmpty(reader.isEmptyElement());

                        // Each attribute is selected by index, turned into an Attr by
                        // readAttribute and set on the element, then the reader skips past it.
                        for(int i = 0; i < reader.getAttributeCount(); ++i) {
                            reader.seekAttribute(i);
                            element.setAttributeNode(this.readAttribute(reader));
                            reader.skipAttribute();
                        }

                        reader.skipAttribute();
                        // The element's depth is read after the attribute pass. Its children are
                        // every following node at a greater depth, and each recursive readNode
                        // advances the reader, so the loop stops at the matching end tag.
                        int depth = reader.getDepth();
                        if (!reader.isEmptyElement()) {
                            reader.next();
                            while (reader.getDepth() > depth) {
                                ParentNode child = this.readNode(reader);
                                // A WHITESPACE child is appended only when ignoreWhitespace is
                                // true; every other child is always appended.
                                if (this.ignoreWhitespace || child.getNodeType() != NodeKind.WHITESPACE) {
                                    node.appendChildNode(child, false);
                                }
                            }
                        }
                        break;
                    // An attribute returns straight away without the final next(); moveToParent
                    // uses the attribute's saved name to go back to the owning element.
                    case NodeKind.ATTRIBUTE:
                        String localName = reader.getLocalName();
                        String namespaceUri = reader.getNamespaceUri();
                        Attr attr = this.readAttribute(reader);
                        reader.moveToParent(localName, namespaceUri);
                        return attr;
                    case NodeKind.TEXT:
                        node = this.createTextNode(reader.getText());
                        break;
                    case NodeKind.CDATA:
                        node = this.createCDATASection(reader.getText());
                        break;
                    case NodeKind.ENTITY_REFERENCE:
                        // The check runs only during parseDocument, and only when a doctype
                        // declares at least one entity. Example: entities {a} and a reference &b;
                        // throw a DomException; with no declared entities, &b; is accepted.
                        if (this.parsing && this.getDocumentType() != null && this.getDocumentType().getEntities().size() > 0 && this.getDocumentType().getEntities().getNamedItem(reader.getName()) == null) {
                            throw new DomException("Reference to undeclared entity was found.");
                        }

                        EntityReference ent = this.createEntityReference(reader.getName());
                        // Expansion children are read with readNextNode until END_ENTITY or a null
                        // result. Each child is appended at the end because the reference node
                        // passed to insertBefore is null.
                        if (reader.hasChildren()) {
                            reader.skipChildren();
                            reader.next();

                            while (reader.getNodeType() != NodeKind.END_ENTITY) {
                                ParentNode child = this.readNextNode(reader);
                                if (child == null) {
                                    break;
                                }

                                ent.insertBefore(child, null, false, false);
                            }
                        }

                        node = ent;
                        break;
                    case NodeKind.PROCESSING_INSTRUCTION:
                        node = this.createProcessingInstruction(reader.getName(), reader.getText());
                        break;
                    case NodeKind.COMMENT:
                        node = this.createComment(reader.getText());
                        break;
                    // A DTD from a ValidatingReader's core reader is wrapped directly. Otherwise
                    // the doctype is built from the name, the PUBLIC and SYSTEM attributes, and
                    // the text as internal subset.
                    case NodeKind.DOCUMENT_TYPE:
                        ValidatingReader validatingReader = null;
                        if (reader instanceof ValidatingReader) {
                            validatingReader = (ValidatingReader) reader;
                        }

                        DocumentType baseType = null;
                        if (validatingReader != null) {
                            baseType = validatingReader.getCoreReader().getDtd();
                        }

                        if (baseType != null) {
                            node = new DocumentTypeNode(baseType, this);
                        } else {
                            node = this.createDocumentType(reader.getName(), reader.getAttribute("PUBLIC"), reader.getAttribute("SYSTEM"), reader.getText());
                        }
                        break;
                    case NodeKind.WHITESPACE:
                        node = this.createWhitespace(reader.getText());
                        break;
                    case NodeKind.SIGNIFICANT_WHITESPACE:
                        node = this.createSignificantWhitespace(reader.getText());
                        break;
                    case NodeKind.XML_DECLARATION:
                        // The declaration is created with version "1.0" and empty encoding and
                        // standalone so that it passes createXMLDeclaration's checks; the reader's
                        // raw text then replaces its value.
                        node = this.createXMLDeclaration("1.0", Strings.EMPTY, Strings.EMPTY);
                        node.setValue(reader.getText());
                        break;
                    default:
                        // Node types not handled above, for example END_ELEMENT, end reading with
                        // an XmlException that names the NodeKind constant.
                        throw new XmlException(Strings.concat(new String[]{"Unexpected node type ", Formats.constantName(NodeKind.class, reader.getNodeType()), "."}));
                }

                // Every case that breaks out of the switch advances once here, so the caller finds
                // the reader on the next node.
                reader.next();
                return node;
            default:
                return null;
        }
    }

    /**
     * Works only when the reader is on an element, where it first moves to the first attribute, or
     * on an attribute. Any other position throws, adding line and column when the reader
     * implements LineInfo.
     */
    private Attr readAttribute(StreamReader reader) {
        if (reader.getNodeType() == NodeKind.ELEMENT) {
            reader.moveToFirstAttribute();
        } else if (reader.getNodeType() != NodeKind.ATTRIBUTE) {
            LineInfo lineInfo = reader instanceof LineInfo ? (LineInfo) reader : null;
            throw new DomRuntimeException(lineInfo != null ? Strings.format(Messages.DEFAULT.getLocale(), "{0} Line number = {1}, Inline position = {2}.", "bad position to read attribute.", lineInfo.getLineNumber(), lineInfo.getColumnNumber()) : "bad position to read attribute.");
        }

        Attr attr = this.createAttributeNS(reader.getPrefix(), reader.getLocalName(), reader.getNamespaceUri());
        if (reader.getLocator() != null) {
            this.locator = reader.getLocator();
        }

        // The default flag is read before readAttributes moves the reader through the value parts.
        boolean isDefault = reader.isDefault();
        this.readAttributes(reader, attr);
        if (isDefault) {
            attr.defaultAttribute = true;
        }

        return attr;
    }

    /**
     * Splits at the first colon and returns the parts through one-element arrays: "xs:int" gives
     * prefix "xs" and local name "int", and "id" gives prefix "" and local name "id". A
     * NullPointerException raised while splitting is rethrown as XmlException.
     */
    private static void splitQName(String name, String[] prefix, String[] localName) {
        try {
            int colon = Strings.indexOf(name, ':');
            if (colon != -1) {
                prefix[0] = Strings.substring(name, 0, colon);
                localName[0] = Strings.substringFrom(name, colon + 1);
            } else {
                prefix[0] = "";
                localName[0] = name;
            }

        } catch (NullPointerException e) {
            throw new XmlException(e.getMessage(), e);
        }
    }

    /**
     * Builds a BaseUri from the encoding of a leading XML declaration. Returns null when the first
     * child is not a declaration or its encoding is empty; serialize passes the result to its
     * writer.
     */
    private BaseUri baseUri() {
        ParentNode firstNode = this.firstChild();
        XmlDeclarationNode declaration = firstNode instanceof XmlDeclarationNode ? (XmlDeclarationNode) firstNode : null;
        return declaration != null && !"".equals(declaration.getEncoding()) ? BaseUri.of(declaration.getEncoding()) : null;
    }

    protected static DomConfiguration newNodeList(ParentNode parentNode) {
        return (new NodeListBuilder(parentNode)).build();
    }

    @Override
    final int getNodeFlags() {
        return 0;
    }

    /**
     * Walks the children in order and returns the first Element, or null when there is none.
     */
    public Element getDocumentElement() {
        ParentNode found;
        for (found = this.firstChild(); found != null && !(found instanceof Element); found = found.nextSibling()) {
        }

        return (Element) found;
    }

    /**
     * The copy gets the same documentURI and nothing else. A shallow clone is an empty document; a
     * deep clone imports and appends each top-level child in order.
     */
    @Override
    public ParentNode cloneNode(boolean deep) {
        StreamDocument newDocument;
        if (this.implFactory != null) {
            newDocument = this.implFactory.build();
        } else {
            newDocument = new StreamDocument();
        }

        newDocument.documentURI = this.documentURI;
        if (deep) {
            ParentNode node = this.firstChild();

            while(node != null) {
                newDocument.appendChildNode(newDocument.importNode(node, deep), false);
                node = node.nextSibling();
            }
        }

        return newDocument;
    }

    public EntityReference createEntityReference(String name) {
        return new EntityReference(name, this);
    }

    /**
     * Builds an equivalent node owned by this document and leaves the source node as it is. NONE,
     * ENTITY, DOCUMENT, END_ELEMENT, END_ENTITY and unlisted kinds throw.
     */
    public ParentNode importNode(ParentNode node, boolean deep) {
        if (node == null) {
            throw new XmlException("Null node cannot be imported.");
        } else {
            switch(node.getNodeType()) {
                case NodeKind.NONE:
                    throw new DomException("Illegal ImportNode call for NodeType.None");
                case NodeKind.ELEMENT:
                    Element element = (Element)node;
                    Element newElement = this.createElementNoCheck(element.getPrefix(), element.getLocalName(), element.getNamespaceUri());
                    int i = 0;

                    while(i < element.getAttributes().size()) {
                        Attr attrib = element.getAttributes().item(i);
                        // Only specified attributes are copied; default attributes are left out of
                        // the imported element.
                        if (attrib.isSpecified()) {
                            newElement.setAttributeNode((Attr)this.importNode(attrib, deep));
                        }

                        ++i;
                    }

                    // Element children are copied only for a deep import, but attributes are
                    // copied either way.
                    if (deep) {
                        for(ParentNode child = element.firstChild(); child != null; child = child.nextSibling()) {
                            newElement.appendChild(this.importNode(child, deep));
                        }
                    }

                    return newElement;
                case NodeKind.ATTRIBUTE:
                    Attr attrib = node instanceof Attr ? (Attr) node : null;
                    Attr newAttr = this.createAttributeNS(attrib.getPrefix(), attrib.getLocalName(), attrib.getNamespaceUri());
                    ParentNode child = attrib.firstChild();

                    // Attribute children form its value, so they are copied whatever deep is.
                    while(child != null) {
                        newAttr.appendChild(this.importNode(child, deep));
                        child = child.nextSibling();
                    }

                    return newAttr;
                case NodeKind.TEXT:
                    return this.createTextNode(node.getNodeValue());
                case NodeKind.CDATA:
                    return this.createCDATASection(node.getNodeValue());
                case NodeKind.ENTITY_REFERENCE:
                    return this.createEntityReference(node.getName());
                case NodeKind.ENTITY:
                default:
                    throw new DomRuntimeException(Strings.concat(new String[]{"Cannot import specified node type: ", Formats.constantName(NodeKind.class, node.getNodeType())}));
                case NodeKind.PROCESSING_INSTRUCTION:
                    ProcessingInstruction instruction = node instanceof ProcessingInstruction ? (ProcessingInstruction) node : null;
                    return this.createProcessingInstruction(instruction.getTarget(), instruction.getData());
                case NodeKind.COMMENT:
                    return this.createComment(node.getNodeValue());
                case NodeKind.DOCUMENT:
                    throw new DomException("Document cannot be imported.");
                case NodeKind.DOCUMENT_TYPE:
                    // A doctype is copied through its own cloneNode rather than created by this
                    // document.
                    DocumentTypeNode documentType = (DocumentTypeNode)node;
                    return documentType.cloneNode(deep);
                case NodeKind.DOCUMENT_FRAGMENT:
                    ParentNode fragment = this.createDocumentFragment();
                    // A shallow import of a fragment gives an empty fragment.
                    if (deep) {
                        for(ParentNode fragmentChild = node.firstChild(); fragmentChild != null; fragmentChild = fragmentChild.nextSibling()) {
                            fragment.appendChild(this.importNode(fragmentChild, deep));
                        }
                    }

                    return fragment;
                case NodeKind.WHITESPACE:
                    return this.createWhitespace(node.getNodeValue());
                case NodeKind.SIGNIFICANT_WHITESPACE:
                    return this.createSignificantWhitespace(node.getNodeValue());
                case NodeKind.END_ELEMENT:
                    throw new DomException("Illegal ImportNode call for NodeType.EndElement");
                case NodeKind.END_ENTITY:
                    throw new DomException("Illegal ImportNode call for NodeType.EndEntity");
                case NodeKind.XML_DECLARATION:
                    XmlDeclarationNode decl = node instanceof XmlDeclarationNode ? (XmlDeclarationNode) node : null;
                    return this.createXMLDeclaration(decl.getVersion(), decl.getEncoding(), decl.getStandalone());
            }
        }
    }

    public SignificantWhitespaceNode createSignificantWhitespace(String data) {
        // Data that XmlChars.isWhitespace rejects throws before any node is built.
        if (!XmlChars.isWhitespace(data)) {
            throw new InvalidOperationException("Invalid whitespace characters.");
        } else {
            return new SignificantWhitespaceNode(data, this);
        }
    }

    @Override
    public StreamDocument getOwnerDocument() {
        // A document has no owner document of its own.
        return null;
    }

    public void setErrorHandler(UserDataHandler errorHandler) {
        this.errorHandler = errorHandler;
    }

    final void removeIdentifier(String name) {
        this.idMap.remove(name);
    }

    final UserDataHandler getErrorHandler() {
        return this.errorHandler;
    }

    public void serialize(AsyncStream stream) {
        // The writer gets the encoding-based BaseUri from baseUri. Output is indented only while
        // ignoreWhitespace is false; the children are written and the writer is then flushed.
        FormattingWriter writer = new StreamSerializer(stream, this.baseUri());
        if (!this.isIgnoringWhitespace()) {
            writer.setMode(FormattingWriter.MODE_INDENTED);
        }

        this.writeContentTo(writer);
        writer.flush();
    }

    @Override
    public String getLocalName() {
        return "#document";
    }

    @Override
    public String getDocumentURI() {
        return this.documentURI;
    }

    public TextNode createTextNode(String data) {
        return new TextNode(data, this);
    }

    public ProcessingInstruction createProcessingInstruction(String target, String data) {
        return new ProcessingInstruction(target, data, this);
    }

    /**
     * Passes node in two argument positions, plus the previous and new value, with action code 2.
     * The fire methods use 0 for removal, 1 for insertion and 2 for change.
     */
    final void fireNodeChanged(ParentNode source, ParentNode node, String previousValue, String newValue) {
        MutationListener listener = this.changedListener;
        if (listener != null) {
            listener.handle(source, new MutationEvent(source, node, node, previousValue, newValue, 2));
        }

    }

    final AttributeCache getAttributeCacheValue() {
        return this.attributeCache;
    }

    @Override
    public int getNodeType() {
        return NodeKind.DOCUMENT;
    }

    /**
     * When ignoreWhitespace is false and the reader is a StreamParser in read mode 0, it switches
     * to mode 1 for this call only. The finally block restores mode 0 even if reading throws.
     */
    public ParentNode readNextNode(StreamReader reader) {
        if (this.isIgnoringWhitespace()) {
            return this.readNode(reader);
        } else {
            StreamParser parser = reader instanceof StreamParser ? (StreamParser)reader : null;
            if (parser != null && parser.getReadMode() == 0) {
                try {
                    parser.setReadMode(1);
                    return this.readNode(reader);
                } finally {
                    parser.setReadMode(0);
                }
            } else {
                return this.readNode(reader);
            }
        }
    }

    /**
     * Scans the children in order and stops at the first element, since a doctype can only come
     * before the root element. Returns null when none is found.
     */
    public DocumentTypeNode getDocumentType() {
        ParentNode firstChild = this.firstChild();

        do {
            if (firstChild == null) {
                return null;
            }

            if (firstChild.getNodeType() == NodeKind.DOCUMENT_TYPE) {
                return (DocumentTypeNode)firstChild;
            }

            if (firstChild.getNodeType() == NodeKind.ELEMENT) {
                return null;
            }

            firstChild = firstChild.nextSibling();
        } while(true);
    }

    /**
     * Sends node with parentNode as the former parent and action code 0.
     */
    final void fireNodeRemoving(ParentNode node, ParentNode parentNode) {
        MutationListener listener = this.removingListener;
        if (listener != null) {
            listener.handle(node, new MutationEvent(node, null, parentNode, null, null, 0));
        }

    }

    public Whitespace createWhitespace(String data) {
        if (!XmlChars.isWhitespace(data)) {
            throw new InvalidOperationException("Invalid whitespace characters.");
        } else {
            return new Whitespace(data, this);
        }
    }

    /**
     * The error handler is attached before parsing starts, so problems reported during
     * parseDocument reach errorHandler.
     */
    public void parseStream(AsyncStream inputStream) {
        StreamParser parser = new StreamParser(inputStream, this.getNameTable());
        parser.setErrorHandler(this.errorHandler);
        ParseCursor cursor = new ParseCursor(parser);
        // The cursor wraps the parser with validation mode 2 and entity handling mode 0, and
        // parseDocument reads from the cursor.
        cursor.setValidation(2);
        cursor.setEntityHandling(0);
        this.parseDocument(cursor);
    }

    @Override
    public LinkedNode getLastNode() {
        return this.last;
    }

    final void registerIdentifier(Attr attr) {
        // Keys by the attribute's current value, so a later attribute with the same value replaces
        // the earlier entry.
        this.idMap.put(attr.getNodeValue(), attr);
    }

    public boolean isIgnoringWhitespace() {
        return this.ignoreWhitespace;
    }

    @Override
    public String getName() {
        return "#document";
    }

    final void fireNodeInserting(ParentNode source, ParentNode node) {
        // Sends source and node with action code 1 before the insertion.
        MutationListener listener = this.insertingListener;
        if (listener != null) {
            listener.handle(source, new MutationEvent(source, node, null, null, null, 1));
        }

    }

    public DocumentTypeNode createDocumentType(String name, String publicId, String systemId, String internalSubset) {
        return new DocumentTypeNode(name, publicId, systemId, internalSubset, this);
    }

    @Override
    public ParentNode getParentNode() {
        return null;
    }

    public CdataSection createCDATASection(String data) {
        return new CdataSection(data, this);
    }

    @Override
    public void setLastNode(LinkedNode last) {
        this.last = last;
    }

    @Override
    final String getEncodingName() {
        return Strings.EMPTY;
    }

    public Attr createAttributeNS(String prefix, String localName, String namespaceUri) {
        // A null or empty local name is rejected before any Attr is built.
        if (localName != null && !Strings.equals(localName, Strings.EMPTY)) {
            return new Attr(prefix, localName, namespaceUri, this, false, true);
        } else {
            throw new InvalidOperationException("The attribute local name cannot be empty.");
        }
    }

    final void fireNodeRemoved(ParentNode source, ParentNode node) {
        // Sends source with node as the former parent and action code 0.
        MutationListener listener = this.removedListener;
        if (listener != null) {
            listener.handle(source, new MutationEvent(source, null, node, null, null, 0));
        }

    }

    final void fireNodeChanging(ParentNode source, ParentNode node, String previousValue, String newValue) {
        // A read-only source throws before any listener runs, so the change is stopped before it
        // begins.
        if (source.isReadOnly()) {
            throw new InvalidOperationException("Node is read-only.");
        }

        MutationListener listener = this.changingListener;
        if (listener != null) {
            listener.handle(source, new MutationEvent(source, node, node, previousValue, newValue, 2));
        }

    }

    /**
     * A null prefix or namespace becomes empty; the local name is not checked here, unlike in
     * createElementInternal.
     */
    public Element createElementNoCheck(String prefix, String localName, String namespaceUri) {
        if (prefix == null) {
            prefix = Strings.EMPTY;
        }

        if (namespaceUri == null) {
            namespaceUri = Strings.EMPTY;
        }

        return new Element(prefix, localName, namespaceUri, this, false);
    }

    @Override
    public boolean isReadOnly() {
        return false;
    }

    @Override
    final int getDocumentConfigState() {
        return 0;
    }

    public NameTable getNameTable() {
        return this.nameTable;
    }

    /**
     * Rejects a null or empty local name first. The default path normalises null prefix and
     * namespace and keeps the hasAttributes flag; an overriding subclass gets its
     * createElementNoCheck called, and the flag is not passed on.
     */
    final Element createElementInternal(String prefix, String localName, String namespaceUri, boolean hasAttributes) {
        if (localName != null && !Strings.equals(localName, Strings.EMPTY)) {
            if (this.useDefaultElements) {
                return new Element(prefix == null ? Strings.EMPTY : prefix, localName, namespaceUri == null ? Strings.EMPTY : namespaceUri, this, hasAttributes);
            } else {
                return this.createElementNoCheck(prefix, localName, namespaceUri);
            }
        } else {
            throw new InvalidOperationException("The local name for elements or attributes cannot be null or an empty string.");
        }
    }

    /**
     * Writes each child in order; the document itself adds no markup.
     */
    public void writeContentTo(NodeWriter writer) {
        Iterator iterator = this.childIterator();

        while(iterator.hasNext()) {
            ((ParentNode)iterator.next()).writeTo(writer);
        }

    }

    /**
     * Built on first use with prefix "xmlns", local name "xml" and the xmlns namespace, with the
     * XML namespace as its value; later calls return the same instance.
     */
    final Attr getXmlnsAttribute() {
        if (this.xmlnsAttribute == null) {
            this.xmlnsAttribute = this.createAttributeNS("xmlns", "xml", "http://www.w3.org/2000/xmlns/");
            this.xmlnsAttribute.setValue("http://www.w3.org/XML/1998/namespace");
        }

        return this.xmlnsAttribute;
    }

    /**
     * Collects matching elements into a NodeFilterHolder and wraps it in an iterator; the flag
     * tells collectElements whether the name was "*".
     */
    public NodeIterator createNodeIterator(String name) {
        NodeFilterHolder filter = new NodeFilterHolder();
        this.collectElements(name, "*".equals(name), filter);
        return new NodeIteratorImpl(filter);
    }

    @Override
    public void writeTo(NodeWriter writer) {
        this.writeContentTo(writer);
    }

    /**
     * Uses the same cursor settings as parseStream. Here the error handler is set after the cursor
     * is built, still before parseDocument starts.
     */
    public void parseSource(StreamSource inputStream) {
        StreamParser parser = new StreamParser(inputStream, this.getNameTable());
        ParseCursor cursor = new ParseCursor(parser);
        cursor.setValidation(2);
        cursor.setEntityHandling(0);
        parser.setErrorHandler(this.errorHandler);
        this.parseDocument(cursor);
    }

    public DocumentFragmentNode createDocumentFragment() {
        return new DocumentFragmentNode(this);
    }

    public Attr createAttributeQName(String value) {
        // The namespace follows the prefix: "xmlns:a" or a bare "xmlns" gets the xmlns namespace,
        // "xml:lang" gets the XML namespace, and any other name gets an empty namespace.
        String namespace = Strings.EMPTY;
        String[] prefixOut = new String[]{null};
        String[] localNameOut = new String[]{null};
        splitQName(value, prefixOut, localNameOut);
        String prefix = prefixOut[0];
        String localname = localNameOut[0];
        if ("xmlns".equals(prefix) || "".equals(prefix) && "xmlns".equals(localname)) {
            namespace = "http://www.w3.org/2000/xmlns/";
        } else if ("xml".equals(prefix)) {
            namespace = "http://www.w3.org/XML/1998/namespace";
        }

        return this.createAttributeNS(prefix, localname, namespace);
    }

    @Override
    public DomConfiguration getChildNodes() {
        return newNodeList(this);
    }

    public Element getElementById(String elementId) {
        // Returns null when the ID is unknown or its attribute is not currently in a document
        // tree, as findIdentifier decides.
        Attr attr = this.findIdentifier(elementId);
        return attr != null ? attr.getOwnerElement() : null;
    }

    public Comment createComment(String data) {
        return new Comment(data, this);
    }

    final void updateIdentifier(Attr attr, String oldId, String newId) {
        // The entry is moved only when oldId still maps to this same attr; an entry held by
        // another attribute is left alone.
        if (this.idMap.get(oldId) == attr) {
            this.idMap.remove(oldId);
            this.idMap.put(newId, attr);
        }

    }

    public Attr createAttributeQNameNS(String qualifiedName, String namespaceUri) {
        String[] prefixOut = new String[]{null};
        String[] localNameOut = new String[]{null};
        splitQName(qualifiedName, prefixOut, localNameOut);
        // The namespace is passed through unchanged; only createAttributeNS validates the local
        // name.
        return this.createAttributeNS(prefixOut[0], localNameOut[0], namespaceUri);
    }

    final void readAttributes(StreamReader reader, Attr attr) {
        // Each pass appends one value part: an entity reference by name when the reader is on one,
        // otherwise a text node with the reader's text.
        while(reader.hasAttributes()) {
            attr.appendChildNode(reader.getNodeType() == NodeKind.ENTITY_REFERENCE ? this.createEntityReference(reader.getName()) : this.createTextNode(reader.getText()), false);
        }

    }

    final void fireNodeInserted(ParentNode source, ParentNode node) {
        MutationListener listener = this.insertedListener;
        if (listener != null) {
            listener.handle(source, new MutationEvent(source, node, null, null, null, 1));
        }

    }

    /**
     * Clears the existing children before reading, so parsing replaces the whole tree. The loop
     * ends on a null node or when the reader stops on END_ELEMENT. The finally block clears
     * parsing even when reading throws.
     */
    public void parseDocument(StreamReader reader) {
        this.clearChildren();
        this.documentURI = reader.getDocumentUri();

        try {
            this.parsing = true;

            do {
                ParentNode child = this.readNextNode(reader);
                if (child == null) {
                    break;
                }

                if (this.ignoreWhitespace || child.getNodeType() != NodeKind.WHITESPACE) {
                    this.appendChildNode(child, false);
                }
            } while (reader.getNodeType() != NodeKind.END_ELEMENT);

            if (reader.getLocatorInfo() != null) {
                this.locator = reader.getLocatorInfo();
            }
        } finally {
            this.parsing = false;
        }
    }

    public Element createElementQName(String qualifiedName, String namespaceUri) {
        String[] prefixOut = new String[]{null};
        String[] localNameOut = new String[]{null};
        splitQName(qualifiedName, prefixOut, localNameOut);
        return this.createElementNoCheck(prefixOut[0], localNameOut[0], namespaceUri);
    }

    public XmlDeclarationNode createXMLDeclaration(String version, String encoding, String standalone) {
        // Only version "1.0" is accepted; "1.1" throws. standalone may be null, empty, "yes" or
        // "no".
        if (!"1.0".equals(version)) {
            throw new InvalidOperationException("version string is not correct.");
        } else if (standalone != null && !Strings.equals(standalone, Strings.EMPTY) && !"yes".equals(standalone) && !"no".equals(standalone)) {
            throw new InvalidOperationException("standalone string is not correct.");
        } else {
            return new XmlDeclarationNode(version, encoding, standalone, this);
        }
    }

    final Attr findIdentifier(String id) {
        // A missing key, or a value that is not an Attr, gives null.
        Object value = this.idMap.get(id);
        Attr attr = value instanceof Attr ? (Attr)value : null;
        if (attr == null) {
            return null;
        }

        // Walks up from the owner element; if the parent chain ends in null before reaching a
        // DOCUMENT node, as it does for a detached element, the result is null. An attribute with
        // no owner element also gives null.
        if (attr.getOwnerElement() != null) {
            ParentNode node = attr.getOwnerElement();
            boolean inDocument;
            // The identifier only counts while its element is attached to a document.
            while (true) {
                node = node.getParentNode();
                if (node == null) {
                    inDocument = false;
                    break;
                }

                if (node.getNodeType() == NodeKind.DOCUMENT) {
                    inDocument = true;
                    break;
                }
            }

            if (!inDocument) {
                return null;
            }

            return attr;
        }

        return null;
    }

    final Attr newAttribute(String prefix, String localName, String namespaceUri, boolean hasChildren, boolean hasAttributes) {
        // While no subclass overrides createAttributeNS, the Attr is built directly with both
        // flags. Otherwise the override is called, and the flags are dropped.
        return this.useDefaultAttributes ? new Attr(prefix, localName, namespaceUri, this, hasChildren, hasAttributes) : this.createAttributeNS(prefix, localName, namespaceUri);
    }

    public void parseString(String xml) {
        // The parser reads the string as document content through a ParserSource built on this
        // document's name table. It goes straight to parseDocument without a ParseCursor, so no
        // validation or entity-handling mode is set.
        StreamParser parser = new StreamParser(xml, NodeKind.DOCUMENT, new ParserSource(this.getNameTable(), new NameTableCache(this.getNameTable()), null, 0));

        try {
            parser.setErrorHandler(this.errorHandler);
            this.parseDocument(parser);
        } finally {
            // The parser is closed in finally, whether parsing succeeds or throws.
            parser.close();
        }

    }
}
