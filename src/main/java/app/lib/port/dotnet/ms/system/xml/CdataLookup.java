package app.lib.port.dotnet.ms.system.xml;

import app.lib.port.dotnet.ms.common.Event;

/** Sets and clears the document's listener for a value about to change. */
final class CdataLookup implements Event<MutationListener> {
    private final StreamDocument document;

    CdataLookup(StreamDocument document) {
        this.document = document;
    }

    @Override
    public void add(MutationListener listener) {
        document.changingListener = listener;
    }

    @Override
    public void remove(MutationListener listener) {
        if (document.changingListener == listener) {
            document.changingListener = null;
        }
    }
}
