package app.stage;

import input.InputSource;

public class PressableButton extends K0.f_2 {
    /**
     * The input source of the button.
     */
    public final InputSource inputSource;

    /**
     * The color used for the button when it is pressed down.
     */
    public final q0.a_2 downColor;

    /**
     * The color used for the button when it is released.
     */
    public final q0.a_2 upColor;

    /**
     * The color used for the button when it is selected.
     */
    public final q0.a_2 selectedColor;

    public final q0.a_2 hoverColor;

    /**
     * The normal skin.
     */
    public final L0.g_2 normalSkin;

    /**
     * The skin shown while the button is selected.
     */
    public L0.g_2 pressedSkin;

    /**
     * Whether the button is currently selected, i.e. active.
     */
    public boolean selected;

    /**
     * Whether the button scales up while it is pressed.
     */
    public boolean enabled;

    /**
     * Whether the button is currently disabled.
     */
    public boolean disabled;

    public interface PressListener {
        void onPress();
    }

    public PressListener pressListener;

    /**
     * hoverColor keeps upColor's RGB but fixes the alpha at 0.4.
     */
    public PressableButton(final InputSource inputSource, final L0.g_2 skin,
            final float scale, final q0.a_2 upColor) {
        super(skin);

        this.inputSource = inputSource;

        normalSkin = skin;

        enabled = true;

        this.upColor = new q0.a_2(upColor);

        selectedColor = new q0.a_2(0, 0);
        selectedColor.d(upColor);

        downColor = new q0.a_2(0, 0);
        downColor.d(upColor);

        hoverColor = new q0.a_2(upColor.a, upColor.b, upColor.c, 0.4f);

        I(k * scale, l * scale);

        m = k / 2f;
        n = l / 2f;

        m(new FrameListener(this));

        r.d(this.upColor);
    }

    public final void setSelected(final boolean selected) {
        // Does nothing when the state is unchanged, so colors and skins are not reapplied.
        if (this.selected != selected) {
            if ((this.selected = selected)) {
                C(selectedColor);
                // Without a pressedSkin, selecting changes only the color. Deselecting always
                // restores normalSkin.
                if (pressedSkin != null) {
                    R(pressedSkin);
                }
            } else {
                C(upColor);

                R(normalSkin);
            }
        }
    }
}
