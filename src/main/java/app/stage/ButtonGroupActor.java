package app.stage;

import input.InputSource;

/**
 * A table which holds a single pressable button at the button's size.
 */
public final class ButtonGroupActor extends K0.y_2 {
    public final PressableButton button;

    public ButtonGroupActor(final InputSource inputSource, final L0.g_2 skin, float scale,
            final q0.a_2 upColor) {
        button = new PressableButton(inputSource, skin, scale, upColor);

        // The cell takes button.k and button.l as they are after construction. Later changes to
        // them do not resize the cell.
        d0(button).q(button.k, button.l);
    }
}
