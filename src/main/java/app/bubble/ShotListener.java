/*
 * Callback contract that receives an aim position and velocity and reports a distance.
 */
package app.bubble;

import com.badlogic.gdx.math.Vector2;

public interface ShotListener {
        void aim(Vector2 position, Vector2 velocity);

        float getDistance();
}
