/*
 * Writes a node tree through the platform XmlSerializer using qualified names with a null
 * namespace, so namespace declarations are written here as plain xmlns attributes. Two stacks
 * follow the open elements: openNames gives the name each writeEndElement closes, and scopes holds
 * the prefixes each element declared, searched innermost first. Every write goes through call,
 * which wraps IOException as XmlException and turns on indentation after the first write.
 */
package app.lib.port.dotnet.ms.system.xml;

import android.util.Xml;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

import org.xmlpull.v1.XmlSerializer;

import app.lib.port.dotnet.ms.system.XmlException;
import app.lib.port.dotnet.ms.system.text.BaseUri;
import lib.framework.core.internal.compat.system.io.AsyncStream;

/**
 * Writes nodes to an AsyncStream through the platform's XmlSerializer, in the given encoding
 * (UTF-8 when null). It declares a namespace that an element or attribute uses and that is not
 * yet in scope.
 */
public class StreamSerializer extends FormattingWriter {
    private static final String INDENT = "http://xmlpull.org/v1/doc/features.html#indent-output";
    private static final String XMLNS = "http://www.w3.org/2000/xmlns/";
    private final XmlSerializer out = Xml.newSerializer();
    /** Per open element: the prefixes it declares. */
    private final Deque<Map<String, String>> scopes = new ArrayDeque<>();
    private final Deque<String> openNames = new ArrayDeque<>();
    private boolean indent;
    private boolean written;

    private interface Call {
        void run() throws IOException;
    }

    public StreamSerializer(AsyncStream stream, BaseUri encoding) {
        try {
            out.setOutput(stream.asOutputStream(), encoding == null ? "UTF-8" : encoding.getName());
        } catch (IOException e) {
            throw new XmlException(e.getMessage(), e);
        }
    }

    /** Runs a write; indentation starts after the first one, so the output does not open with a line break. */
    private void call(Call call) {
        try {
            call.run();
        } catch (IOException e) {
            throw new XmlException(e.getMessage(), e);
        }
        if (indent && !written) {
            out.setFeature(INDENT, true);
        }
        written = true;
    }

    private static String qualified(String prefix, String localName) {
        return prefix == null || prefix.isEmpty() ? localName : prefix + ':' + localName;
    }

    @Override
    public void setMode(int mode) {
        // Only takes effect if set before the first write, since call turns indentation on at that
        // point and never again.
        indent = mode == MODE_INDENTED;
    }

    /**
     * Searches from the innermost element outwards, since push adds at the head where iteration
     * starts. An unbound empty prefix yields the empty namespace; any other unbound prefix yields
     * null, so declare treats it as new.
     */
    private String lookup(String prefix) {
        for (Map<String, String> scope : scopes) {
            if (scope.containsKey(prefix)) {
                return scope.get(prefix);
            }
        }
        return prefix.isEmpty() ? "" : null;
    }

    /**
     * Writes an xmlns attribute on the current element and records it in that element's scope
     * unless the binding is already visible; prefix a with urn:a inside an element that bound the
     * same pair writes nothing. Needs the element's scope to be pushed first.
     */
    private void declare(String prefix, String namespaceUri) {
        String ns = namespaceUri == null ? "" : namespaceUri;
        // xml is bound already; a prefix cannot be bound to no namespace.
        if ("xml".equals(prefix) || ns.equals(lookup(prefix)) || ns.isEmpty() && !prefix.isEmpty()) {
            return;
        }
        scopes.peek().put(prefix, ns);
        call(() -> out.attribute(null, prefix.isEmpty() ? "xmlns" : "xmlns:" + prefix, ns));
    }

    @Override
    public void writeStartElement(String prefix, String localName, String namespaceUri) {
        String name = qualified(prefix, localName);
        call(() -> out.startTag(null, name));
        openNames.push(name);
        // Pushed after startTag and before declare, so the xmlns attribute lands on this tag and
        // its binding ends when writeEndElement pops it.
        scopes.push(new HashMap<>());
        declare(prefix == null ? "" : prefix, namespaceUri);
    }

    @Override
    public void writeEndElement() {
        scopes.pop();
        String name = openNames.pop();
        call(() -> out.endTag(null, name));
    }

    @Override
    public void writeAttribute(String prefix, String localName, String namespaceUri, String value) {
        // An attribute in the xmlns namespace is itself a declaration: prefix xmlns with localName
        // p binds p, anything else binds the default prefix. It is written only if the current
        // element has not already bound that prefix, for instance through writeStartElement's
        // declare.
        if (XMLNS.equals(namespaceUri)) {
            String declared = "xmlns".equals(prefix) ? localName : "";
            if (!scopes.peek().containsKey(declared)) {
                scopes.peek().put(declared, value);
                call(() -> out.attribute(null, qualified(prefix, localName), value));
            }
            return;
        }
        // An unprefixed attribute is in no namespace and needs no declaration.
        if (prefix != null && !prefix.isEmpty()) {
            declare(prefix, namespaceUri);
        }
        call(() -> out.attribute(null, qualified(prefix, localName), value));
    }

    @Override
    public void writeText(String text) {
        call(() -> out.text(text));
    }

    @Override
    public void writeCData(String text) {
        call(() -> out.cdsect(text));
    }

    @Override
    public void writeComment(String text) {
        call(() -> out.comment(text));
    }

    @Override
    public void writeProcessingInstruction(String target, String data) {
        // The serializer takes the whole instruction body, so target and data are joined by one
        // space.
        call(() -> out.processingInstruction(data == null || data.isEmpty() ? target : target + ' ' + data));
    }

    @Override
    public void writeDocType(String name, String publicId, String systemId, String internalSubset) {
        // The serializer puts this text right after <!DOCTYPE, hence the leading space; name root
        // with system id r.dtd gives root SYSTEM "r.dtd".
        StringBuilder sb = new StringBuilder(" ").append(name);
        if (publicId != null) {
            sb.append(" PUBLIC \"").append(publicId).append("\" \"").append(systemId).append('"');
        } else if (systemId != null) {
            sb.append(" SYSTEM \"").append(systemId).append('"');
        }
        if (internalSubset != null && !internalSubset.isEmpty()) {
            sb.append(" [").append(internalSubset).append(']');
        }
        call(() -> out.docdecl(sb.toString()));
    }

    @Override
    public void writeEntityRef(String name) {
        call(() -> out.entityRef(name));
    }

    @Override
    public void writeWhitespace(String whitespace) {
        call(() -> out.ignorableWhitespace(whitespace));
    }

    @Override
    public void flush() {
        call(out::flush);
    }
}
