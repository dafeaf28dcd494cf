/*
 * Tests Schedulers.schedule with fake schedulers that keep the array they receive, over a
 * WorkDatabase holding 25 specs. It covers the null and empty scheduler lists, the cap on what
 * enabled schedulers get and its halving at SDK 23, the scheduleRequestedAt stamp, and that the
 * database transaction is closed both after success and after an exception.
 */
package work;

import static org.junit.Assert.*;

import android.os.Build;
import androidx.work.a_2;
import androidx.work.impl.WorkDatabase;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import workspec.WorkSpec;

@RunWith(RobolectricTestRunner.class)
public class SchedulersTest {

    /**
     * Keeps only the last array passed to schedule; cancel does nothing, and isEnabled returns the
     * flag given at construction, which decides whether the cap applies to this scheduler.
     */
    static final class Recording implements Scheduler {
        final boolean enabled;
        WorkSpec[] received;

        Recording(boolean enabled) { this.enabled = enabled; }
        public void schedule(WorkSpec... workSpecs) { received = workSpecs; }
        public void cancel(String workSpecId) { }
        public boolean isEnabled() { return enabled; }
    }

    // w24 is the oldest.
    private static WorkDatabase database() {
        WorkDatabase database = new WorkDatabase();
        for (int i = 0; i < 25; i++) {
            WorkSpec spec = new WorkSpec("w" + i, "Worker");
            // lastEnqueueTime runs from 25 for w0 down to 1 for w24, so w24 has the smallest time
            // and is expected first.
            spec.lastEnqueueTime = 25 - i;
            database.n().insertWorkSpec(spec);
        }
        return database;
    }

    @Test
    public void withoutSchedulersNothingIsRead() {
        // The database argument is null, so any read from it would throw; the test passes only if
        // schedule returns before touching it.
        Schedulers.schedule(new a_2(20), null, null);
        Schedulers.schedule(new a_2(20), null, Collections.emptyList());
    }

    @Test
    public void capsEnabledSchedulersAndGivesTheOthersAll() {
        WorkDatabase database = database();
        Recording enabled = new Recording(true);
        Recording other = new Recording(false);
        // With 20 passed to a_2, the enabled scheduler is expected to get 20 of the 25 specs and
        // the disabled one all of them.
        Schedulers.schedule(new a_2(20), database, Arrays.asList(enabled, other));

        assertEquals(20, enabled.received.length);
        assertEquals("w24", enabled.received[0].id);
        // Every spec given to the enabled scheduler shares one scheduleRequestedAt stamp, which
        // replaced SCHEDULE_NOT_REQUESTED_YET.
        long now = enabled.received[0].scheduleRequestedAt;
        assertNotEquals(WorkSpec.SCHEDULE_NOT_REQUESTED_YET, now);
        for (WorkSpec spec : enabled.received) {
            assertEquals(now, spec.scheduleRequestedAt);
        }
        // The disabled scheduler gets all 25 specs, and the last one, outside the 20 that were
        // stamped, still shows SCHEDULE_NOT_REQUESTED_YET.
        assertEquals(25, other.received.length);
        assertEquals(WorkSpec.SCHEDULE_NOT_REQUESTED_YET, other.received[24].scheduleRequestedAt);
        assertFalse(database.inTransaction());

        // The 20 scheduled specs use up the limit.
        enabled.received = null;
        Schedulers.schedule(new a_2(20), database, Arrays.asList(enabled, other));
        assertNull(enabled.received);
    }

    @Test
    public void sdk23HalvesTheLimit() {
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is a static field shared with later tests, so it is set by reflection and put
        // back in finally.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 23);
        try {
            Recording enabled = new Recording(true);
            Schedulers.schedule(new a_2(21), database(), Collections.singletonList(enabled));
            // At API 23 the limit of 21 is halved and rounded down, giving 10.
            assertEquals(10, enabled.received.length);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void aFailureEndsTheTransaction() {
        // The DAO returned by n() throws when asked for eligible work, so schedule fails partway,
        // and the test checks that this leaves no transaction open.
        WorkDatabase database = new WorkDatabase() {
            public workspec.WorkSpecDao n() {
                return new model.WorkSpecDaoImpl() {
                    public List<WorkSpec> getAllEligibleWorkForScheduling() {
                        throw new IllegalStateException();
                    }
                };
            }
        };
        assertThrows(IllegalStateException.class,
                () -> Schedulers.schedule(new a_2(20), database, Collections.singletonList(new Recording(true))));
        assertFalse(database.inTransaction());
    }
}
