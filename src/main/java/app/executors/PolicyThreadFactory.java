package app.executors;

import android.os.Process;
import android.os.StrictMode;

import java.util.Locale;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Makes numbered threads under one name that run at the given Android thread priority and, when
 * a policy is given, under that StrictMode policy.
 */
public final class PolicyThreadFactory implements ThreadFactory {
    private final AtomicLong count = new AtomicLong();
    public final String prefix;
    public final int priority;
    public final StrictMode.ThreadPolicy policy;

    public PolicyThreadFactory(String prefix, int priority, StrictMode.ThreadPolicy policy) {
        this.prefix = prefix;
        this.priority = priority;
        this.policy = policy;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        // Priority and policy belong to the thread itself, so they are set from inside it.
        return new Thread(() -> {
            Process.setThreadPriority(priority);
            if (policy != null) {
                StrictMode.setThreadPolicy(policy);
            }
            runnable.run();
        }, String.format(Locale.ROOT, "%s Thread #%d", prefix, count.getAndIncrement()));
    }
}
