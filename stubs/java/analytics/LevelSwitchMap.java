// Stands in for the compiler-made switch table over the measurement SDK's log levels: 1 verbose,
// 2 error, 3 warning, 4 info; debug is left 0 and falls to the default.
package analytics;

import com.google.android.gms.internal.measurement.i6;

public final class LevelSwitchMap {
    public static final int[] $SwitchMap$com$google$android$gms$internal$measurement$i6 = new int[i6.values().length];

    static {
        $SwitchMap$com$google$android$gms$internal$measurement$i6[i6.VERBOSE.ordinal()] = 1;
        $SwitchMap$com$google$android$gms$internal$measurement$i6[i6.ERROR.ordinal()] = 2;
        $SwitchMap$com$google$android$gms$internal$measurement$i6[i6.WARN.ordinal()] = 3;
        $SwitchMap$com$google$android$gms$internal$measurement$i6[i6.INFO.ordinal()] = 4;
    }
}
