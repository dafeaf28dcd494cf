package J1;

/**
 * Stand-in for an R8-merged class of the shipped build; the launcher hands one to ScreenController
 * as its input bridge, and nothing calls a member of it.
 */
public final class H_2
{
}
