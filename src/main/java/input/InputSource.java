package input;

/**
 * Told when a button is pressed, to give feedback for the press.
 */
public interface InputSource
{
	void onPressed();
}
