package app.lib.port.dotnet.ms.system.xml;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** A parsed DTD: its ids, internal subset, the entities and the ID attributes it declares. */
public class DocumentType {
    private static final Pattern ENTITY = Pattern.compile("<!ENTITY\\s+([^\\s%]+)\\s+(?:([\"'])(.*?)\\2)?", Pattern.DOTALL);
    private static final Pattern ID_ATTRIBUTE = Pattern.compile("<!ATTLIST\\s+(\\S+)\\s+(\\S+)\\s+ID\\b");
    final String name;
    final String publicId;
    final String systemId;
    final String internalSubset;
    final Map<String, String> entities = new LinkedHashMap<>();
    final Map<String, String> idAttributes = new LinkedHashMap<>();

    DocumentType(String name, String publicId, String systemId, String internalSubset) {
        this.name = name;
        this.publicId = publicId;
        this.systemId = systemId;
        this.internalSubset = internalSubset;
        if (internalSubset != null) {
            for (Matcher m = ENTITY.matcher(internalSubset); m.find(); ) {
                entities.putIfAbsent(m.group(1), m.group(3));
            }
            for (Matcher m = ID_ATTRIBUTE.matcher(internalSubset); m.find(); ) {
                idAttributes.putIfAbsent(m.group(1), m.group(2));
            }
        }
    }

    /** The general entities a DTD declares, by name. */
    public static final class Entities {
        private final Map<String, String> map;

        Entities(Map<String, String> map) {
            this.map = map;
        }

        public int size() {
            return map.size();
        }

        /** The replacement text of an internal entity, "" for an external one, null when undeclared. */
        public String getNamedItem(String name) {
            return map.containsKey(name) ? (map.get(name) == null ? "" : map.get(name)) : null;
        }
    }
}
