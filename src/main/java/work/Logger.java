package work;

/**
 * Tag helper of this package; the tags are made by {@link workmanager.Logger}.
 */
public final class Logger {

    public static String tagWithPrefix(String tag) {
        return workmanager.Logger.createTag(tag);
    }
}
