package app.menu2;

import com.badlogic.gdx.scenes.scene2d.Group;

import app.game.ScreenController;
import ui.Table;

/**
 * A panel over the main menu; hidden until shown, and sized to the stage's world.
 */
public final class OverlayPanel extends Group {
	public final ScreenController host;
	public final Table root;

	public OverlayPanel(ScreenController host, Table root) {
		this.host = host;
		this.root = root;
		setVisible(false);
	}

	public final void updateLayout() {
		setSize(root.getViewport().getWorldWidth(), root.getViewport().getWorldHeight());
	}
}
