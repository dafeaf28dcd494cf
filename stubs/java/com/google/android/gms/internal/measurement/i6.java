// Stands in for the measurement SDK's log level.
package com.google.android.gms.internal.measurement;

public enum i6 {
    VERBOSE,
    DEBUG,
    INFO,
    WARN,
    ERROR
}
