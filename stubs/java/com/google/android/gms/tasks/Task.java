// Stands in for Play services' Task: here a task that is complete with its result.
package com.google.android.gms.tasks;

public class Task<TResult> {
    private final TResult result;

    Task(TResult result) {
        this.result = result;
    }
}
