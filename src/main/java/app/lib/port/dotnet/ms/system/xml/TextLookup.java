package app.lib.port.dotnet.ms.system.xml;

import app.lib.port.dotnet.ms.common.Event;

/** Sets and clears the document's listener for a node that was inserted. */
final class TextLookup implements Event<MutationListener> {
    private final StreamDocument document;

    TextLookup(StreamDocument document) {
        this.document = document;
    }

    @Override
    public void add(MutationListener listener) {
        document.insertedListener = listener;
    }

    @Override
    public void remove(MutationListener listener) {
        if (document.insertedListener == listener) {
            document.insertedListener = null;
        }
    }
}
