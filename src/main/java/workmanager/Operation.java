package workmanager;

/**
 * An operation on work (enqueue, cancel, ...) whose state is published as it runs.
 */
public interface Operation {

    // The state of an operation that has started and not yet ended.
    OperationState INITIAL = new OperationState();

    OperationState.Success SUCCESS = new OperationState.Success();

    /**
     * The state of an operation: in progress (the plain state), succeeded or failed.
     */
    class OperationState {

        public static final class Success extends OperationState {
        }

        public static final class Failure extends OperationState {
            public final Throwable throwable;

            public Failure(Throwable throwable) {
                this.throwable = throwable;
            }
        }
    }
}
