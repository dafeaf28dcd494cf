/*
 * Gives a ToggleButton press feedback from scene2d touch events. While the button is enabled, a
 * touch or a drag back inside it notifies its input source, turns transform on and shows it at 1.1
 * scale in its activeSkin colour, and release undoes this. Hit testing and pressed state come from
 * ClickListener, whose isPressed value drives the drag logic.
 */
package app.stage;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class ButtonListener extends ClickListener {
    public final ToggleButton owner;

    public ButtonListener(final ToggleButton owner) {
        super();

        this.owner = owner;
    }

    public final void release() {
        // Only the exact 1.1 set on press is undone, so a scale set elsewhere is kept; transform
        // is then switched off even while the button is disabled.
        if (owner.getScaleX() == 1.1f) {
            owner.setScale(1f);
        }
        if (!owner.isDisabled()) {
            owner.setColor(owner.normalSkin);
        }
        owner.setTransform(false);
    }

    @Override
    public final boolean touchDown(final InputEvent event, float x, float y, int pointer,
                           int button) {
        if (!owner.isDisabled()) {
            owner.inputSource.onPressed();
            owner.setTransform(true);

            owner.setScale(1.1f);
            owner.setColor(owner.activeSkin);
        }
        return super.touchDown(event, x, y, pointer, button);
    }

    @Override
    public final void touchDragged(final InputEvent event, float x, float y, int pointer) {
        // Pressed state is read before and after the superclass updates it, so only a drag that
        // leaves or re-enters the button triggers release or a fresh press.
        boolean wasPressed = isPressed();
        super.touchDragged(event, x, y, pointer);
        if (!owner.isDisabled()) {
            if (wasPressed && !isPressed()) {
                release();
            } else if (!wasPressed && isPressed()) {
                owner.inputSource.onPressed();
                owner.setTransform(true);

                owner.setScale(1.1f);
                owner.setColor(owner.activeSkin);
            }
        }
    }

    @Override
    public final void touchUp(final InputEvent event, float x, float y, int pointer, int button) {
        super.touchUp(event, x, y, pointer, button);

        release();
    }
}
