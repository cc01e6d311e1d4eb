package app.lib.port.dotnet.ms.system.xml;

/** Receives the document's mutation events. */
public interface MutationListener {
    void handle(ParentNode source, MutationEvent event);
}
