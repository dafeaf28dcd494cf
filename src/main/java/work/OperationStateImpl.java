/*
 * Tracks an operation's state: every state given to setState goes into the state holder, and a
 * success or failure also settles the events future, with the success value or the failure's
 * throwable. The constructor starts it at INITIAL.
 */
package work;

import workmanager.Operation;

import androidx.lifecycle.s_2;

import futures.EventQueue;

public final class OperationStateImpl implements Operation {

    // The current state of the operation.
    public final s_2<Operation.OperationState> state = new s_2<>();

    // Completed once the operation succeeds or fails.
    public final EventQueue<Operation.OperationState.Success> events = new EventQueue<>();

    public OperationStateImpl() {
        setState(INITIAL);
    }

    /**
     * Publishes an Operation State.
     */
    public final void setState(Operation.OperationState state) {
        this.state.j(state);
        // States that are neither Success nor Failure only update the holder and leave events
        // pending.
        if (state instanceof Operation.OperationState.Success) {
            events.set((Operation.OperationState.Success) state);
        } else if (state instanceof Operation.OperationState.Failure) {
            events.setException(((Operation.OperationState.Failure) state).throwable);
        }
    }

}
