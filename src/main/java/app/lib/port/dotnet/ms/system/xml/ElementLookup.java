package app.lib.port.dotnet.ms.system.xml;

import app.lib.port.dotnet.ms.common.Event;

/** Sets and clears the document's listener for a node about to be inserted. */
final class ElementLookup implements Event<MutationListener> {
    private final StreamDocument document;

    ElementLookup(StreamDocument document) {
        this.document = document;
    }

    @Override
    public void add(MutationListener listener) {
        document.insertingListener = listener;
    }

    @Override
    public void remove(MutationListener listener) {
        if (document.insertingListener == listener) {
            document.insertingListener = null;
        }
    }
}
