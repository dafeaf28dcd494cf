package futures;

/**
 * The settable future under the name the operation state uses.
 */
public class EventQueue<V> extends SettableFuture<V> {
}
