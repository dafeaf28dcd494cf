/*
 * Adapts the platform SQLiteOpenHelper to SqliteOpenHelper. The platform helper is built under
 * this object's lock on the first database request, and its create, upgrade and open hooks are
 * forwarded to the callback. close acts only on a helper that has already been built.
 */
package framework;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;

import sqlite.SqliteOpenHelper;

/**
 * {@link SqliteOpenHelper} on the platform's SQLiteOpenHelper. The database is opened on first
 * use; with {@code useNoBackupDirectory} its file lies in the app's no-backup folder.
 */
public final class FrameworkSqliteOpenHelper implements SqliteOpenHelper {
    public final Context context;
    public final String name;
    public final SqliteOpenHelper.Callback callback;
    public final boolean useNoBackupDirectory;
    private SQLiteOpenHelper delegate;

    public FrameworkSqliteOpenHelper(Context context, String name, SqliteOpenHelper.Callback callback,
            boolean useNoBackupDirectory) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.useNoBackupDirectory = useNoBackupDirectory;
    }

    private synchronized SQLiteOpenHelper delegate() {
        if (delegate == null) {
            String path = name;
            // With the flag set and a name given, the path becomes an absolute file in the
            // no-backup folder. A null name stays null, which the platform helper treats as an
            // in-memory database.
            if (useNoBackupDirectory && name != null) {
                path = new File(context.getNoBackupFilesDir(), name).getAbsolutePath();
            }
            // The callback's version is passed on, so the platform helper calls onUpgrade when the
            // stored version is lower.
            delegate = new SQLiteOpenHelper(context, path, null, callback.version) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    callback.onCreate(db);
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                    callback.onUpgrade(db, oldVersion, newVersion);
                }

                @Override
                public void onOpen(SQLiteDatabase db) {
                    callback.onOpen(db);
                }
            };
        }
        return delegate;
    }

    @Override
    public String getDatabaseName() {
        return name;
    }

    @Override
    public SQLiteDatabase getWritableDatabase() {
        return delegate().getWritableDatabase();
    }

    @Override
    public SQLiteDatabase getReadableDatabase() {
        return delegate().getReadableDatabase();
    }

    @Override
    public synchronized void close() {
        // If no database was ever requested, close does nothing and builds no helper; the delegate
        // field is kept, so a later request reuses the same helper.
        if (delegate != null) {
            delegate.close();
        }
    }
}
