/*
 * Turns XmlPullParser tokens into a one-node-at-a-time reader: next moves to the following node
 * and stores its type, depth, names and text in fields, which the getters report, or, once an
 * attribute is selected, that attribute and its value. Namespace scopes and the xml:space stack
 * are pushed at each start tag and popped when next leaves the element. Text runs are read one
 * token ahead, which the pending flag records so the loop reuses that token. An entity reference's
 * expansion is read only after skipChildren, and errors go through the error handler with line and
 * column.
 */
package app.lib.port.dotnet.ms.system.xml;

import android.util.Xml;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import app.lib.port.dotnet.ms.system.XmlException;
import app.lib.port.dotnet.ms.system.io.StreamSource;
import lib.framework.core.internal.compat.system.io.AsyncStream;

/**
 * .NET XmlTextReader over the platform's XmlPullParser. The pull parser runs without namespace
 * processing: this class resolves prefixes itself. The XML declaration, which the pull parser
 * consumes, is reported as a node of type 17; character and predefined entity references are
 * merged into the text around them.
 */
public class StreamParser extends StreamReader implements LineInfo {
    /**
     * xmlpull properties for the declaration's version and standalone value; version is null when
     * the input has no declaration.
     */
    private static final String VERSION = "http://xmlpull.org/v1/doc/properties.html#xmldecl-version";
    private static final String STANDALONE = "http://xmlpull.org/v1/doc/properties.html#xmldecl-standalone";
    /**
     * Groups: 1 the name, 3 and 5 the public and system ids after PUBLIC, 7 the system id after
     * SYSTEM, 8 the internal subset between the brackets.
     */
    private static final Pattern DOCTYPE = Pattern.compile(
            "\\s*(\\S+?)(?:\\s+(?:PUBLIC\\s+([\"'])(.*?)\\2\\s+([\"'])(.*?)\\4|SYSTEM\\s+([\"'])(.*?)\\6))?\\s*(?:\\[(.*)\\])?\\s*", Pattern.DOTALL);

    private static final class Attribute {
        String prefix;
        String localName;
        String namespaceUri;
        String value;
        boolean isDefault;
    }

    private final XmlPullParser pull = Xml.newPullParser();
    private final ParserSource context;
    private final NameTable names;
    private final NameTableCache namespaces;
    /**
     * One entry per open element, telling whether whitespace inside it is preserved; empty outside
     * any element, where the context's xml:space applies.
     */
    private final Deque<Boolean> preserveSpace = new ArrayDeque<>();
    private Reader ownedReader;
    private DocumentType dtd;
    private UserDataHandler errorHandler = new DefaultUserDataHandler();
    private int readMode;
    private boolean keepDtd;
    private boolean expandEntities;
    /**
     * 0 before the first read, 1 while nodes are read, 3 after the end of the document, 4 after
     * close; next returns false from 3 on.
     */
    private int state;
    /** The pull parser already stands on the token that the next call reports. */
    private boolean pending;
    /**
     * The declaration is looked for once, after the first token has been read.
     */
    private boolean declarationChecked;
    /**
     * For reader input this stays true, but the pull parser then reports no input encoding, so
     * none is added.
     */
    private boolean declaresEncoding = true;

    private int nodeType;
    private int depth;
    private String prefix = "";
    private String localName = "";
    private String namespaceUri = "";
    private String text = "";
    private boolean empty;
    private String publicId;
    private String systemId;
    private final List<Attribute> attributes = new ArrayList<>();
    /**
     * -1 when the reader is on the node itself, otherwise the index of the selected attribute.
     */
    private int attributeIndex = -1;
    /** On an attribute: 0 on it, 1 on its value text, 2 past the value. */
    private int valueStep;
    /** Expansion of the current entity reference: null, or its text while being read. */
    private String entityText;
    private String entityName;
    /**
     * -1 when no expansion is being read; 0 after skipChildren, 1 after the expansion text was
     * reported.
     */
    private int entityStep = -1;

