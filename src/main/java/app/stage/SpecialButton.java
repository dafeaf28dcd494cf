/*
 * A PressableButton built from an L0.g_2 skin that carries extra dragged and highlighted flags.
 */
package app.stage;

import input.InputSource;

public final class SpecialButton extends PressableButton {
    public SpecialButton(final InputSource inputSource, final L0.g_2 skin, float scale,
            final q0.a_2 upColor) {
        super(inputSource, skin, scale, upColor);
    }

    public boolean dragged;

    public boolean highlighted;
}
