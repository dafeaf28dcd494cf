// Stands in for the measurement SDK's client: runs each call at once against what it keeps in
// memory (events, default parameters, user id and properties, the app's ids and current screen)
// and sends nothing.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class z0_2 {
    public final List<V0_2> events = new ArrayList<>();
    public final Map<String, Object> userProperties = new HashMap<>();
    public final List<Bundle> conditionalUserProperties = new ArrayList<>();
    public Bundle defaultEventParameters;
    public String userId;
    public String gmpAppId;
    public String screenName;
    public String screenClass;
    public String appInstanceId;
    public int maxUserProperties = 25;
    public final long created = System.currentTimeMillis();

    public void f(Runnable call) {
        call.run();
    }

    // Names starting with "_" are the SDK's own properties.
    public Map<String, Object> e(String origin, String namePrefix, boolean includeInternal) {
        Map<String, Object> found = new HashMap<>();
        for (Map.Entry<String, Object> property : userProperties.entrySet()) {
            String name = property.getKey();
            if ((namePrefix == null || name.startsWith(namePrefix)) && (includeInternal || !name.startsWith("_"))) {
                found.put(name, property.getValue());
            }
        }
        return found;
    }

    public List<Bundle> d(String origin, String namePrefix) {
        List<Bundle> found = new ArrayList<>();
        for (Bundle property : conditionalUserProperties) {
            if (namePrefix == null || property.getString("name", "").startsWith(namePrefix)) {
                found.add(property);
            }
        }
        return found;
    }

    public int a(String origin) {
        return maxUserProperties;
    }

    public long b() {
        return created;
    }
}
