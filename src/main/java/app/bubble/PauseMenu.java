/*
 * Builds a full-screen menu with a Paused heading over a PALETTE_4 background and a continue
 * button whose presses go to a ContinueClickListener holding this menu; show puts it on the
 * world's HUD stage and hide takes it off again.
 */
package app.bubble;

import app.game.GameAssets;
import app.stage.PressableButton;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

/**
 * The menu over the paused game: its continue button resumes the game its listener is bound to.
 */
public final class PauseMenu extends Table {
    public final GameWorld world;
    public final Binder.Bindable listener;
    public final PressableButton continueButton;

    public PauseMenu(final GameWorld world) {
        this.world = world;
        listener = new OwnerBinding(world);
        setFillParent(true);
        setBackground(world.assets.getColorDrawable(GameAssets.PALETTE_4));
        add(world.host.screenAds.createHeading("Paused", GameAssets.PALETTE_5)).padBottom(60f).row();
        continueButton = world.host.screenAds.createButton(world.assets.loadingAtlas.getDrawable("play"),
                GameAssets.PALETTE_5);
        continueButton.listener = new ContinueClickListener(this);
        // The cell is sized to the button's own width and height as the factory built it.
        add(continueButton).size(continueButton.getWidth(), continueButton.getHeight());
    }

    public final void show() {
        world.hudStage.addActor(this);
    }

    public final void hide() {
        remove();
    }
}
