package work;

/**
 * Saves the progress of running work. Implementers bring their own way to do it.
 */
public interface ProgressUpdater {
}
