package app.stage;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

import input.InputSource;

public class PressableButton extends Image {
    /**
     * The input source of the button.
     */
    public final InputSource inputSource;

    /**
     * The color used for the button when it is pressed down.
     */
    public final Color downColor;

    /**
     * The color used for the button when it is released.
     */
    public final Color upColor;

    /**
     * The color used for the button when it is selected.
     */
    public final Color selectedColor;

    public final Color hoverColor;

    /**
     * The normal skin.
     */
    public final Drawable normalSkin;

    /**
     * The skin shown while the button is selected.
     */
    public Drawable pressedSkin;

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

    /**
     * The buttons' click callback; it is implemented as onPress by some listeners and as
     * onPressed by others, so each name answers for the other.
     */
    public interface PressListener {
        default void onPress() { onPressed(); }
        default void onPressed() { }
    }

    /** The click callback under the name the dialogs use: onClick is onPress. */
    public interface ClickHandler extends PressListener {
        void onClick();

        @Override
        default void onPress() { onClick(); }
    }

    public PressListener listener;

    /**
     * hoverColor keeps upColor's RGB but fixes the alpha at 0.4.
     */
    public PressableButton(final InputSource inputSource, final Drawable skin,
            final float scale, final Color upColor) {
        super(skin);

        this.inputSource = inputSource;

        normalSkin = skin;

        enabled = true;

        this.upColor = new Color(upColor);

        selectedColor = new Color();
        selectedColor.set(upColor);

        downColor = new Color();
        downColor.set(upColor);

        hoverColor = new Color(upColor.r, upColor.g, upColor.b, 0.4f);

        setSize(getWidth() * scale, getHeight() * scale);

        setOriginX(getWidth() / 2f);
        setOriginY(getHeight() / 2f);

        addListener(new FrameListener(this));

        getColor().set(this.upColor);
    }

    public final void setChecked(final boolean checked) { setSelected(checked); }

    public final void setSelected(final boolean selected) {
        // Does nothing when the state is unchanged, so colors and skins are not reapplied.
        if (this.selected != selected) {
            if ((this.selected = selected)) {
                setColor(selectedColor);
                // Without a pressedSkin, selecting changes only the color. Deselecting always
                // restores normalSkin.
                if (pressedSkin != null) {
                    setDrawable(pressedSkin);
                }
            } else {
                setColor(upColor);

                setDrawable(normalSkin);
            }
        }
    }
}
