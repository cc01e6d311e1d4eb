/*
 * Robolectric tests for StreamDocument, an XML document that builds a node tree from a string, an
 * AsyncStream, a StreamSource or a supplied StreamParser, and writes the tree back through
 * serialize. The dump helper turns any subtree into a one-line string of type, name, value,
 * attributes and children, so trees from different inputs and from round trips are compared by
 * string equality. Further tests cover the node factory and its checks, importNode and cloneNode,
 * ID and name lookups, mutation listeners, read-only entity expansions and parse errors.
 */
package app.lib.port.dotnet.ms.system.xml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.lib.core.imaging.io.MemoryStream;
import app.lib.port.dotnet.ms.system.InvalidOperationException;
import app.lib.port.dotnet.ms.system.XmlException;
import app.lib.port.dotnet.ms.system.io.StreamSource;
import lib.framework.core.internal.compat.system.io.AsyncStream;

@RunWith(RobolectricTestRunner.class)
public class StreamDocumentTest {
    /**
     * A declaration, an attributed element with text, and a comment, with no whitespace between
     * the nodes.
     */
    private static final String SAMPLE = "<?xml version=\"1.0\"?><r id=\"k\"><a x=\"1\">hi</a><!--c--></r>";
    /**
     * An internal DTD declaring entity e as EE, followed by indented content that holds &amp;, a
     * reference to e, a processing instruction and a CDATA section.
     */
    private static final String WITH_DTD = "<!DOCTYPE r [<!ENTITY e \"EE\">]>\n<r>\n  <a x=\"1\">t &amp; &e;</a>\n  <?pi go?><![CDATA[<c>]]>\n</r>";

    private static StreamDocument parse(String xml) {
        StreamDocument doc = new StreamDocument();
        doc.parseString(xml);
        return doc;
    }

    /** type, name, value, attributes and children of the node, recursively. */
    private static String dump(ParentNode node) {
        StringBuilder sb = new StringBuilder().append(node.getNodeType()).append(':').append(node.getName());
        // An attribute node's value is left out here; element attributes are printed below from
        // the attribute list, together with their namespace.
        if (node.getNodeValue() != null && node.getNodeType() != NodeKind.ATTRIBUTE) {
            sb.append('=').append(node.getNodeValue());
        }
        if (node instanceof Element) {
            Element.AttributeList attributes = ((Element) node).getAttributes();
            for (int i = 0; i < attributes.size(); i++) {
                Attr a = attributes.item(i);
                sb.append(" @").append(a.getName()).append('{').append(a.getNamespaceUri()).append("}=").append(a.getNodeValue());
            }
        }
        sb.append('[');
        // Children are walked by firstChild and nextSibling, and each one is dumped recursively
        // inside the brackets.
        for (ParentNode child = node.firstChild(); child != null; child = child.nextSibling()) {
            sb.append(dump(child));
        }
        return sb.append(']').toString();
    }

    private static byte[] serialize(StreamDocument doc) {
        MemoryStream out = new MemoryStream(new byte[0]);
        doc.serialize(out);
        // The buffer is sized from the written length, and the position is reset to 0 so the read
        // starts at the first written byte.
        byte[] bytes = new byte[(int) out.getLength()];
        out.setPosition(0);
        out.read(bytes, 0, bytes.length);
        return bytes;
    }

