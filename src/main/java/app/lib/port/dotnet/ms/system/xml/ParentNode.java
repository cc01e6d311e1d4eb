/*
 * Base node of the tree. Children form a singly linked ring kept only by nodes that implement
 * DocumentApi, where the stored last child's next is the first child. insertBefore and removeChild
 * change the links and parent fields, calling the document's fire methods around each change when
 * raise is set; firstChild, nextSibling, childIterator, innerText and collectElements all walk
 * that ring. Inserting a node that already has a parent first removes it from there.
 */
package app.lib.port.dotnet.ms.system.xml;

import java.util.Iterator;
import java.util.NoSuchElementException;

import app.lib.port.dotnet.ms.system.DomRuntimeException;
import app.lib.port.dotnet.ms.system.InvalidOperationException;
import app.lib.port.dotnet.ms.system.collections.NodeFilterHolder;

/** .NET XmlNode: a node of a StreamDocument. Every change goes through the document's fire methods. */
public abstract class ParentNode {
    private final StreamDocument ownerDocument;
    /**
     * Set by insertBefore and cleared by removeChild; null for a detached node.
     */
    ParentNode parent;

    ParentNode(StreamDocument ownerDocument) {
        this.ownerDocument = ownerDocument;
    }

    public abstract int getNodeType();

    public abstract String getName();

    /** Writes this node to the writer. */
    public abstract void writeTo(NodeWriter writer);

    public String getLocalName() {
        return getName();
    }

    public String getNodeValue() {
        return null;
    }

    public void setValue(String value) {
        throw new InvalidOperationException("Cannot set a value on node type '" + getName() + "'.");
    }

    public StreamDocument getOwnerDocument() {
        return ownerDocument;
    }

    final StreamDocument document() {
        // A StreamDocument is its own document; every other node uses its owner.
        return this instanceof StreamDocument ? (StreamDocument) this : ownerDocument;
    }

    public ParentNode getParentNode() {
        return parent;
    }

    final LinkedNode lastChild() {
        // Nodes that are not DocumentApi keep no children, so firstChild is null for them.
        return this instanceof DocumentApi ? ((DocumentApi) this).getLastNode() : null;
    }

    public ParentNode firstChild() {
        LinkedNode last = lastChild();
        // The tail links to the head: children A, B, C are stored as last = C with C.next = A.
        return last == null ? null : last.next;
    }

    public ParentNode nextSibling() {
        return null;
    }

    /** The children of an entity reference (its expansion) are read-only. */
    public boolean isReadOnly() {
        // The walk starts at the parent, so an entity reference itself stays writable while
        // everything below it, at any depth, is read-only.
        for (ParentNode p = getParentNode(); p != null; p = p.getParentNode()) {
            if (p.getNodeType() == NodeKind.ENTITY_REFERENCE) {
                return true;
            }
        }
        return false;
    }

    public ParentNode cloneNode(boolean deep) {
        return document().importNode(this, deep);
    }

    public ParentNode appendChild(ParentNode node) {
        return insertBefore(node, null, true, true);
    }

    final ParentNode appendChildNode(ParentNode node, boolean check) {
        return insertBefore(node, null, check, true);
    }

    /**
     * Inserts node before ref (at the end when ref is null). check refuses nodes of another
     * document, ancestors, read-only parents and nodes that cannot be children; raise fires the
     * document's insert events. A fragment gives up its children instead of itself.
     */
    final ParentNode insertBefore(ParentNode node, ParentNode ref, boolean check, boolean raise) {
        // Checked first, so even a fragment insert into a node type without children fails before
        // any child moves.
        if (!(this instanceof DocumentApi)) {
            throw new InvalidOperationException("Node of type '" + getName() + "' cannot have children.");
        }
        if (ref != null && ref.parent != this) {
            throw new DomRuntimeException("The reference node is not a child of this node.");
        }
        if (node.getNodeType() == NodeKind.DOCUMENT_FRAGMENT) {
            // Each call detaches the fragment's current first child, so re-reading firstChild
            // advances; every child goes before the same ref, which keeps their order: A, B, then
            // ref. The emptied fragment is returned.
            for (ParentNode child = node.firstChild(); child != null; child = node.firstChild()) {
                insertBefore(child, ref, check, raise);
            }
            return node;
        }
        if (check) {
            if (!(node instanceof LinkedNode)) {
                throw new InvalidOperationException("A node of type '" + node.getName() + "' cannot be a child.");
            }
            if (node.document() != document()) {
                throw new InvalidOperationException("The node to be inserted is from a different document context.");
            }
            if (isReadOnly()) {
                throw new InvalidOperationException("This node is read-only. It cannot be modified.");
            }
            // The walk starts at this, so inserting a node into itself or into one of its
            // descendants is refused.
            for (ParentNode p = this; p != null; p = p.getParentNode()) {
                if (p == node) {
                    throw new InvalidOperationException("The new child is an ancestor of this node.");
                }
            }
        }
        LinkedNode child = (LinkedNode) node;
        // An attached node is detached first, with its remove events when raise is set, before any
        // insert event fires.
        if (child.parent != null) {
            child.parent.removeChild(child, raise);
        }
        StreamDocument doc = document();
        if (raise) {
            doc.fireNodeInserting(child, this);
        }
        DocumentApi list = (DocumentApi) this;
        LinkedNode last = list.getLastNode();
        if (last == null) {
            child.next = child;
            list.setLastNode(child);
        } else if (ref == null) {
            child.next = last.next;
            last.next = child;
            list.setLastNode(child);
        } else {
            // Walk from the tail to the node before ref. When ref is the head, prev is the tail
            // and last stays unchanged, so the child becomes the new head.
            LinkedNode prev = last;
            while (prev.next != ref) {
                prev = prev.next;
            }
            child.next = prev.next;
            prev.next = child;
        }
        // Listeners of fireNodeInserting see the child with no parent; those of fireNodeInserted
        // see the new one.
        child.parent = this;
        if (raise) {
            doc.fireNodeInserted(child, this);
        }
        return node;
    }

