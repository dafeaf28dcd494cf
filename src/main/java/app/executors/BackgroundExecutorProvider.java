/*
 * Builds the background executor: a fixed pool of four threads named "Firebase Background", made
 * by a PolicyThreadFactory with the argument 10 and a StrictMode thread policy. The pool is
 * wrapped in a ScheduledExecutorAdapter together with the value from ExecutorsRegistrar.d.
 */
package app.executors;

import strictmodecompat.ThreadPolicyApi26;

import android.os.Build;
import android.os.StrictMode;

import com.google.firebase.concurrent.ExecutorsRegistrar;

import inject.InstanceProvider;
import strictmode.ThreadPolicyApi23;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Creates the background executor.
 */
public final class BackgroundExecutorProvider implements InstanceProvider {

    @Override
    public final Object get() {
        StrictMode.ThreadPolicy.Builder threadPolicy = new StrictMode.ThreadPolicy.Builder().detectNetwork();
        if (Build.VERSION.SDK_INT >= 23) {
            ThreadPolicyApi23.enableChecks(threadPolicy);

            // The API 26 checks are nested inside the API 23 branch, so they are added only on top
            // of the API 23 checks.
            if (Build.VERSION.SDK_INT >= 26) {
                ThreadPolicyApi26.enableChecks(threadPolicy);
            }
        }
        // penaltyLog makes violations on these threads get logged.
        StrictMode.ThreadPolicy policy1 = threadPolicy.penaltyLog().build();
        ExecutorService executorService = Executors.newFixedThreadPool(4, new PolicyThreadFactory("Firebase Background", 10, policy1));
        return new ScheduledExecutorAdapter(executorService, ExecutorsRegistrar.d.get());
    }
}
