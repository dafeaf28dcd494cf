package app.stage;

public final class ButtonListener extends L0.e_2 {
    public final ToggleButton owner;

    public ButtonListener(final ToggleButton owner) {
        super();

        this.owner = owner;
    }

    public final void release() {
        // Undoes the press scale only if it is still exactly 1.1.
        if (owner.o == 1.1f) {
            owner.H(1f);
        }
        // While toggled on (q0 set by setToggled), hoverSkin stays instead of reverting to
        // normalSkin.
        if (!owner.q0) {
            owner.C(owner.normalSkin);
        }
        // w is set on press and cleared on every release.
        owner.w = false;
    }

    @Override
    public final boolean g(final I0.f_2 event, float x, float y, int pointer,
                           int button) {
        if (!owner.q0) {
            owner.inputSource.onPressed();
            owner.w = true;

            owner.H(1.1f);
            owner.C(owner.activeSkin);
        }
        return super.g(event, x, y, pointer, button);
    }

    @Override
    public final void h(final I0.f_2 event, float x, float y, int pointer) {
        boolean wasPressed = e;
        super.h(event, x, y, pointer);
        if (!owner.q0) {
            if (wasPressed && !e) {
                release();
            } else if (!wasPressed && e) {
                owner.inputSource.onPressed();
                owner.w = true;

                owner.H(1.1f);
                owner.C(owner.activeSkin);
            }
        }
    }

    @Override
    public final void i(final I0.f_2 event, float x, float y, int pointer, int button) {
        super.i(event, x, y, pointer, button);

        // Unlike press and drag, this runs whatever q0 holds, so scale and w always reset on touch
        // up.
        release();
    }
}
