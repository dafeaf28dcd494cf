package dialogs;

import ui.DialogScreen;

/**
 * The game's modal dialog (ui.DialogScreen) under the name the game screen uses.
 */
public final class Dialog
{
	private Dialog()
	{
	}

	/** Its visibility listener: onShow is onOpened, onClose is onCloseClicked, onHide is onClosed. */
	public interface Listener extends DialogScreen.Listener
	{
		void onHide();

		void onClose();

		void onShow();

		@Override
		default void onClosed()
		{
			onHide();
		}

		@Override
		default void onCloseClicked()
		{
			onClose();
		}

		@Override
		default void onOpened()
		{
			onShow();
		}
	}
}
