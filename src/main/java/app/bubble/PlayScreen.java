/*
 * Builds and lays out a settings panel as a scene2d group that starts hidden and untransformed.
 * The constructor copies the ScreenController's assets, sound manager, C0_2 and actor factory,
 * which SettingsRow and ClickHandler draw on. The background, headerTable and optionsTable fields
 * are assigned outside this class and must be set before updateLayout sizes them to the viewport.
 * showControls keeps the controls button and label in step with the chosen Controls value.
 */
package app.bubble;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import J1.C0_2;
import app.game.FileInfoJsonAdapter;
import app.game.GameAssets;
import app.game.ScreenController;
import app.stage.PressableButton;
import audio.SoundManager;
import com.fennorio.onemorebubble.model.serializable.Controls;
import ui.ActorFactory;
import ui.Table;

public final class PlayScreen extends Group {

    public interface HudListener {
    }

    public final GameAssets settings;

    public final Table viewport;
    public final SoundManager eventBus;
    public final C0_2 vibration;
    public final ActorFactory factory;
    public final String version;
    /** The menu reads the panel's assets and factory under these names. */
    public final GameAssets assets;
    public final ActorFactory widgetFactory;

    public com.badlogic.gdx.scenes.scene2d.ui.Table headerTable, optionsTable;
    public PressableButton soundButton, vibrationButton, controlsButton;
    public Label soundLabel, vibrationLabel, controlsLabel;
    public Image background;

    public HudListener listener;

    public PlayScreen(ScreenController screens, Table viewport, String version) {
        settings = screens.screenHud;
        this.viewport = viewport;
        eventBus = screens.scoreBoard;
        vibration = screens.tutorialState;
        factory = screens.screenAds;
        this.version = version;
        assets = settings;
        widgetFactory = factory;
        // switch off the inherited group flags
        setVisible(false);
        setTransform(false);
    }

    /**
     * The header is placed first because the options table's height runs up to the header's y.
     * Example: a 720 by 1280 world with paddingLeft 40 and a header 200 high puts the header at y
     * 1040; with paddingRight 20 the options table sits at (80, 100) and measures 560 by 940.
     */
    public final void updateLayout() {
        background.setSize(viewport.getViewport().getWorldWidth(), viewport.getViewport().getWorldHeight());
        headerTable.setPosition(0, viewport.getViewport().getWorldHeight() - viewport.paddingLeft - headerTable.getHeight());
        headerTable.setWidth(viewport.getViewport().getWorldWidth());
        optionsTable.setPosition(80, 80 + viewport.paddingRight);
        optionsTable.setSize(viewport.getViewport().getWorldWidth() - 160, headerTable.getY() - optionsTable.getY());
    }

    public final void showControls(Controls controls) {
        // Any value other than DEFAULT counts as selected and shows the slingshot text.
        controlsButton.setSelected(controls != Controls.DEFAULT);
        if (controls == Controls.DEFAULT) {
            controlsLabel.setText("Touch Controls");
        } else {
            controlsLabel.setText("Slingshot Controls");
        }
    }

    public final class SettingsRow extends com.badlogic.gdx.scenes.scene2d.ui.Table {
        public final Label label;
        public final PressableButton button;

        /**
         * Label font scale is the density factor times 0.8, so a factor of 1.5 gives 1.2. Both
         * cells expand to share the row, the label held left and the button right by 100-unit
         * paddings, and the button cell is fixed to the button's own size.
         */
        public SettingsRow(String text, Drawable icon) {
            label = factory.createTextLabel(text, GameAssets.PALETTE_5);
            button = factory.createButton(icon, Color.WHITE);

            float scale = FileInfoJsonAdapter.getScaleFactor(settings.densityLevel);
            scale *= 0.8f;
            label.setFontScale(scale, scale);
            Cell bcell = add(label);
            bcell.left();
            bcell.expand();
            bcell.padLeft(100f);

            bcell = add(button);
            bcell.right();
            bcell.expand();
            bcell.padRight(100);
            bcell.size(button.getWidth(), button.getHeight());
        }

    }

}
