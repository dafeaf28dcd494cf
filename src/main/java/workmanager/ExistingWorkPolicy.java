package workmanager;

/**
 * What to do when unique work of the same name already exists.
 */
public enum ExistingWorkPolicy {
    REPLACE,
    KEEP,
    APPEND,
    APPEND_OR_REPLACE
}
