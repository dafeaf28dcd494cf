/*
 * Builds SQLite open helpers whose database files live in the no-backup directory. It checks the
 * incoming configuration, then copies its name and callback into a new configuration with the
 * no-backup flag set, using this factory's context rather than the configuration's own.
 */
package work;

import android.content.Context;
import android.text.TextUtils;

import framework.FrameworkSqliteOpenHelper;
import sqlite.SqliteOpenHelper;

/**
 * Implementation of {@link SqliteOpenHelper.Factory} that puts databases in the no backup
 * directory.
 */
public final class WorkConfigurationFactory implements SqliteOpenHelper.Factory {

    public final Context context;

    public WorkConfigurationFactory(Context context) {
        this.context = context;
    }

    @Override
    public final SqliteOpenHelper create(final SqliteOpenHelper.Configuration configuration) {
        // Checks run in the order callback, context, name, and the first that fails decides the
        // message; TextUtils.isEmpty rejects an empty name as well as a null one.
        if (configuration.callback == null) {
            throw new IllegalArgumentException(
                    "Must set a callback to create the configuration.");
        } else if (context == null) {
            throw new IllegalArgumentException(
                    "Must set a non-null context to create the configuration.");

        } else if (TextUtils.isEmpty(configuration.name)) {
            throw new IllegalArgumentException(
                    "Must set a non-null database name to a configuration that uses the no backup "
                            + "directory.");
        }

        // The incoming configuration's context and no-backup flag are ignored; the factory context
        // and true are always used.
        SqliteOpenHelper.Configuration noBackupConfig =
                new SqliteOpenHelper.Configuration(context, configuration.name, configuration.callback, true);

        return new FrameworkSqliteOpenHelper(noBackupConfig.context, noBackupConfig.name, noBackupConfig.callback, noBackupConfig.useNoBackupDirectory);
    }
}
