// Stands in for the measurement SDK's result receiver: a call answers into it, and the caller
// waits for the answer up to a time limit (null when none came).
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import java.util.concurrent.TimeUnit;

public final class l0_2 {
    static final String KEY = "r";

    private Bundle answer;
    private boolean answered;

    public synchronized void a(Bundle answer) {
        this.answer = answer;
        answered = true;
        notifyAll();
    }

    public synchronized Bundle B(long timeoutMs) {
        long end = System.nanoTime() + TimeUnit.MILLISECONDS.toNanos(timeoutMs);
        try {
            for (long left = timeoutMs; !answered && left > 0; left = TimeUnit.NANOSECONDS.toMillis(end - System.nanoTime())) {
                wait(left);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return answer;
    }

    public static Object o2(Class<?> type, Bundle answer) {
        return answer == null ? null : type.cast(answer.get(KEY));
    }
}
