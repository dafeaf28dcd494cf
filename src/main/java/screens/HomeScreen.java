package screens;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

/**
 * The panel after a game (app.menu.MainMenuScreen) under the name the reward and shop code use:
 * while shown, its coins label follows the player's coins.
 */
public abstract class HomeScreen extends Group {
    /** What the panel's buttons act on; app.menu.MainMenuScreen calls it its MenuListener. */
    public interface RewardListener extends app.menu.MainMenuScreen.MenuListener {
    }

    public boolean shown;
    public Label coinsLabel;
}
