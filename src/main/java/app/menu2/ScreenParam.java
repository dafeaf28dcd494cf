package app.menu2;

/**
 * Keys of the parameters handed to ScreenController.switchScreen.
 */
public enum ScreenParam {
	IS_TUTORIAL
}
