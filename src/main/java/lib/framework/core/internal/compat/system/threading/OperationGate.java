package lib.framework.core.internal.compat.system.threading;

import lib.framework.core.internal.compat.system.InvalidOperationException;

/**
 * A gate over begun operations: each begun operation enters it and leaves it when ended. A closed
 * gate lets no new operation in; operations still inside may leave.
 */
public class OperationGate implements OperationTracker {
    private boolean open;
    private int inside;

    public OperationGate(boolean open) {
        this.open = open;
    }

    public synchronized void enter() {
        if (!open) {
            throw new InvalidOperationException("The operation gate is closed.");
        }
        inside++;
    }

    public synchronized void leave() {
        if (inside == 0) {
            throw new InvalidOperationException("No operation is inside the gate.");
        }
        inside--;
    }

    @Override
    public synchronized void close() {
        open = false;
    }
}
