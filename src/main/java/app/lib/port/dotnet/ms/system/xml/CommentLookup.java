package app.lib.port.dotnet.ms.system.xml;

import app.lib.port.dotnet.ms.common.Event;

/** Sets and clears the document's listener for a node about to be removed. */
final class CommentLookup implements Event<MutationListener> {
    private final StreamDocument document;

    CommentLookup(StreamDocument document) {
        this.document = document;
    }

    @Override
    public void add(MutationListener listener) {
        document.removingListener = listener;
    }

    @Override
    public void remove(MutationListener listener) {
        if (document.removingListener == listener) {
            document.removingListener = null;
        }
    }
}
