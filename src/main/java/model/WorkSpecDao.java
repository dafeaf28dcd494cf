package model;

/**
 * The work-spec data access as the foreground pieces name it; the same as
 * {@link workspec.WorkSpecDao}.
 */
public interface WorkSpecDao extends workspec.WorkSpecDao {
}
