/*
 * Pool subclass whose c() factory supplies fresh PooledState objects; each PooledState's own c()
 * zeroes x, timeLeft and speed and drops its target reference.
 */
package app.bubble;

import M0.B_2;

public final class StatePool extends B_2 {

    public interface StateData {
    }

    @Override
    public final Object c() {
        return new PooledState();
    }

    public final class PooledState implements B_2.a_2 {
        public StatePool.StateData target;

        public float x;
        public float timeLeft;
        public float speed;

        @Override
        public final void c() {
            x = 0;
            target = null;
            timeLeft = 0;
            speed = 0;
        }
    }

}
