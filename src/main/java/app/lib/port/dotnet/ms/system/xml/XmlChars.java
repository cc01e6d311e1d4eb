package app.lib.port.dotnet.ms.system.xml;

final class XmlChars {
    private XmlChars() {
    }

    /** True when every char is an XML whitespace char (space, tab, CR, LF); null counts as empty. */
    static boolean isWhitespace(String data) {
        if (data == null) {
            return true;
        }
        for (int i = 0; i < data.length(); i++) {
            char c = data.charAt(i);
            if (c != ' ' && c != '\t' && c != '\r' && c != '\n') {
                return false;
            }
        }
        return true;
    }
}