    public StreamParser(AsyncStream stream, NameTable names) {
        this(new ParserSource(names, null, null, 0));
        try {
            // Buffered so the head can be read ahead and reset before the pull parser sees it; the
            // null encoding lets the pull parser detect it.
            InputStream in = new BufferedInputStream(stream.asInputStream());
            declaresEncoding = declaresEncoding(in);
            pull.setInput(in, null);
        } catch (XmlPullParserException | IOException e) {
            throw fail(e);
        }
    }

    /**
     * Whether the XML declaration at the start of the bytes names an encoding (the pull parser
     * reports the detected one either way). The bytes are read ahead and reset.
     */
    private static boolean declaresEncoding(InputStream in) throws IOException {
        in.mark(256);
        byte[] head = new byte[256];
        int count = in.readNBytes(head, 0, head.length);
        in.reset();
        // Latin-1 maps each byte to one char; dropping zero bytes and byte-order-mark bytes lets a
        // UTF-16 declaration match as plain text too.
        String ascii = new String(head, 0, count, StandardCharsets.ISO_8859_1).replaceAll("[\\x00\\xef\\xbb\\xbf\\xfe\\xff]", "");
        // Only an encoding pseudo-attribute before the first closing bracket counts, and only
        // within the 256 bytes looked at.
        return ascii.matches("(?s)<\\?xml[^>]*encoding.*");
    }

    public StreamParser(StreamSource source, NameTable names) {
        this(new ParserSource(names, null, null, 0));
        // close leaves the source's reader open; only a reader made here from a string is closed.
        setReader(source.getReader());
    }

    /** Parses the text, which must be a whole document (fragmentType 9). */
    public StreamParser(String xml, int fragmentType, ParserSource context) {
        this(context);
        // Fragments of any other node type are refused before input is set.
        if (fragmentType != NodeKind.DOCUMENT) {
            throw new XmlException("Only a whole document can be parsed, not node type " + fragmentType + ".");
        }
        ownedReader = new StringReader(xml);
        setReader(ownedReader);
    }

    private StreamParser(ParserSource context) {
        try {
            // The platform's parser comes with both on; names and the DTD are handled here.
            pull.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
            pull.setFeature(XmlPullParser.FEATURE_PROCESS_DOCDECL, false);
        } catch (XmlPullParserException e) {
            throw new XmlException(e.getMessage(), e);
        }
        this.context = context;
        this.names = context.getNameTable();
        this.namespaces = context.getNamespaces();
    }

    private void setReader(Reader reader) {
        try {
            pull.setInput(reader);
        } catch (XmlPullParserException e) {
            throw fail(e);
        }
    }

    public void setErrorHandler(UserDataHandler errorHandler) {
        this.errorHandler = errorHandler;
    }

    /** 0 reports all whitespace, 1 only significant whitespace (under xml:space="preserve"). */
    public int getReadMode() {
        return readMode;
    }

    public void setReadMode(int readMode) {
        this.readMode = readMode;
    }

    void setKeepDtd(boolean keepDtd) {
        this.keepDtd = keepDtd;
    }

    void setExpandEntities(boolean expandEntities) {
        this.expandEntities = expandEntities;
    }

    ParserSource getContext() {
        return context;
    }

    private RuntimeException fail(Exception e) {
        // The handler builds the exception, which the caller throws, with the pull parser's
        // current line and column.
        return errorHandler.report(e.getMessage(), getLineNumber(), getColumnNumber(), e);
    }

    private int nextToken() {
        try {
            return pull.nextToken();
        } catch (XmlPullParserException | IOException e) {
            throw fail(e);
        }
    }

    private int currentToken() {
        try {
            return pull.getEventType();
        } catch (XmlPullParserException e) {
            throw fail(e);
        }
    }

    @Override
    public int getEventType() {
        return state;
    }

