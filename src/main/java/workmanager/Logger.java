package workmanager;

/**
 * Makes the log tags of the work library.
 */
public final class Logger {
    // Android log tags may hold at most 23 characters: "WM-" plus 20.
    private static final int MAX_TAG_LENGTH = 20;

    public static String createTag(String tag) {
        if (tag.length() > MAX_TAG_LENGTH) {
            tag = tag.substring(0, MAX_TAG_LENGTH);
        }
        return "WM-" + tag;
    }
}
