/*
 * Drives a PressableButton's look and click callback from scene2d touch events. While the button
 * is not disabled, a press notifies its input source, shows downColor and, if enabled is set,
 * scales it to 1.1; release restores scale 1 and either upColor or selectedColor depending on
 * selected. A completed click calls onPress on the button's listener when one is set.
 */
package app.stage;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class FrameListener extends ClickListener {
    public final PressableButton owner;

    public FrameListener(final PressableButton owner) {
        super();

        this.owner = owner;
    }

    public final void release() {
        // The scale is reset only when enabled is set, mirroring the press that scaled it; the
        // colour always returns to the resting colour for the current selection state.
        if (owner.enabled && owner.getScaleX() == 1.1f) {
            owner.setScale(1f);
        }
        if (!owner.selected) {
            owner.setColor(owner.upColor);
        } else {
            owner.setColor(owner.selectedColor);
        }
    }

    @Override
    public final void clicked(final InputEvent event, float x, float y) {
        if (!owner.disabled) {
            if (owner.listener != null) {
                owner.listener.onPress();
            }
        }
    }

    @Override
    public final boolean touchDown(final InputEvent event, float x, float y, int pointer,
                           int button) {
        if (!owner.disabled) {
            owner.inputSource.onPressed();
            if (owner.enabled) {
                owner.setScale(1.1f);
            }
            owner.setColor(owner.downColor);
        }
        return super.touchDown(event, x, y, pointer, button);
    }

    @Override
    public final void touchDragged(final InputEvent event, float x, float y,
                        int pointer) {
        // Comparing pressed state before and after the superclass update catches only a drag that
        // leaves or re-enters the button.
        boolean wasPressed = isPressed();
        super.touchDragged(event, x, y, pointer);
        if (!owner.disabled) {
            if (wasPressed && !isPressed()) {
                release();
            } else if (!wasPressed && isPressed()) {
                owner.inputSource.onPressed();
                if (owner.enabled) {
                    owner.setScale(1.1f);
                }
                owner.setColor(owner.downColor);
            }
        }
    }

    @Override
    public final void touchUp(final InputEvent event, float x, float y, int pointer,
                        int button) {
        super.touchUp(event, x, y, pointer, button);
        if (!owner.disabled) {
            release();
        }
    }
}
