package app.bubble;

/**
 * aim takes a position and a velocity; getDistance returns one float.
 */
public interface ShotListener {
        void aim(h3.a_2 position, E0.n_2 velocity);

        float getDistance();
}
