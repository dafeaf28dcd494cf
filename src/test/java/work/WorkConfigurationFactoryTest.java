/*
 * Tests WorkConfigurationFactory.create: the order of its argument checks, each with its exact
 * IllegalArgumentException message, and that a valid configuration gives a
 * FrameworkSqliteOpenHelper whose database file is in the context's no-backup directory.
 */
package work;

import static org.junit.Assert.*;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import framework.FrameworkSqliteOpenHelper;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import sqlite.SqliteOpenHelper.Callback;
import sqlite.SqliteOpenHelper.Configuration;

@RunWith(RobolectricTestRunner.class)
public class WorkConfigurationFactoryTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * A callback whose create and upgrade hooks do nothing; the checks only need it to be
     * non-null.
     */
    private final Callback callback = new Callback(1) {
        public void onCreate(SQLiteDatabase db) { }
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) { }
    };

    private static void assertRefused(Context context, Configuration configuration, String message) {
        WorkConfigurationFactory factory = new WorkConfigurationFactory(context);
        assertEquals(message, assertThrows(IllegalArgumentException.class,
                () -> factory.create(configuration)).getMessage());
    }

    @Test
    public void checksInOrderThenOpensInTheNoBackupFolder() {
        // The factory's context and the callback are both null, yet the callback message is the
        // one expected, so the callback is checked first.
        assertRefused(null, new Configuration(context, null, null, true),
                "Must set a callback to create the configuration.");
        // The configuration carries a context, yet the factory's null context is refused, so the
        // factory's own context is what this check reads.
        assertRefused(null, new Configuration(context, null, callback, true),
                "Must set a non-null context to create the configuration.");
        // An empty name counts as missing when the configuration's last flag is true.
        assertRefused(context, new Configuration(context, "", callback, true),
                "Must set a non-null database name to a configuration that uses the no backup directory.");

        // With the flag false and a null configuration context, the database file still goes under
        // getNoBackupFilesDir of the factory's context.
        FrameworkSqliteOpenHelper helper = (FrameworkSqliteOpenHelper) new WorkConfigurationFactory(context)
                .create(new Configuration(null, "work.db", callback, false));
        assertEquals(new File(context.getNoBackupFilesDir(), "work.db").getPath(),
                helper.getWritableDatabase().getPath());
        helper.close();
    }
}
