package app.menu2;

import shop.ShopScreen;

/**
 * The shop under the name the results panel uses; showTab opens the tab of the same name.
 */
public interface MenuTabs extends ShopScreen {
	enum MenuTab {
		COINS,
		POWERUPS
	}

	default void showTab(MenuTab tab) {
		open(Tab.valueOf(tab.name()));
	}
}
