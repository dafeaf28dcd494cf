package sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * Opens one SQLite database, creating or upgrading it through its {@link Callback}.
 */
public interface SqliteOpenHelper {

    String getDatabaseName();

    SQLiteDatabase getWritableDatabase();

    SQLiteDatabase getReadableDatabase();

    void close();

    /**
     * Makes a helper from a {@link Configuration}.
     */
    interface Factory {
        SqliteOpenHelper create(Configuration configuration);
    }

    /**
     * Creates, upgrades and opens the database at the given schema version.
     */
    abstract class Callback {
        public final int version;

        public Callback(int version) {
            this.version = version;
        }

        public abstract void onCreate(SQLiteDatabase db);

        public abstract void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);

        public void onOpen(SQLiteDatabase db) {
        }
    }

    /**
     * What a helper is made from. A null name means an in-memory database.
     */
    final class Configuration {
        public final Context context;
        public final String name;
        public final Callback callback;
        public final boolean useNoBackupDirectory;

        public Configuration(Context context, String name, Callback callback, boolean useNoBackupDirectory) {
            this.context = context;
            this.name = name;
            this.callback = callback;
            this.useNoBackupDirectory = useNoBackupDirectory;
        }
    }
}