    @Override
    public boolean next() {
        if (state >= 3) {
            return false;
        }
        state = 1;
        attributeIndex = -1;
        // An expansion in progress is finished before the pull parser is touched again.
        if (entityStep >= 0) {
            return readExpansion();
        }
        // The pull parser reports an empty-element tag as a start tag and an end tag; the end tag
        // is consumed here, so no END_ELEMENT follows an empty element.
        if (nodeType == NodeKind.ELEMENT && empty) {
            nextToken();
            endScope();
        } else if (nodeType == NodeKind.END_ELEMENT) {
            // Scopes are popped when moving past the end tag, not on reading it, so the end tag's
            // own prefix still resolves in the element's scope.
            endScope();
        }
        while (true) {
            // pending means the pull parser already stands on the token to handle, read ahead by
            // readText or before the declaration was reported.
            int token = pending ? currentToken() : nextToken();
            pending = false;
            if (!declarationChecked) {
                declarationChecked = true;
                // The first token has already been read, so pending makes the next call report it
                // after the declaration node.
                if (reportDeclaration()) {
                    pending = true;
                    return true;
                }
            }
            if (readToken(token)) {
                // A skipped token loops on; END_DOCUMENT sets state 3, so the call then returns
                // false.
                return state == 1;
            }
        }
    }

    private void endScope() {
        namespaces.popScope();
        preserveSpace.pop();
    }

    private boolean reportDeclaration() {
        Object version = pull.getProperty(VERSION);
        if (version == null) {
            return false;
        }
        StringBuilder sb = new StringBuilder("version=\"").append(version).append('"');
        // The text reads like version="1.0" standalone="yes", with the encoding between them only
        // when the bytes declared one, even though the pull parser also reports a detected one.
        if (declaresEncoding && pull.getInputEncoding() != null) {
            sb.append(" encoding=\"").append(pull.getInputEncoding()).append('"');
        }
        Object standalone = pull.getProperty(STANDALONE);
        if (standalone != null) {
            sb.append(" standalone=\"").append((Boolean) standalone ? "yes" : "no").append('"');
        }
        setNode(NodeKind.XML_DECLARATION, 0, "xml", sb.toString());
        return true;
    }

    private void setNode(int type, int nodeDepth, String name, String value) {
        nodeType = type;
        depth = nodeDepth;
        prefix = "";
        localName = names.add(name);
        namespaceUri = "";
        text = value;
        empty = false;
        attributes.clear();
    }

    /** Builds the node for the token; false when the token is skipped. */
    private boolean readToken(int token) {
        switch (token) {
            case XmlPullParser.END_DOCUMENT:
                setNode(NodeKind.NONE, 0, "", "");
                state = 3;
                return true;
            case XmlPullParser.START_TAG:
                readStartTag();
                return true;
            case XmlPullParser.END_TAG:
                // The pull parser's depth counts the element itself, so one less gives the 0-based
                // depth, the same as for the start tag.
                setName(NodeKind.END_ELEMENT, pull.getDepth() - 1, pull.getName());
                namespaceUri = resolve(prefix);
                return true;
            case XmlPullParser.TEXT:
            case XmlPullParser.IGNORABLE_WHITESPACE:
                return readText();
            case XmlPullParser.ENTITY_REF:
                // Character and predefined references, and declared ones when expanding, join the
                // surrounding text instead of becoming nodes.
                if (isTextReference()) {
                    return readText();
                }
                setNode(NodeKind.ENTITY_REFERENCE, pull.getDepth(), pull.getName(), "");
                // null when there is no DTD or it does not declare the entity or declares it
                // external; hasChildren is then false.
                entityText = entityValue(localName);
                entityName = localName;
                return true;
            case XmlPullParser.CDSECT:
                setNode(NodeKind.CDATA, pull.getDepth(), "", pull.getText());
                return true;
            case XmlPullParser.COMMENT:
                setNode(NodeKind.COMMENT, pull.getDepth(), "", pull.getText());
                return true;
            case XmlPullParser.PROCESSING_INSTRUCTION:
                // The pull parser gives target and data as one text, split at the first whitespace
                // run: "go now please" gives target go and data "now please".
                String[] pi = pull.getText().split("\\s+", 2);
                setNode(NodeKind.PROCESSING_INSTRUCTION, pull.getDepth(), pi[0], pi.length > 1 ? pi[1] : "");
                return true;
            case XmlPullParser.DOCDECL:
                readDoctype(pull.getText());
                return true;
            default:
                return false;
        }
    }