    final void removeChild(LinkedNode child, boolean raise) {
        StreamDocument doc = document();
        if (raise) {
            doc.fireNodeRemoving(child, this);
        }
        DocumentApi list = (DocumentApi) this;
        LinkedNode last = list.getLastNode();
        // A child that links to itself is the only one, so the list becomes empty.
        if (child.next == child) {
            list.setLastNode(null);
        } else {
            // Find the predecessor by walking from the tail: removing C from A, B, C (last = C)
            // stops prev at B, sets B.next to A and moves last to B.
            LinkedNode prev = last;
            while (prev.next != child) {
                prev = prev.next;
            }
            prev.next = child.next;
            if (last == child) {
                list.setLastNode(prev);
            }
        }
        // With parent cleared, nextSibling of the removed node returns null.
        child.next = null;
        child.parent = null;
        if (raise) {
            doc.fireNodeRemoved(child, this);
        }
    }

    public void clearChildren() {
        // Removes the current head with events each time, so the loop ends when the ring is empty.
        for (LinkedNode child = (LinkedNode) firstChild(); child != null; child = (LinkedNode) firstChild()) {
            removeChild(child, true);
        }
    }

    public Iterator<ParentNode> childIterator() {
        return new Iterator<ParentNode>() {
            // The following sibling is read before the current node is handed out, so removing the
            // node just returned does not end the walk; removing the queued one does, since its
            // nextSibling is then null.
            private ParentNode next = firstChild();

            @Override
            public boolean hasNext() {
                return next != null;
            }

            @Override
            public ParentNode next() {
                if (next == null) {
                    throw new NoSuchElementException();
                }
                ParentNode current = next;
                next = current.nextSibling();
                return current;
            }
        };
    }

    /** Writes the children to the writer. */
    public void writeContentTo(NodeWriter writer) {
        for (ParentNode child = firstChild(); child != null; child = child.nextSibling()) {
            child.writeTo(writer);
        }
    }

    /** The text of the descendant text, CDATA and whitespace nodes. */
    final String innerText() {
        StringBuilder sb = new StringBuilder();
        for (ParentNode child = firstChild(); child != null; child = child.nextSibling()) {
            int type = child.getNodeType();
            // Text, CDATA and both whitespace kinds add their value, elements and entity
            // references add their own inner text, and comments and processing instructions add
            // nothing: x, a comment and an element holding y give "xy".
            if (type == NodeKind.TEXT || type == NodeKind.CDATA || type == NodeKind.WHITESPACE || type == NodeKind.SIGNIFICANT_WHITESPACE) {
                sb.append(child.getNodeValue());
            } else if (type == NodeKind.ENTITY_REFERENCE || type == NodeKind.ELEMENT) {
                sb.append(child.innerText());
            }
        }
        return sb.toString();
    }

    /** Adds the descendant elements named name (all of them when matchAll) in document order. */
    final void collectElements(String name, boolean matchAll, NodeFilterHolder list) {
        for (ParentNode child = firstChild(); child != null; child = child.nextSibling()) {
            // Preorder: a match is added before its descendants. Only elements are descended into,
            // so elements under an entity reference are not found; matching uses the qualified
            // name from getName.
            if (child.getNodeType() == NodeKind.ELEMENT) {
                if (matchAll || child.getName().equals(name)) {
                    list.add(child);
                }
                child.collectElements(name, matchAll, list);
            }
        }
    }

    public String getDocumentURI() {
        StreamDocument doc = document();
        return doc == null ? "" : doc.getDocumentURI();
    }

    /** The child nodes as they are now. */
    public DomConfiguration getChildNodes() {
        return new NodeListBuilder(this).build();
    }

    /** Bit 1: read-only. */
    int getNodeFlags() {
        return isReadOnly() ? 1 : 0;
    }

    int getDocumentConfigState() {
        return document().getDocumentConfigState();
    }

    String getEncodingName() {
        return document().getEncodingName();
    }
}
