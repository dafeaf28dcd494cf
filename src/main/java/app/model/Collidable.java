package app.model;

/**
 * What a body's fixture carries as user data, so the board can tell what a ball or a ray touched.
 */
public interface Collidable {
    enum Type {
        WALL, BUBBLE, BALL, POWERUP
    }

    Type getType();
}
