package app.model;

/**
 * A target met at a distance; hits sort nearest first.
 */
public final class Hit<T extends Collidable> implements Comparable<Hit<T>> {
    public final float distance;
    public final T target;

    public Hit(final float distance, final T target) {
        this.distance = distance;
        this.target = target;
    }

    @Override
    public final int compareTo(final Hit<T> other) {
        return Float.compare(distance, other.distance);
    }
}
