/*
 * Implements MeasurementApi on top of the z0_2 held in source. Each setter or logger wraps its
 * arguments in a task object and passes it to source.f. Counts, lists and maps come straight from
 * methods on source. The four string getters queue a task along with a fresh l0_2, read the answer
 * back with B, which is given 50 for the app id and 500 for the others, and cast it through o2.
 */
package app.analytics;

import app.measurement.MeasurementApi;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.A0_2;
import com.google.android.gms.internal.measurement.E0_2;
import com.google.android.gms.internal.measurement.I0_2;
import com.google.android.gms.internal.measurement.J0_2;
import com.google.android.gms.internal.measurement.K0_2;
import com.google.android.gms.internal.measurement.L0_2;
import com.google.android.gms.internal.measurement.M0_2;
import com.google.android.gms.internal.measurement.P0_2;
import com.google.android.gms.internal.measurement.V0_2;
import com.google.android.gms.internal.measurement.l0_2;
import com.google.android.gms.internal.measurement.z0_2;

import java.util.List;
import java.util.Map;

public final class AnalyticsBridge
        implements MeasurementApi {

    public final z0_2 source;

    public AnalyticsBridge(
            z0_2 source) {
        this.source = source;
    }

    @Override
    public final void logEvent(
            String domain, Bundle params, String type) {
        // The task takes type before params, the reverse of this method's parameter order.
        source.f(new E0_2(source, domain, type, params));
    }

    @Override
    public final Map<String, Object> getUserProperties(
            String origin, String name, boolean includeInternal) {
        return source.e(origin, name, includeInternal);
    }

    @Override
    public final void logEventImmediately(
            String domain,
            Bundle params,
            String type) {
        // Matches logEvent except for the V0_2 task and the extra true argument.
        source.f(new V0_2(source, domain, type, params, true));
    }

    @Override
    public final void deleteConditionalUserProperty(
            String id) {
        source.f(new I0_2(source, id));
    }

    @Override
    public final void setDefaultEventParameters(
            Bundle bundle) {
        source.f(new A0_2(source, bundle));
    }

    @Override
    public final List<Bundle> getConditionalUserProperties(
            String id, String name) {
        return source.d(id, name);
    }

    @Override
    public final int getMaxUserPropertyCount(
            String id) {
        return source.a(id);
    }

    @Override
    public final void setUserId(
            String propertyValue) {
        source.f(new J0_2(source, propertyValue));
    }

    @Override
    public final long getInstanceTimestamp() {
        return source.b();
    }

    @Override
    public final String getGmpAppId() {
        // A new holder is made on each call, so answers from concurrent calls stay separate.
        l0_2 result = new l0_2();
        source.f(new K0_2(source, result));
        return (String) l0_2.o2(String.class, result.B(50L));
    }

    @Override
    public final String getCurrentScreenName() {
        l0_2 result = new l0_2();
        source.f(new P0_2(source, result));
        return (String) l0_2.o2(String.class, result.B(500L));
    }

    @Override
    public final String getCurrentScreenClass() {
        l0_2 result = new l0_2();
        source.f(new M0_2(source, result));
        return (String) l0_2.o2(String.class, result.B(500L));
    }

    @Override
    public final String getAppInstanceId() {
        l0_2 result = new l0_2();
        source.f(new L0_2(source, result));
        return (String) l0_2.o2(String.class, result.B(500L));
    }
}
