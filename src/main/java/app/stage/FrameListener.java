package app.stage;

public final class FrameListener extends L0.e_2 {
    public final PressableButton owner;

    public FrameListener(final PressableButton owner) {
        super();

        this.owner = owner;
    }

    /**
     * Undoes the press scale only when it is still exactly 1.1. Then it returns to the selected
     * color or the up color, depending on selection.
     */
    public final void release() {
        if (owner.enabled && owner.o == 1.1f) {
            owner.H(1f);
        }
        if (!owner.selected) {
            owner.C(owner.upColor);
        } else {
            owner.C(owner.selectedColor);
        }
    }

    @Override
    public final void j() {
        // A disabled button never fires its listener, and a null listener is skipped.
        if (!owner.disabled) {
            if (owner.pressListener != null) {
                owner.pressListener.onPress();
            }
        }
    }

    @Override
    public final boolean g(final I0.f_2 event, float x, float y, int pointer,
                           int button) {
        if (!owner.disabled) {
            owner.inputSource.onPressed();
            if (owner.enabled) {
                owner.H(1.1f);
            }
            owner.C(owner.downColor);
        }
        return super.g(event, x, y, pointer, button);
    }

    @Override
    public final void h(final I0.f_2 event, float x, float y,
                        int pointer) {
        // Reads e before and after super.h to catch the transition. Dragging off releases the
        // visuals, and dragging back presses them again.
        boolean wasPressed = e;
        super.h(event, x, y, pointer);
        if (!owner.disabled) {
            if (wasPressed && !e) {
                release();
            } else if (!wasPressed && e) {
                owner.inputSource.onPressed();
                if (owner.enabled) {
                    owner.H(1.1f);
                }
                owner.C(owner.downColor);
            }
        }
    }

    @Override
    public final void i(final I0.f_2 event, float x, float y, int pointer,
                        int button) {
        // Release visuals apply only while the button is not disabled.
        super.i(event, x, y, pointer, button);
        if (!owner.disabled) {
            release();
        }
    }
}
