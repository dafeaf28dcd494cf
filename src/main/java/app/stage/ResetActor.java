/*
 * Handles c by calling H with 1 and then C with the colour constant q0.a_2.e.
 */
package app.stage;

import M0.B_2;

public final class ResetActor extends K0.f_2 implements B_2.a_2 {
    public ResetActor(final L0.g_2 skin) {
        super(skin);
    }

    @Override
    public final void c() {
        H(1f);
        C(q0.a_2.e);
    }
}
