package app.lib.port.dotnet.ms.system.xml;

import app.lib.port.dotnet.ms.common.Event;

/** Sets and clears the document's listener for a value that was changed. */
final class AttributeLookup implements Event<MutationListener> {
    private final StreamDocument document;

    AttributeLookup(StreamDocument document) {
        this.document = document;
    }

    @Override
    public void add(MutationListener listener) {
        document.changedListener = listener;
    }

    @Override
    public void remove(MutationListener listener) {
        if (document.changedListener == listener) {
            document.changedListener = null;
        }
    }
}
