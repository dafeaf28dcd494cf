package app.model;

import com.google.android.gms.internal.ads.jo;
import com.google.android.gms.internal.ads.so;

/**
 * The values AdActionHandler.buildResult gathers: the two ads values and a number and text.
 */
public final class DataRecord {
    public final int kind;

    public jo primary;
    public so secondary;
    public Long longValue;
    public String stringValue;

    public DataRecord(final int kind) {
        this.kind = kind;
    }
}
