package app.stage;

import app.game.GameAssets;
import input.InputSource;

public class ToggleButton extends K0.b_2 {
    /**
     * The input source of the button.
     */
    public final InputSource inputSource;

    public final float scale;

    /**
     * The color used for the button while it is pressed.
     */
    public q0.a_2 activeSkin;

    /**
     * The color used for the button in its normal state.
     */
    public q0.a_2 normalSkin;

    /**
     * The color used for the button while it is toggled on.
     */
    public q0.a_2 hoverSkin;

    {
        activeSkin = normalSkin = GameAssets.PALETTE_5;
        hoverSkin = GameAssets.PALETTE_11;
    }

    public ToggleButton(final InputSource inputSource, final L0.g_2 skin,
            final float scale) {
        super(new K0.b_2.a_2(skin, null, null));

        this.inputSource = inputSource;
        this.scale = scale;

        I(skin.a() * scale, skin.b() * scale);
        w = false;

        m = k / 2f;
        n = l / 2f;

        m(new ButtonListener(this));

        C(normalSkin);
    }

    public final void setToggled(final boolean toggled) {
        // q0 stores the toggle state that ButtonListener checks before it applies press colors.
        if ((q0 = toggled)) {
            C(hoverSkin);
        } else {
            C(normalSkin);
        }
    }
}
