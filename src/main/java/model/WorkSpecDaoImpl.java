package model;

/**
 * The in-memory work-spec store, under both names the work pieces use.
 */
public class WorkSpecDaoImpl extends workspec.WorkSpecDaoImpl implements WorkSpecDao {
}
