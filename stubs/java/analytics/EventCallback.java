// Stands in for the measurement SDK's event callback.
package analytics;

import android.os.Bundle;

public interface EventCallback {
    void onEvent(String source, Bundle params, String label);
}
