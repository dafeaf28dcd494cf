package app.menu2;

/**
 * The screens ScreenController.switchScreen can show; it dispatches on the ordinal, so the order
 * is fixed. NONE shows nothing and is refused.
 */
public enum Screen {
	NONE,
	LOADING,
	MAIN_MENU,
	ENDLESS
}
