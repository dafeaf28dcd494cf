// Stand-in for androidx.work.impl.WorkDatabase (WorkManager's Room database): the work specs are
// kept in memory, with transactions that roll the specs back unless marked successful.
package androidx.work.impl;

import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import workspec.WorkSpec;

public class WorkDatabase {
    private final model.WorkSpecDaoImpl workSpecDao = new model.WorkSpecDaoImpl();
    private final ReentrantLock lock = new ReentrantLock();
    private int depth;
    private boolean successful;
    private boolean rollBack;
    private List<WorkSpec> snapshot;

    /** The work-spec DAO. */
    public workspec.WorkSpecDao n() {
        return workSpecDao;
    }

    public model.WorkSpecDao workSpecDao() {
        return workSpecDao;
    }

    /** Begins a transaction; transactions nest on one thread. */
    public void c() {
        lock.lock();
        if (depth++ == 0) {
            snapshot = workSpecDao.copyAll();
            rollBack = false;
        }
        successful = false;
    }

    /** Marks the current transaction successful. */
    public void h() {
        successful = true;
    }

    /** Ends the current transaction; the outermost one rolls back if any level was not marked. */
    public void f() {
        rollBack |= !successful;
        successful = false;
        if (--depth == 0) {
            if (rollBack) {
                workSpecDao.replaceAll(snapshot);
            }
            snapshot = null;
        }
        lock.unlock();
    }

    public boolean inTransaction() {
        return lock.isHeldByCurrentThread();
    }
}
