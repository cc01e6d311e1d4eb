package app.lib.port.dotnet.ms.system.xml;

import app.lib.port.dotnet.ms.common.Event;

/** Sets and clears the document's listener for a node that was removed. */
final class PiLookup implements Event<MutationListener> {
    private final StreamDocument document;

    PiLookup(StreamDocument document) {
        this.document = document;
    }

    @Override
    public void add(MutationListener listener) {
        document.removedListener = listener;
    }

    @Override
    public void remove(MutationListener listener) {
        if (document.removedListener == listener) {
            document.removedListener = null;
        }
    }
}
