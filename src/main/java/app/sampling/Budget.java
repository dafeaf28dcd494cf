/*
 * Counts down a float budget and calls the listener once a consume brings it to zero or below. At
 * zero or below, later consumes do nothing.
 */
package app.sampling;

public final class Budget {
    public Listener listener;
    public float remaining;

    public final void consume(float amount) {
        float f = this.remaining;
        if (f > 0.0f) {
            this.remaining = f - amount;
            if (this.remaining <= 0.0f) {
                // The listener must be set by now, or this throws NullPointerException.
                this.listener.onExhausted();
            }
        }
    }

    public interface Listener {
        void onExhausted();
    }
}
