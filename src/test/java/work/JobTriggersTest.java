/*
 * Tests two factory helpers of JobTriggers under Robolectric: the content-URI trigger keeps the
 * URI and flags it was given, and createCollector accepts four parts but throws when one is null.
 */
package work;

import static org.junit.Assert.*;

import android.app.job.JobInfo;
import android.net.Uri;
import com.google.android.gms.internal.play_billing.*;
import java.util.stream.Collector;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JobTriggersTest {

    @Test
    public void triggerContentUriKeepsTheUriAndFlags() {
        Uri uri = Uri.parse("content://media");
        JobInfo.TriggerContentUri trigger = JobTriggers.createTriggerContentUri(uri, 1);
        assertEquals(uri, trigger.getUri());
        assertEquals(1, trigger.getFlags());
    }

    @Test
    public void buildsTheCollectorAndRefusesAMissingPart() {
        Collector.Characteristics[] none = new Collector.Characteristics[0];
        // The characteristics array is empty; this call only has to return without throwing.
        JobTriggers.createCollector(new v_2(), new w_2(), new x_2(), new y_2(), none);
        // The null in the second position must fail while the collector is built, not later when
        // it is used.
        assertThrows(NullPointerException.class,
                () -> JobTriggers.createCollector(new v_2(), null, new x_2(), new y_2(), none));
    }
}