    private void readDoctype(String declaration) {
        Matcher m = DOCTYPE.matcher(declaration);
        if (!m.matches()) {
            throw errorHandler.report("Bad DOCTYPE declaration.", getLineNumber(), getColumnNumber(), null);
        }
        // A missing subset becomes "", so the node's text and the DocumentType see the same value.
        String subset = m.group(8) == null ? "" : m.group(8);
        setNode(NodeKind.DOCUMENT_TYPE, 0, m.group(1), subset);
        publicId = m.group(3);
        // Group 3 is set only after PUBLIC, so the system id comes from group 5 there and from
        // group 7 after SYSTEM: note SYSTEM "n.dtd" with a subset declaring entity e as "v" gives
        // name note, systemId n.dtd, no publicId, and entity e.
        systemId = m.group(3) != null ? m.group(5) : m.group(7);
        // The DTD is always kept here for entity lookups; the context gets it only when keepDtd is
        // set at this moment.
        dtd = new DocumentType(localName, publicId, systemId, subset);
        if (keepDtd) {
            context.setDtd(dtd);
        }
    }

    /** The replacement text of an internal entity that the DTD declares, else null. */
    private String entityValue(String name) {
        // A declared entity without quoted text maps to null, so external entities give null as
        // well.
        return dtd == null ? null : dtd.entities.get(name);
    }

    /** A character or predefined entity reference, or any declared one when expanding. */
    private boolean isTextReference() {
        String name = pull.getName();
        return name.startsWith("#") || "amp".equals(name) || "lt".equals(name) || "gt".equals(name) || "quot".equals(name) || "apos".equals(name)
                || expandEntities && entityValue(name) != null;
    }

    /** Merges text and text references up to the next other token; whitespace may be skipped. */
    private boolean readText() {
        int textDepth = pull.getDepth();
        StringBuilder sb = new StringBuilder();
        int token;
        do {
            // References come with their replacement text from the pull parser; when it gives
            // none, the DTD value is used. Text a, the amp reference and text b arrive as TEXT,
            // ENTITY_REF, TEXT and merge to "a & b".
            sb.append(pull.getText() != null ? pull.getText() : entityValue(pull.getName()));
            token = nextToken();
        } while (token == XmlPullParser.TEXT || token == XmlPullParser.IGNORABLE_WHITESPACE || token == XmlPullParser.ENTITY_REF && isTextReference());
        // The loop stopped on a token of another kind, which the next call handles.
        pending = true;
        String value = sb.toString();
        if (!XmlChars.isWhitespace(value)) {
            setNode(NodeKind.TEXT, textDepth, "", value);
            return true;
        }
        // The innermost open element decides; outside any element the context's xml:space does.
        boolean preserve = preserveSpace.isEmpty() ? context.isPreservingSpace() : preserveSpace.peek();
        if (!preserve && readMode == 1) {
            // In mode 1 whitespace that is not preserved is dropped and next reads on.
            return false;
        }
        setNode(preserve ? NodeKind.SIGNIFICANT_WHITESPACE : NodeKind.WHITESPACE, textDepth, "", value);
        return true;
    }

    private void setName(int type, int nodeDepth, String qualifiedName) {
        setNode(type, nodeDepth, "", "");
        // Split at the first colon; an unprefixed name gets prefix "".
        int colon = qualifiedName.indexOf(':');
        prefix = colon < 0 ? "" : names.add(qualifiedName.substring(0, colon));
        localName = names.add(colon < 0 ? qualifiedName : qualifiedName.substring(colon + 1));
    }

    private String resolve(String namePrefix) {
        String ns = namespaces.lookupNamespace(namePrefix);
        // An empty prefix always resolves, to "" when no default is declared, so only prefixed
        // names can fail here.
        if (ns == null) {
            throw errorHandler.report("'" + namePrefix + "' is an undeclared prefix.", getLineNumber(), getColumnNumber(), null);
        }
        return ns;
    }

