package layer;

/**
 * One of the passes in which a layered group draws its actors; its ordinal says which.
 */
public interface Layer {
    int ordinal();
}
