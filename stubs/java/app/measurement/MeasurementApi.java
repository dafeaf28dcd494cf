// Stands in for the measurement SDK's public interface (log events, user properties and ids).
package app.measurement;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface MeasurementApi {
    void logEvent(String origin, Bundle params, String name);

    Map<String, Object> getUserProperties(String origin, String namePrefix, boolean includeInternal);

    void logEventImmediately(String origin, Bundle params, String name);

    void deleteConditionalUserProperty(String name);

    void setDefaultEventParameters(Bundle parameters);

    List<Bundle> getConditionalUserProperties(String origin, String namePrefix);

    int getMaxUserPropertyCount(String origin);

    void setUserId(String id);

    long getInstanceTimestamp();

    String getGmpAppId();

    String getCurrentScreenName();

    String getCurrentScreenClass();

    String getAppInstanceId();
}
