/*
 * An element node with atomized prefix, local name and namespace, an ordered attribute list whose
 * setter replaces by name and keeps the document's ID registry in step, and a ring of children
 * whose tail is the last field. Writing emits the start tag, each attribute, the children and the
 * end tag, in that order.
 */
package app.lib.port.dotnet.ms.system.xml;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Element extends LinkedNode implements DocumentApi {
    private final String prefix;
    private final String localName;
    private final String namespaceUri;
    private final List<Attr> attributes = new ArrayList<>();
    private LinkedNode last;

    /** atomized: the names already come from the document's name table. */
    Element(String prefix, String localName, String namespaceUri, StreamDocument doc, boolean atomized) {
        super(doc);
        NameTable names = doc.getNameTable();
        // NameTable.add hands back the first stored instance of an equal string, so names of one
        // document compare by identity; null names stay null.
        this.prefix = atomized ? prefix : names.add(prefix);
        this.localName = atomized ? localName : names.add(localName);
        this.namespaceUri = atomized ? namespaceUri : names.add(namespaceUri);
    }

    @Override
    public int getNodeType() {
        return NodeKind.ELEMENT;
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

    /** An empty element has no children: making it empty drops them. One without children is written as &lt;a/&gt;. */
    public void setEmpty(boolean empty) {
        // Only true acts; setEmpty(false) leaves any children as they are.
        if (empty) {
            clearChildren();
        }
    }

    public AttributeList getAttributes() {
        // The list wraps the element's own attribute list, so it sees later additions and
        // replacements.
        return new AttributeList(attributes);
    }

    /**
     * Adds the attribute, replacing one of the same local name and namespace, which is returned.
     * An ID attribute is registered with the document.
     */
    public Attr setAttributeNode(Attr attr) {
        StreamDocument doc = document();
        Attr old = null;
        for (int i = 0; i < attributes.size(); i++) {
            Attr a = attributes.get(i);
            // Matched by local name and namespace, with Objects.equals so two null namespaces
            // count as equal; the prefix is ignored, so p:a and q:a in one namespace replace each
            // other.
            if (a.getLocalName().equals(attr.getLocalName()) && Objects.equals(a.getNamespaceUri(), attr.getNamespaceUri())) {
                old = a;
                // Replacing in place keeps attribute order: with attributes id and x, a new x
                // gives id then the new x, and the old x is returned.
                attributes.set(i, attr);
                break;
            }
        }
        if (old == null) {
            attributes.add(attr);
        } else {
            // The old attribute's ID is removed and its owner cleared first; the new one's
            // registration comes after, so that removal cannot undo it.
            if (old.isId()) {
                doc.removeIdentifier(old.getNodeValue());
            }
            old.ownerElement = null;
        }
        attr.ownerElement = this;
        if (attr.isId()) {
            doc.registerIdentifier(attr);
        }
        return old;
    }

    @Override
    public void writeTo(NodeWriter writer) {
        writer.writeStartElement(prefix, localName, namespaceUri);
        for (Attr attr : attributes) {
            attr.writeTo(writer);
        }
        writeContentTo(writer);
        writer.writeEndElement();
    }

    @Override
    public LinkedNode getLastNode() {
        return last;
    }

    @Override
    public void setLastNode(LinkedNode last) {
        this.last = last;
    }

    /** The attributes of an element, by index. */
    public static final class AttributeList {
        private final List<Attr> attributes;

        AttributeList(List<Attr> attributes) {
            this.attributes = attributes;
        }

        public int size() {
            return attributes.size();
        }

        public Attr item(int index) {
            return index >= 0 && index < attributes.size() ? attributes.get(index) : null;
        }
    }
}
