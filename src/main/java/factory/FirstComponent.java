package factory;

/**
 * The wall clock: milliseconds since the epoch.
 */
public final class FirstComponent {

    public long getTime() {
        return System.currentTimeMillis();
    }
}
