package work;

import android.os.Build;

import androidx.work.impl.WorkDatabase;

import java.util.List;

import workmanager.Logger;
import workspec.WorkSpec;
import workspec.WorkSpecDao;
import workspec.WorkSpecDaoImpl;

/**
 * Hands the {@link WorkSpec}s that are eligible to run over to the schedulers.
 */
public final class Schedulers {
    public static final String TAG = Logger.createTag("Schedulers");

    /**
     * Steps:
     * - Pick {@link WorkSpec}s which are eligible to run and mark them as scheduled.
     * - Delegate them to the schedulers.
     */
    public static void schedule(
            androidx.work.a_2 configuration,
            WorkDatabase workDatabase,
            List<Scheduler> schedulers) {
        // With no schedulers, nothing is read or marked as scheduled.
        if (schedulers == null || schedulers.size() == 0) {
            return;
        }

        WorkSpecDao workSpecDao = workDatabase.n();
        List<WorkSpec> eligibleWorkSpecs;
        List<WorkSpec> allEligibleWorkSpecs;

        workDatabase.c();
        try {
            // Enqueued workSpecs when scheduling limits are applicable.
            boolean hasLimitedSchedulers = Build.VERSION.SDK_INT == Build.VERSION_CODES.M;
            // On API 23 the configured value is halved with integer division, e.g. 20 or 21 both
            // give 10.
            int maxSchedulerLimit = hasLimitedSchedulers ? configuration.h / 2 :
                    configuration.h;

            WorkSpecDaoImpl workSpecDaoImpl = (WorkSpecDaoImpl) workSpecDao;
            eligibleWorkSpecs = workSpecDaoImpl.getEligibleWorkForScheduling(maxSchedulerLimit);

            // This uncapped list is not marked as scheduled here. It only feeds the schedulers
            // that are not enabled.
            allEligibleWorkSpecs = workSpecDaoImpl.getAllEligibleWorkForScheduling();
            // Mark all the WorkSpecs as scheduled.
            if (eligibleWorkSpecs.size() > 0) {
                // One timestamp is shared by the whole batch, so every spec marked in this call
                // records the same time.
                long now = System.currentTimeMillis();
                for (WorkSpec workSpec : eligibleWorkSpecs) {
                    workSpecDaoImpl.markWorkSpecScheduled(now, workSpec.id);
                }
            }
            workDatabase.h();
        } finally {
            workDatabase.f();
        }

        if (eligibleWorkSpecs.size() > 0) {
            // One array is built and handed to every enabled scheduler.
            WorkSpec[] eligibleWorkSpecsArray = new WorkSpec[eligibleWorkSpecs.size()];
            eligibleWorkSpecsArray = eligibleWorkSpecs.toArray(eligibleWorkSpecsArray);
            // Delegate to the underlying schedulers.
            for (Scheduler scheduler : schedulers) {
                if (scheduler.isEnabled()) {
                    scheduler.schedule(eligibleWorkSpecsArray);
                }
            }
        }
        // Schedulers that are not enabled receive all eligible work, without the limit.
        if (allEligibleWorkSpecs.size() > 0) {
            WorkSpec[] enabledWorkSpecsArray = new WorkSpec[allEligibleWorkSpecs.size()];
            enabledWorkSpecsArray = allEligibleWorkSpecs.toArray(enabledWorkSpecsArray);

            for (Scheduler scheduler : schedulers) {
                if (!scheduler.isEnabled()) {
                    scheduler.schedule(enabledWorkSpecsArray);
                }
            }
        }
    }
}
