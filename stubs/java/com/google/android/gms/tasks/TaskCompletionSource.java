// Stands in for Play services' task completion source; the app set callback only keeps it.
package com.google.android.gms.tasks;

public final class TaskCompletionSource {
}
