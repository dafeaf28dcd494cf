package app.stage;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

import app.game.GameAssets;
import input.InputSource;

public class ToggleButton extends Button {
    /**
     * The input source of the button.
     */
    public final InputSource inputSource;

    public final float scale;

    /**
     * The color used for the button while it is pressed.
     */
    public Color activeSkin;

    /**
     * The color used for the button in its normal state.
     */
    public Color normalSkin;

    /**
     * The color used for the button while it is toggled on.
     */
    public Color hoverSkin;

    {
        activeSkin = normalSkin = GameAssets.PALETTE_5;
        hoverSkin = GameAssets.PALETTE_11;
    }

    public ToggleButton(final InputSource inputSource, final Drawable skin,
            final float scale) {
        super(new Button.ButtonStyle(skin, null, null));

        this.inputSource = inputSource;
        this.scale = scale;

        setSize(skin.getMinWidth() * scale, skin.getMinHeight() * scale);
        setTransform(false);

        setOriginX(getWidth() / 2f);
        setOriginY(getHeight() / 2f);

        addListener(new ButtonListener(this));

        setColor(normalSkin);
    }

    public final void setToggled(final boolean toggled) {
        // q0 stores the toggle state that ButtonListener checks before it applies press colors.
        setDisabled(toggled);
        if (toggled) {
            setColor(hoverSkin);
        } else {
            setColor(normalSkin);
        }
    }
}
