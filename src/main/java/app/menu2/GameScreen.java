/*
 * Shows the shop as a group on the root table, hidden until open picks a tab. open registers it
 * for coin changes and rebuilds it, close unregisters and detaches it, and each coin change calls
 * refresh, which drops every child and builds the background and content table anew. Upgrade rows
 * buy through purchaseListener, and coin-pack rows ask the host's screenEffects to purchase the
 * pack's IAP.
 */
package app.menu2;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import java.util.Map;

import app.game.GameAssets;
import app.game.ScreenController;
import app.stage.PressableButton;
import com.fennorio.onemorebubble.model.serializable.CoinPack;
import com.fennorio.onemorebubble.model.serializable.IAP;
import com.fennorio.onemorebubble.model.serializable.PowerUpUpgrade;
import platform.CoinEvents;
import shop.ShopScreen;
import ui.ActorFactory;

/**
 * The shop over the main menu, opened on one of its tabs: the power-up upgrades, which
 * purchaseListener buys with coins, or the coin packs at the store's prices, bought through
 * billing. While open it hears of coins bought.
 */
public final class GameScreen extends Group implements menu.MenuScreen, CoinEvents.CoinsListener {
	/** The main menu's purchase of an upgrade; buy, the shop's name for it, is purchase. */
	public interface PurchaseListener extends ShopScreen.UpgradeListener {
		boolean purchase(PowerUpUpgrade upgrade);

		@Override
		default boolean buy(PowerUpUpgrade upgrade) {
			return purchase(upgrade);
		}
	}

	public final ScreenController host;
	public final ui.Table root;
	public ShopScreen.UpgradeListener purchaseListener;
	public Tab tab;

	public GameScreen(ScreenController host, ui.Table root) {
		this.host = host;
		this.root = root;
		setVisible(false);
	}

	public final void open(Tab tab) {
		if (!isVisible()) {
			// Only a hidden shop registers, so switching tabs through open again does not add this
			// listener a second time; close removes it by identity.
			host.screenEffects.coinListeners.add(this);
		}
		this.tab = tab;
		refresh();
		setVisible(true);
		root.addActor(this);
		updateLayout();
	}

	public final void close() {
		host.screenEffects.coinListeners.removeValue(this, true);
		setVisible(false);
		remove();
	}

	@Override
	public final void onCoinsChanged(int coins) {
		refresh();
	}

	/**
	 * Rebuilds the shop's content: close button and coins, the tabs, then the open tab's rows.
	 */
	public final void refresh() {
		// Clearing first keeps rebuilds from stacking up; the background image added next must
		// stay the first child, because updateLayout resizes the first child.
		clearChildren();
		addActor(new Image(host.screenHud.getColorDrawable(GameAssets.PALETTE_4)));
		ActorFactory factory = host.screenAds;
		Table content = new Table();
		content.setFillParent(true);
		// The top padding adds the root table's left padding to the usual 20.
		content.top().pad(20f + root.paddingLeft, 20f, 20f, 20f);
		PressableButton closeButton = factory.createButton(host.screenHud.loadingAtlas.getDrawable("back"), GameAssets.PALETTE_5);
		closeButton.listener = new PressableButton.PressListener() {
			@Override
			public final void onPress() {
				host.scoreBoard.play(GameAssets.SoundEffect.CLICK);
				close();
			}
		};
		content.add(closeButton).left().size(closeButton.getWidth(), closeButton.getHeight());
		// purchaseListener must be set before the first open, since the coin count is read from it
		// here.
		content.add(factory.createTextLabel(purchaseListener.getCoins() + " coins", GameAssets.PALETTE_8)).right();
		content.row();
		for (Tab each : Tab.values()) {
			// The open tab's heading is drawn in PALETTE_8 and the others in PALETTE_5; clicking
			// one reopens the shop on that tab, which rebuilds everything.
			addButton(content.add(factory.createHeading(each.name(), each == tab ? GameAssets.PALETTE_8 : GameAssets.PALETTE_5)).pad(40f).getActor(), () -> {
				host.scoreBoard.play(GameAssets.SoundEffect.CLICK);
				open(each);
			});
		}
		if (tab == Tab.POWERUPS) {
			for (PowerUpUpgrade upgrade : PowerUpUpgrade.values()) {
				boolean owned = host.gameState.settings.getPowerUpUpgradeSet().contains(upgrade);
				// Owned upgrades show Owned in place of their price.
				addRow(content, upgrade.name() + "\n" + upgrade.getDescription(), owned ? "Owned" : String.valueOf(upgrade.getPrice()), () -> purchaseListener.buy(upgrade));
			}
		} else {
			// A pack whose price the store has not told shows its size only.
			Map<IAP, String> prices = host.gameState.settings.getIapPrices();
			for (CoinPack pack : CoinPack.values()) {
				addRow(content, pack.getCoins() + " coins", prices.get(pack.getIap()), () -> {
					host.scoreBoard.play(GameAssets.SoundEffect.CLICK);
					host.screenEffects.purchase(pack.getIap());
				});
			}
		}
		addActor(content);
	}

	private void addRow(Table content, String text, String price, Runnable buy) {
		content.row();
		Table row = new Table();
		row.add(host.screenAds.createTextLabel(text, GameAssets.PALETTE_5)).expandX().left();
		// With no price the row holds only its text, left-aligned.
		if (price != null) {
			row.add(host.screenAds.createTextLabel(price, GameAssets.PALETTE_8)).right();
		}
		row.setTouchable(Touchable.enabled);
		// colspan(2) stretches the row under both header cells, the close button and the coin
		// label.
		content.add(row).colspan(2).growX().padTop(30f);
		addButton(row, buy);
	}

	private static void addButton(Actor actor, Runnable action) {
		actor.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				action.run();
			}
		});
	}

	public final void updateLayout() {
		// The shop covers the root's whole viewport world area, and the background image, as first
		// child, is stretched to match.
		setSize(root.getViewport().getWorldWidth(), root.getViewport().getWorldHeight());
		if (hasChildren()) {
			getChildren().first().setSize(getWidth(), getHeight());
		}
	}
}
