/*
 * Tests the two outputs of OperationStateImpl: state always holds the latest value set, while the
 * events future settles once, on the first SUCCESS or Failure, and ignores the states set after
 * that.
 */
package work;

import static org.junit.Assert.*;

import java.util.concurrent.ExecutionException;
import org.junit.Test;
import workmanager.Operation;
import workmanager.Operation.OperationState;

public class OperationStateImplTest {

    @Test
    public void startsInitialAndSuccessSettlesEvents() throws Exception {
        OperationStateImpl operation = new OperationStateImpl();
        assertSame(Operation.INITIAL, operation.state.getValue());

        OperationState other = new OperationState();
        operation.setState(other);
        assertSame(other, operation.state.getValue());
        // A state that is neither SUCCESS nor a Failure updates state but leaves events pending.
        assertFalse(operation.events.isDone());

        operation.setState(Operation.SUCCESS);
        assertSame(Operation.SUCCESS, operation.events.get());

        OperationState.Failure failure = new OperationState.Failure(new Exception());
        operation.setState(failure);
        assertSame(failure, operation.state.getValue());
        // Once settled, events keeps SUCCESS even though state now holds the later failure.
        assertSame(Operation.SUCCESS, operation.events.get());
    }

    @Test
    public void failureSettlesEventsWithTheThrowable() {
        OperationStateImpl operation = new OperationStateImpl();
        Throwable cause = new IllegalStateException();
        operation.setState(new OperationState.Failure(cause));
        // A Failure settles events exceptionally: get() throws an ExecutionException whose cause
        // is the given throwable itself.
        assertSame(cause, assertThrows(ExecutionException.class, operation.events::get).getCause());
    }
}
