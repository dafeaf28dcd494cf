/*
 * Runs in-app purchases end to end through the game's billing objects. A test starts a purchase
 * through the shop or through screen effects, which on its own changes nothing; then pay hands the
 * billing helper a paid purchase, as the store's update callback would, and advances a frame. The
 * tests check coins, ad removal, acknowledgement, the thank-you dialog and listener calls, that a
 * repeated purchase token adds nothing, and that a later start without the purchase revokes ad
 * removal. Product details fed to the details listener fill the prices the shop shows.
 */
package billing;

import static app.menu2.GameScreenTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import app.androidbilling.PlayBillingEvents;
import app.game.ScreenController;
import app.game.SettingsStore;
import app.menu2.MainMenuScreen;
import app.platform.AndroidPlatformBridge;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.fennorio.onemorebubble.model.serializable.IAP;
import com.fennorio.onemorebubble.model.serializable.Settings;
import launcher.GameHost;
import store.BillingHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BillingManagerTest {
	/**
	 * Reaches the manager held by the game's billing event object.
	 */
	static BillingManager billing(GameHost host) {
		return ((PlayBillingEvents) host.activity.game.game).manager;
	}

	/** Hands the store's helper a paid purchase, as Play does when a purchase flow is paid. */
	static Purchase pay(GameHost host, String json) throws Exception {
		// The purchase also goes into the client's held purchases, so the tests can see whether
		// handling consumes it.
		BillingHelper helper = billing(host).billingHelper;
		Purchase paid = new Purchase(json, "");
		helper.billingClient.purchases.add(paid);
		// Response code 0 is a success, and the frame after it lets the game apply the purchase.
		helper.onPurchasesUpdated(new BillingResult(0), List.of(paid));
		host.frame();
		return paid;
	}

	static String message() {
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	@Test
	public void aCoinPackIsRefusedUnpaidAndAPaidOneAddsItsCoinsOncePerToken() throws Exception {
		GameHost host = new GameHost(720, 1280);
		MainMenuScreen menu = host.frameUntil(MainMenuScreen.class);
		Settings settings = host.activity.game.gameState.settings;
		settings.setCoins(100);
		// The tap at 120, 1143 opens the screen whose COINS tab lists the coin packs.
		host.tap(120, 1143);
		host.tap(find(menu.gameScreen, "COINS"), menu.root);
		host.tap(find(menu.gameScreen, "1200 coins"), menu.root);
		// Starting the purchase flow alone adds no coins and shows no dialog.
		assertEquals(100, settings.getCoins());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		List<Integer> told = new ArrayList<>();
		host.activity.game.screenEffects.coinListeners.add(told::add);
		pay(host, "{\"productId\":\"sku_coinpack_m\",\"purchaseToken\":\"m1\",\"purchaseState\":1}");
		// The medium pack adds 1200 to 100, giving 1300, and the total is also saved, since a
		// fresh SettingsStore reads the same value.
		assertEquals(1300, settings.getCoins());
		assertEquals(1300, new SettingsStore().settings.getCoins());
		// The coin pack is consumed, so the client no longer holds it.
		assertTrue(billing(host).billingHelper.billingClient.purchases.isEmpty());
		assertEquals(List.of(1300), told);
		assertEquals("Thank you. Your Coin Pack purchase was successful.", message());
		assertTrue(host.texts().contains("1300 coins"));

		// Paying again with the same token m1 adds no coins and tells no listener.
		pay(host, "{\"productId\":\"sku_coinpack_m\",\"purchaseToken\":\"m1\",\"purchaseState\":1}");
		assertEquals(1300, settings.getCoins());
		assertEquals(List.of(1300), told);
	}

	@Test
	public void removeAdsUnpaidChangesNothingPaidIsAcknowledgedAndTheNextStartWithoutItRevokes() throws Exception {
		GameHost host = new GameHost(720, 1280);
		host.frameUntil(MainMenuScreen.class);
		ScreenController game = host.activity.game;
		View banner = new View(host.activity);
		((AndroidPlatformBridge) game.platformBridge).banner = banner;
		List<String> completed = new ArrayList<>();
		((PlayBillingEvents) game.game).purchaseListener = () -> completed.add("complete");
		// Asking to buy only starts the flow, and ads stay on until the purchase is paid.
		game.screenEffects.purchase(IAP.REMOVE_ADS);
		host.frame();
		assertFalse(game.gameState.settings.isAdsRemoved());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		Purchase paid = pay(host, "{\"productId\":\"sku_removeads\",\"purchaseToken\":\"r1\",\"purchaseState\":1,\"acknowledged\":false}");
		// After handling, the purchase's acknowledged flag reads true.
		assertTrue(paid.c.getBoolean("acknowledged"));
		assertTrue(game.gameState.settings.isAdsRemoved());
		// The banner view is hidden as soon as ads are removed.
		assertEquals(View.GONE, banner.getVisibility());
		assertEquals("Thank you. Your Remove Ads purchase was successful.", message());
		assertEquals(List.of("complete"), completed);

		// A new start loads the saved flag as true, and its first frame, with no remove-ads
		// purchase in the new client, turns the flag off.
		GameHost next = new GameHost(720, 1280);
		assertTrue(next.activity.game.gameState.settings.isAdsRemoved());
		next.frame();
		assertFalse(next.activity.game.gameState.settings.isAdsRemoved());
	}

	@Test
	public void productDetailsFillThePricesTheCoinsTabShowsAndAnErrorCodeOnlyLogs() throws Exception {
		GameHost host = new GameHost(720, 1280);
		MainMenuScreen menu = host.frameUntil(MainMenuScreen.class);
		// The details listener is built on the helper's purchase listener, the same path a query
		// response takes.
		SkuDetailsListener details = new SkuDetailsListener((BillingManager.PurchaseListener) billing(host).billingHelper.listener);
		ArrayList<SkuDetails> list = new ArrayList<>(List.of(new SkuDetails(
				"{\"productId\":\"sku_coinpack_m\",\"price\":\"€1.99\",\"price_amount_micros\":1990000,\"price_currency_code\":\"EUR\"}")));
		// With code 6 the prices stay empty, and the only effect is a log line under the Billing
		// Service tag.
		details.onSkuDetailsResponse(new BillingResult(6), list);
		host.frame();
		assertTrue(host.activity.game.gameState.settings.getIapPrices().isEmpty());
		assertEquals("Unsuccessful query. Error code: 6", ShadowLog.getLogsForTag("Billing Service").get(0).msg);

		details.onSkuDetailsResponse(new BillingResult(0), list);
		host.frame();
		// On success the product id is matched to IAP.M and its formatted price is stored.
		assertEquals(Map.of(IAP.M, "€1.99"), host.activity.game.gameState.settings.getIapPrices());
		host.tap(120, 1143);
		host.tap(find(menu.gameScreen, "COINS"), menu.root);
		// The coins tab then shows the stored price among the pack labels.
		assertTrue(host.texts().containsAll(List.of("1200 coins", "€1.99", "300 coins")));
	}
}
