/*
 * Holds the XML declaration's version, encoding and standalone values, rebuilding its text from
 * them in getNodeValue and parsing new text in setValue. Encoding and standalone are kept as empty
 * strings when absent, which is what makes getNodeValue leave them out; writeTo emits the rebuilt
 * text as a processing instruction with target xml.
 */
package app.lib.port.dotnet.ms.system.xml;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.lib.port.dotnet.ms.system.XmlException;

/** The &lt;?xml ...?&gt; declaration; its value is the declaration text. */
public class XmlDeclarationNode extends LinkedNode {
    /**
     * Captures a name, the opening quote and the value up to the matching quote through the
     * backreference, so version='1.0' and version="1.0" both give 1.0.
     */
    private static final Pattern PSEUDO_ATTRIBUTE = Pattern.compile("(\\w+)\\s*=\\s*([\"'])(.*?)\\2");
    private String version;
    private String encoding;
    private String standalone;

    XmlDeclarationNode(String version, String encoding, String standalone, StreamDocument doc) {
        super(doc);
        this.version = version;
        this.encoding = encoding == null ? "" : encoding;
        this.standalone = standalone == null ? "" : standalone;
    }

    public String getVersion() {
        return version;
    }

    public String getEncoding() {
        return encoding;
    }

    public String getStandalone() {
        return standalone;
    }

    @Override
    public int getNodeType() {
        return NodeKind.XML_DECLARATION;
    }

    @Override
    public String getName() {
        return "xml";
    }

    @Override
    public String getNodeValue() {
        // With version 1.0, an empty encoding and standalone yes, this gives version="1.0"
        // standalone="yes".
        StringBuilder sb = new StringBuilder("version=\"").append(version).append('"');
        if (!encoding.isEmpty()) {
            sb.append(" encoding=\"").append(encoding).append('"');
        }
        if (!standalone.isEmpty()) {
            sb.append(" standalone=\"").append(standalone).append('"');
        }
        return sb.toString();
    }

    /** Reads version, encoding and standalone from declaration text such as version="1.0". */
    @Override
    public void setValue(String value) {
        // Results go into locals and reach the fields only after the version check, so a rejected
        // value leaves the node as it was; version="1.1", or no version at all, throws.
        String newVersion = null;
        String newEncoding = "";
        String newStandalone = "";
        Matcher m = PSEUDO_ATTRIBUTE.matcher(value);
        while (m.find()) {
            switch (m.group(1)) {
                case "version":
                    newVersion = m.group(3);
                    break;
                case "encoding":
                    newEncoding = m.group(3);
                    break;
                case "standalone":
                    newStandalone = m.group(3);
                    break;
                default:
                    throw new XmlException("Unexpected name in the XML declaration: " + m.group(1));
            }
        }
        if (!"1.0".equals(newVersion)) {
            throw new XmlException("Version number '" + newVersion + "' is invalid.");
        }
        version = newVersion;
        encoding = newEncoding;
        standalone = newStandalone;
    }

    @Override
    public void writeTo(NodeWriter writer) {
        writer.writeProcessingInstruction("xml", getNodeValue());
    }
}