    private void readStartTag() {
        // The scope is pushed and the xmlns attributes registered before the element's own prefix
        // is resolved, so an element p:a that declares xmlns:p="u" resolves p to u.
        namespaces.pushScope();
        boolean preserve = preserveSpace.isEmpty() ? context.isPreservingSpace() : preserveSpace.peek();
        for (int i = 0; i < pull.getAttributeCount(); i++) {
            String name = pull.getAttributeName(i);
            if (name.equals("xmlns") || name.startsWith("xmlns:")) {
                // "xmlns" declares the default namespace under prefix "", "xmlns:p" the prefix
                // after the colon.
                namespaces.addNamespace(name.length() > 5 ? name.substring(6) : "", pull.getAttributeValue(i));
            } else if (name.equals("xml:space")) {
                // "preserve" turns preserving on, "default" turns it off, and any other value
                // inherits from the enclosing element.
                preserve = "preserve".equals(pull.getAttributeValue(i)) || preserve && !"default".equals(pull.getAttributeValue(i));
            }
        }
        // Pushed for every start tag, empty or not, and popped by endScope, which next calls when
        // leaving the element.
        preserveSpace.push(preserve);
        setName(NodeKind.ELEMENT, pull.getDepth() - 1, pull.getName());
        namespaceUri = resolve(prefix);
        try {
            empty = pull.isEmptyElementTag();
        } catch (XmlPullParserException e) {
            throw fail(e);
        }
        for (int i = 0; i < pull.getAttributeCount(); i++) {
            Attribute a = new Attribute();
            String name = pull.getAttributeName(i);
            int colon = name.indexOf(':');
            a.prefix = colon < 0 ? "" : names.add(name.substring(0, colon));
            a.localName = names.add(colon < 0 ? name : name.substring(colon + 1));
            // The xmlns attribute and xmlns:p attributes land in the xmlns namespace, the latter
            // through lookupNamespace; unprefixed attributes are in no namespace, not the default
            // one.
            a.namespaceUri = name.equals("xmlns") ? names.add(NameTableCache.XMLNS) : a.prefix.isEmpty() ? "" : resolve(a.prefix);
            a.value = pull.getAttributeValue(i);
            a.isDefault = pull.isAttributeDefault(i);
            attributes.add(a);
        }
    }

    /** Steps of an expanded entity reference: its text (when not empty), then the end entity. */
    private boolean readExpansion() {
        // On the reference node the depth is its own; on the expansion text it is one deeper: a
        // reference at depth 2 gives text at 3, then END_ENTITY at 2.
        int refDepth = nodeType == NodeKind.ENTITY_REFERENCE ? depth : depth - 1;
        // Empty expansion text is not reported; the reference goes straight to END_ENTITY.
        if (entityStep == 0 && !entityText.isEmpty()) {
            entityStep = 1;
            setNode(NodeKind.TEXT, refDepth + 1, "", entityText);
            return true;
        }
        // Clearing the step and text ends the expansion, so the following next reads from the pull
        // parser again.
        entityStep = -1;
        entityText = null;
        setNode(NodeKind.END_ENTITY, refDepth, entityName, "");
        return true;
    }

    private Attribute attribute() {
        return attributeIndex >= 0 ? attributes.get(attributeIndex) : null;
    }

    @Override
    public int getNodeType() {
        if (attributeIndex < 0) {
            return nodeType;
        }
        return valueStep == 1 ? NodeKind.TEXT : NodeKind.ATTRIBUTE;
    }

    @Override
    public int getDepth() {
        // An element at depth 1 gives 2 for its attribute and 3 for the attribute's value.
        return attributeIndex < 0 ? depth : depth + (valueStep == 1 ? 2 : 1);
    }

    @Override
    public String getPrefix() {
        Attribute a = attribute();
        return a == null ? prefix : valueStep == 1 ? "" : a.prefix;
    }

    @Override
    public String getLocalName() {
        Attribute a = attribute();
        return a == null ? localName : valueStep == 1 ? "" : a.localName;
    }

    @Override
    public String getNamespaceUri() {
        Attribute a = attribute();
        return a == null ? namespaceUri : valueStep == 1 ? "" : a.namespaceUri;
    }

