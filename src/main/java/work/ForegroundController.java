package work;

/**
 * Moves running work to the foreground. Implementers bring their own way to do it (see
 * work2.ForegroundWorkRunnable).
 */
public interface ForegroundController {
}
