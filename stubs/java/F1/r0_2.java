package F1;

/**
 * Stand-in for an SDK class that ScreenController only declares a field of (profileState).
 */
public final class r0_2
{
}
