// Stands in for the ads SDK's web view event channel.
package com.google.android.gms.internal.ads;

import java.util.Map;

public interface If {
    void Y(String event, Map data);
}
