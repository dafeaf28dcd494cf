package menu;

import app.menu2.MenuTabs;

/**
 * The shop under the name the game's dialogs use; openTab is showTab.
 */
public interface MenuScreen extends MenuTabs {
	default void openTab(MenuTab tab) {
		showTab(tab);
	}
}
