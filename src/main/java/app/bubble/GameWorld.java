package app.bubble;

import app.game.ScreenController;
import app.menu2.BaseScreen;
import app.menu2.Screen;
import com.fennorio.onemorebubble.model.serializable.GameMode;

/**
 * The game screen, for one mode, in tutorial or normal play.
 */
public final class GameWorld extends BaseScreen {
    public final Boolean isTutorial;
    public final GameMode mode;

    public GameWorld(ScreenController host, Boolean isTutorial, GameMode mode) {
        super(host, Screen.ENDLESS);
        this.isTutorial = isTutorial;
        this.mode = mode;
    }

    @Override
    public final void show() {}

    @Override
    public final void update(float delta) {}
}
