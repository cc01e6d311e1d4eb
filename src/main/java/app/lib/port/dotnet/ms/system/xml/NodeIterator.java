package app.lib.port.dotnet.ms.system.xml;

import java.util.Iterator;

/** Iterates over the nodes a query found. */
public interface NodeIterator extends Iterator<ParentNode> {
}
