/*
 * Carries shared parse settings into a StreamParser: the name table, the namespace scopes, the
 * xml:space outside any element and, once read and kept, the DTD.
 */
package app.lib.port.dotnet.ms.system.xml;

/** .NET XmlParserContext: name table, namespace scopes, xml:lang, xml:space and the DTD read. */
public class ParserSource {
    private final NameTable nameTable;
    private final NameTableCache namespaces;
    private final String xmlLang;
    private final int xmlSpace;
    private DocumentType dtd;

    /** xmlSpace: 0 none, 1 default, 2 preserve. */
    public ParserSource(NameTable nameTable, NameTableCache namespaces, String xmlLang, int xmlSpace) {
        this.nameTable = nameTable;
        // Without a manager a fresh one over the same name table is made, so prefixes and
        // namespaces stay atomized in the same table as the names.
        this.namespaces = namespaces != null ? namespaces : new NameTableCache(nameTable);
        this.xmlLang = xmlLang == null ? "" : xmlLang;
        this.xmlSpace = xmlSpace;
    }

    NameTable getNameTable() {
        return nameTable;
    }

    NameTableCache getNamespaces() {
        return namespaces;
    }

    boolean isPreservingSpace() {
        // Only preserve counts; StreamParser uses it as the whitespace mode outside any element.
        return xmlSpace == 2;
    }

    public DocumentType getDtd() {
        return dtd;
    }

    void setDtd(DocumentType dtd) {
        this.dtd = dtd;
    }
}