    private static AsyncStream streamOf(String xml) {
        return AsyncStream.fromStream(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
    }

    @Test
    public void parseStringBuildsTheTree() {
        StreamDocument doc = parse(SAMPLE);
        XmlDeclarationNode declaration = (XmlDeclarationNode) doc.firstChild();
        // The declaration is the document's first child, with type 17, the same type
        // createXMLDeclaration gives in the factory test.
        assertEquals(17, declaration.getNodeType());
        assertEquals("1.0", declaration.getVersion());
        Element r = doc.getDocumentElement();
        assertEquals("r", r.getName());
        Element a = (Element) r.firstChild();
        assertEquals("x", a.getAttributes().item(0).getName());
        assertEquals("1", a.getAttributes().item(0).getNodeValue());
        assertEquals("hi", a.firstChild().getNodeValue());
        assertEquals(NodeKind.TEXT, a.firstChild().getNodeType());
        // The comment follows element a as its sibling inside r.
        assertEquals("c", ((Comment) a.nextSibling()).getData());
        assertSame(doc, a.getOwnerDocument());
    }

    @Test
    public void whitespaceIsDroppedUnlessPreserved() {
        // Attribute parts are stripped from the dump; the newline and indentation around a leave
        // no text nodes, so r holds only a.
        assertEquals("1:r[1:a[]]", dump(parse("<r>\n  <a/>\n</r>").getDocumentElement()).replaceAll(" @.*?=\\S*", ""));
        Element r = parse("<r xml:space=\"preserve\"> <a/></r>").getDocumentElement();
        // With xml:space set to preserve, the leading space stays as a significant-whitespace
        // node.
        assertEquals(NodeKind.SIGNIFICANT_WHITESPACE, r.firstChild().getNodeType());
    }

    @Test
    public void streamAndSourceGiveTheSameTreeAsText() {
        String expected = dump(parse(WITH_DTD));
        // Parsing the string turns &e; into a type-5 entity-reference node holding the text EE,
        // the type createEntityReference gives below, and resolves &amp; into the text 't & '.
        assertTrue(expected, expected.contains("5:e[3:#text=EE[]]") && expected.contains("3:#text=t & ["));
        StreamDocument fromStream = new StreamDocument();
        fromStream.parseStream(streamOf(WITH_DTD));
        assertEquals(expected, dump(fromStream));
        StreamDocument fromSource = new StreamDocument();
        fromSource.parseSource(new StreamSource(new StringReader(WITH_DTD)));
        assertEquals(expected, dump(fromSource));
        assertEquals("EE", fromSource.getDocumentType().getEntities().getNamedItem("e"));
        // Parsing again into the same document replaces the earlier tree instead of adding to it.
        fromStream.parseStream(streamOf(SAMPLE));
        assertEquals(dump(parse(SAMPLE)), dump(fromStream));
    }

    @Test
    public void readerWithLocationInfoLoadsTheDocument() {
        StreamDocument doc = new StreamDocument();
        // A parser whose locator is an empty implementation must still load the same tree as
        // parseString.
        doc.parseDocument(new StreamParser(new StreamSource(new StringReader(SAMPLE)), doc.getNameTable()) {
            @Override
            public Locator getLocatorInfo() {
                return new Locator() { };
            }
        });
        assertEquals(dump(parse(SAMPLE)), dump(doc));
    }

    @Test
    public void serializeWritesIndentedXmlThatParsesBack() {
        StreamDocument doc = parse(SAMPLE);
        String xml = new String(serialize(doc), StandardCharsets.UTF_8);
        // The output opens with the declaration and indents child elements by two spaces.
        assertTrue(xml, xml.startsWith("<?xml version=\"1.0\"?>") && xml.contains("\n  <a x=\"1\">hi</a>"));
        assertEquals(dump(doc), dump(parse(xml)));
        StreamDocument dtd = parse(WITH_DTD);
        // The DTD, the entity reference, the PI and the CDATA section all survive serializing and
        // parsing again.
        assertEquals(dump(dtd), dump(parse(new String(serialize(dtd), StandardCharsets.UTF_8))));
    }

    @Test
    public void serializeUsesTheDeclaredEncoding() {
        StreamDocument doc = parse("<?xml version=\"1.0\" encoding=\"UTF-16\"?><r>\u00e9</r>");
        byte[] bytes = serialize(doc);
        String xml = new String(bytes, StandardCharsets.UTF_16);
        // Bytes are written in the encoding named by the declaration, here UTF-16, and parseStream
        // recognises it when reading them back.
        assertTrue(xml, xml.endsWith("<r>\u00e9</r>"));
        StreamDocument back = new StreamDocument();
        back.parseStream(AsyncStream.fromStream(new ByteArrayInputStream(bytes)));
        assertEquals("\u00e9", back.getDocumentElement().firstChild().getNodeValue());
    }

    @Test
    public void factoryBuildsEveryKindOfNode() {
        StreamDocument doc = new StreamDocument();
        Element e = doc.createElementQName("p:e", "urn:x");
        assertEquals("p|e|urn:x", e.getPrefix() + "|" + e.getLocalName() + "|" + e.getNamespaceUri());
        // A qualified name with the xmlns prefix gets the namespace-declarations URI without it
        // being passed.
        assertEquals("http://www.w3.org/2000/xmlns/", doc.createAttributeQName("xmlns:p").getNamespaceUri());
        Attr ns = doc.createAttributeQNameNS("a:b", "urn:y");
        assertEquals("a:b{urn:y}", ns.getName() + "{" + ns.getNamespaceUri() + "}");
        // One node of each further kind, matched by position with the expected type codes below.
        ParentNode[] nodes = {doc.createTextNode("\u00e9"), doc.createCDATASection("c"), doc.createEntityReference("n"),
                doc.createProcessingInstruction("pi", "d"), doc.createComment("m"), doc.createDocumentType("r", null, "s", ""),
                doc.createDocumentFragment(), doc.createWhitespace(" "), doc.createSignificantWhitespace("\n"), doc.createXMLDeclaration("1.0", null, "yes")};
        int[] types = {3, 4, 5, 7, 8, 10, 11, 13, 14, 17};
        for (int i = 0; i < nodes.length; i++) {
            assertEquals(types[i], nodes[i].getNodeType());
        }
        e.appendChild(nodes[0]);
        doc.appendChild(e);
        // Serializing adds the xmlns:p declaration that the element's namespace needs; with no
        // declaration node in the tree, the output starts at the element.
        assertEquals("<p:e xmlns:p=\"urn:x\">\u00e9</p:e>", new String(serialize(doc), StandardCharsets.UTF_8));
    }

    @Test
    public void factoryRefusesBadValues() {
        StreamDocument doc = new StreamDocument();
        // Version 1.1, a standalone of maybe, whitespace that contains x, and an empty attribute
        // name are all refused.
        assertThrows(InvalidOperationException.class, () -> doc.createXMLDeclaration("1.1", null, null));
        assertThrows(InvalidOperationException.class, () -> doc.createXMLDeclaration("1.0", null, "maybe"));
        assertThrows(InvalidOperationException.class, () -> doc.createWhitespace(" x"));
        assertThrows(InvalidOperationException.class, () -> doc.createSignificantWhitespace("x"));
        assertThrows(InvalidOperationException.class, () -> doc.createAttributeNS("", "", ""));
    }

    @Test
    public void importNodeKeepsNamesAndCopiesSpecifiedAttributes() {
        StreamDocument source = parse("<p:a xmlns:p=\"urn:p\" p:k=\"v\" d=\"z\"><b>t</b></p:a>");
        // A deep clone dumps the same as the source, while a shallow clone has no children.
        assertEquals(dump(source), dump(source.cloneNode(true)));
        assertNull(source.cloneNode(false).firstChild());
        Element a = source.getDocumentElement();
        // Marking d as a default attribute keeps it out of the import, so the copy has only
        // xmlns:p and p:k.
        a.getAttributes().item(2).defaultAttribute = true;
        StreamDocument target = new StreamDocument();
        Element copy = (Element) target.importNode(a, true);
        assertEquals("p|a|urn:p", copy.getPrefix() + "|" + copy.getLocalName() + "|" + copy.getNamespaceUri());
        Attr k = copy.getAttributes().item(1);
        assertEquals("p|k|urn:p|v", k.getPrefix() + "|" + k.getLocalName() + "|" + k.getNamespaceUri() + "|" + k.getNodeValue());
        assertEquals(2, copy.getAttributes().size());
        // The copy belongs to the importing document and keeps the original's prefix and
        // namespace.
        assertSame(target, copy.getOwnerDocument());
        assertEquals("1:b[3:#text=t[]]", dump(copy.firstChild()));
        assertNull(target.importNode(a, false).firstChild());
        // A whole document cannot be imported as a node.
        assertThrows(DomException.class, () -> target.importNode(source, true));
    }

    @Test
    public void subclassFactoryOverridesAreUsed() {
        List<String> made = new ArrayList<>();
        StreamDocument doc = new StreamDocument() {
            @Override
            public Element createElementNoCheck(String prefix, String localName, String namespaceUri) {
                made.add(localName);
                return super.createElementNoCheck(prefix, localName, namespaceUri);
            }

            @Override
            public Attr createAttributeNS(String prefix, String localName, String namespaceUri) {
                made.add("@" + localName);
                return super.createAttributeNS(prefix, localName, namespaceUri);
            }
        };
        doc.parseString("<r><a/></r>");
        assertEquals("[r, a]", made.toString());
        doc.newAttribute("", "k", "", false, true);
        assertEquals("[r, a, @k]", made.toString());
    }

    @Test
    public void queriesFindTypeElementsAndIds() {
        StreamDocument doc = parse("<r><a xml:id=\"n1\"/><b><a/></b></r>");
        assertNull(doc.getDocumentType());
        // Without a DTD, xml:id serves as the element's ID.
        assertEquals("a", doc.getElementById("n1").getName());
        assertNull(doc.getElementById("n2"));
        List<String> names = new ArrayList<>();
        // Iterating with * visits every element in document order, depth first.
        doc.createNodeIterator("*").forEachRemaining(node -> names.add(node.getName()));
        assertEquals("[r, a, b, a]", names.toString());
        NodeIterator byName = doc.createNodeIterator("a");
        // Iterating by name finds the a nested inside b right after the first a.
        assertSame(byName.next().nextSibling().firstChild(), byName.next());
        StreamDocument dtd = parse("<!DOCTYPE r [<!ATTLIST a key ID #IMPLIED>]><r><a key=\"k\" xml:id=\"n1\"/></r>");
        assertEquals("r", dtd.getDocumentType().getName());
        // Once the DTD declares key as an ID attribute, lookup goes by key and xml:id no longer
        // counts.
        assertSame(dtd.getDocumentElement().firstChild(), dtd.getElementById("k"));
        assertNull(dtd.getElementById("n1"));
        Element detached = dtd.createElementQName("a", "");
        Attr key = dtd.createAttributeQName("key");
        key.setValue("d");
        detached.setAttributeNode(key);
        // An element that is not yet in the tree is not found by its ID.
        assertNull(dtd.getElementById("d"));
    }

    @Test
    public void listenersHearInsertRemoveAndChange() {
        StreamDocument doc = parse("<r><a>t</a><b/></r>");
        List<String> heard = new ArrayList<>();
        String[] names = {"element", "attribute", "text", "comment", "cdata", "pi"};
        // Each label is paired by index with one event, so 'comment' records nodeRemoving and 'pi'
        // records nodeRemoved; each record reads label, action and node name.
        List<app.lib.port.dotnet.ms.common.Event<MutationListener>> lookups = List.of(doc.nodeInserting, doc.nodeChanged, doc.nodeInserted, doc.nodeRemoving, doc.nodeChanging, doc.nodeRemoved);
        for (int i = 0; i < names.length; i++) {
            String name = names[i];
            lookups.get(i).add((node, event) -> heard.add(name + event.getAction() + node.getName()));
        }
        Element r = doc.getDocumentElement();
        ParentNode a = r.firstChild();
        // Appending a child that r already holds first removes it, which fires the removing pair
        // with action 0, and then inserts it again with action 1.
        r.appendChild(a);
        assertEquals("[comment0a, pi0a, element1a, text1a]", heard.toString());
        heard.clear();
        a.firstChild().setValue("u");
        // Changing a text value fires nodeChanging and then nodeChanged, both with action 2.
        assertEquals("[cdata2#text, attribute2#text]", heard.toString());
        // Removing doc.changingListener from nodeChanging also silences the cdata-labelled
        // listener added above.
        lookups.get(4).remove(doc.changingListener);
        heard.clear();
        a.firstChild().setValue("v");
        assertEquals("[attribute2#text]", heard.toString());
    }

    @Test
    public void readOnlyAndBadInputAreRefused() {
        StreamDocument doc = new StreamDocument();
        doc.parseStream(streamOf(WITH_DTD));
        // Walks from a's first text 't & ' to the entity reference after it and into its EE text;
        // text inside an expansion is read-only.
        ParentNode expansion = doc.createNodeIterator("a").next().firstChild().nextSibling().firstChild();
        assertThrows(InvalidOperationException.class, () -> expansion.setValue("x"));
        XmlException malformed = assertThrows(XmlException.class, () -> parse("<r><a></r>"));
        assertTrue(malformed.getMessage(), malformed.getMessage().contains("Line 1"));
        // An undeclared prefix is an XML error, while an undeclared entity raises a DomException
        // instead.
        assertThrows(XmlException.class, () -> parse("<q:r/>"));
        assertThrows(DomException.class, () -> parse("<!DOCTYPE r [<!ENTITY e \"E\">]><r>&u;</r>"));
        // A node created by another document cannot be appended here.
        assertThrows(InvalidOperationException.class, () -> doc.getDocumentElement().appendChild(new StreamDocument().createComment("x")));
    }
}