    @Override
    public String getName() {
        String p = getPrefix();
        // Built from the getters, so it follows the attribute cursor: p:a, a, or "" on an
        // attribute's value.
        return p.isEmpty() ? getLocalName() : p + ':' + getLocalName();
    }

    @Override
    public String getText() {
        Attribute a = attribute();
        return a == null ? text : a.value;
    }

    @Override
    public NameTable getNameTable() {
        return names;
    }

    @Override
    public boolean isEmptyElement() {
        return attributeIndex < 0 && nodeType == NodeKind.ELEMENT && empty;
    }

    @Override
    public int getAttributeCount() {
        // All attributes of the current element count, xmlns declarations included, even while one
        // is selected; setNode empties the list for other node kinds.
        return attributes.size();
    }

    @Override
    public void seekAttribute(int index) {
        if (index < 0 || index >= attributes.size()) {
            throw new IndexOutOfBoundsException("No attribute at index " + index + ".");
        }
        attributeIndex = index;
        valueStep = 0;
    }

    @Override
    public boolean skipAttribute() {
        boolean wasOnAttribute = attributeIndex >= 0;
        // Returns to the element; the result tells whether an attribute was selected.
        attributeIndex = -1;
        return wasOnAttribute;
    }

    @Override
    public boolean moveToFirstAttribute() {
        if (attributes.isEmpty()) {
            return false;
        }
        seekAttribute(0);
        return true;
    }

    @Override
    public boolean moveToParent(String attributeLocalName, String attributeNamespaceUri) {
        for (int i = 0; i < attributes.size(); i++) {
            Attribute a = attributes.get(i);
            // Exact match on local name and namespace; an unprefixed attribute matches only with
            // namespace "".
            if (a.localName.equals(attributeLocalName) && a.namespaceUri.equals(attributeNamespaceUri)) {
                seekAttribute(i);
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasAttributes() {
        Attribute a = attribute();
        // A non-empty value is stepped onto once; the next call, or an empty value, moves past it
        // and returns false: for a="x" the first call gives true, the second false.
        if (a != null && valueStep == 0 && !a.value.isEmpty()) {
            valueStep = 1;
            return true;
        }
        valueStep = 2;
        return false;
    }

    @Override
    public boolean isDefault() {
        Attribute a = attribute();
        return a != null && a.isDefault;
    }

    @Override
    public boolean hasChildren() {
        // True only on an entity reference whose DTD text is known, with no attribute selected.
        return attributeIndex < 0 && nodeType == NodeKind.ENTITY_REFERENCE && entityText != null;
    }

    @Override
    public void skipChildren() {
        if (hasChildren()) {
            // Arms the expansion: the next call to next reports its text and then END_ENTITY.
            // Without this call the expansion is not reported.
            entityStep = 0;
        }
    }

    @Override
    public String getAttribute(String name) {
        if (nodeType == NodeKind.DOCUMENT_TYPE) {
            // A DOCTYPE answers PUBLIC and SYSTEM with its ids, null when absent.
            return "PUBLIC".equals(name) ? publicId : "SYSTEM".equals(name) ? systemId : null;
        }
        for (Attribute a : attributes) {
            // Matches the qualified name as written, such as "p:a"; xmlns declarations are found
            // too.
            if (name.equals(a.prefix.isEmpty() ? a.localName : a.prefix + ':' + a.localName)) {
                return a.value;
            }
        }
        return null;
    }

    @Override
    public Locator getLocator() {
        return null;
    }

    @Override
    public Locator getLocatorInfo() {
        return null;
    }

    @Override
    public String getDocumentUri() {
        return "";
    }

    @Override
    public void close() {
        state = 4;
        // Only a reader this class created is closed; a stream or a StreamSource's reader stays
        // open.
        if (ownedReader != null) {
            try {
                ownedReader.close();
            } catch (IOException e) {
                // a StringReader does not fail to close
            }
        }
    }

    @Override
    public int getLineNumber() {
        return pull.getLineNumber();
    }

    @Override
    public int getColumnNumber() {
        return pull.getColumnNumber();
    }
}
