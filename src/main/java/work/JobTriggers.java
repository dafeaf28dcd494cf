/*
 * Static helpers around two platform factories: one builds a JobInfo.TriggerContentUri from a URI
 * and flags, the other passes its parts to Collector.of.
 */
package work;

import android.app.job.JobInfo;
import android.net.Uri;

import com.google.android.gms.internal.play_billing.v_2;
import com.google.android.gms.internal.play_billing.w_2;
import com.google.android.gms.internal.play_billing.x_2;
import com.google.android.gms.internal.play_billing.y_2;

import java.util.stream.Collector;

public final class JobTriggers {

    /**
     * The URI and flags go to the platform class unchanged; no checks happen here.
     */
    public static JobInfo.TriggerContentUri createTriggerContentUri(Uri uri, int flags) {
        return new JobInfo.TriggerContentUri(uri, flags);
    }

    public static void createCollector(v_2 supplier, w_2 accumulator, x_2 combiner, y_2 finisher, Collector.Characteristics[] characteristics) {
        Collector.of(supplier, accumulator, combiner, finisher, characteristics);
    }
}
