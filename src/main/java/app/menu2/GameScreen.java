package app.menu2;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import app.game.GameAssets;
import app.game.ScreenController;
import com.fennorio.onemorebubble.model.serializable.PowerUpUpgrade;
import ui.Table;

/**
 * The shop over the main menu, opened on one of its tabs; purchaseListener buys the upgrades.
 */
public final class GameScreen extends Group {
	public enum Tab {
		COINS,
		POWERUPS
	}

	public interface PurchaseListener {
		int getCoins();

		boolean purchase(PowerUpUpgrade upgrade);
	}

	public final ScreenController host;
	public final Table root;
	public PurchaseListener purchaseListener;
	public Tab tab;

	public GameScreen(ScreenController host, Table root) {
		this.host = host;
		this.root = root;
		setVisible(false);
	}

	public final void open(Tab tab) {
		this.tab = tab;
		refresh();
		setVisible(true);
		root.addActor(this);
		updateLayout();
	}

	public final void close() {
		setVisible(false);
		remove();
	}

	/**
	 * Rebuilds the shop's content.
	 */
	public final void refresh() {
		clearChildren();
		addActor(new Image(host.screenHud.getColorDrawable(GameAssets.PALETTE_4)));
	}

	public final void updateLayout() {
		setSize(root.getViewport().getWorldWidth(), root.getViewport().getWorldHeight());
		if (hasChildren()) {
			getChildren().first().setSize(getWidth(), getHeight());
		}
	}
}
