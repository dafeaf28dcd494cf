/*
 * Checks that AnalyticsBridge passes each call on to the z0_2 source it wraps and returns that
 * source's answers. Events keep their origin, their name and whether they were sent immediately.
 * The user id, default parameters and properties reach the source. The identity getters read the
 * source's fields.
 */
package app.analytics;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.V0_2;
import com.google.android.gms.internal.measurement.z0_2;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsBridgeTest {
    @Test
    public void callsHandTheirArgumentsToTheSourceAndReturnItsAnswers() {
        z0_2 source = new z0_2();
        AnalyticsBridge bridge = new AnalyticsBridge(source);
        Bundle params = new Bundle();
        // logEvent arrives with immediately false and logEventImmediately with true; the same
        // Bundle instance reaches the source, not a copy.
        bridge.logEvent("app", params, "level_up");
        bridge.logEventImmediately("auto", params, "purchase");
        V0_2 first = source.events.get(0);
        V0_2 second = source.events.get(1);
        assertEquals(asList("app", "level_up", false, "auto", "purchase", true),
                asList(first.origin, first.name, first.immediately, second.origin, second.name, second.immediately));
        assertSame(params, second.params);

        bridge.setUserId("player");
        bridge.setDefaultEventParameters(params);
        assertEquals("player", source.userId);
        assertSame(params, source.defaultEventParameters);
        Bundle property = new Bundle();
        property.putString("name", "tier");
        // A property placed on the source is returned when asked for with the prefix ti, and is
        // gone once deleted by its full name tier.
        source.conditionalUserProperties.add(property);
        assertEquals(asList(property), bridge.getConditionalUserProperties("app", "ti"));
        bridge.deleteConditionalUserProperty("tier");
        assertEquals(Collections.emptyList(), bridge.getConditionalUserProperties("app", "ti"));
        // User properties come back as the source's map entries, with the Long value kept.
        source.userProperties.put("level", 3L);
        assertEquals(Collections.singletonMap("level", 3L), bridge.getUserProperties("app", "lev", false));
        // The count and the timestamp are whatever the source answers: 25 here, and its created
        // value.
        assertEquals(25, bridge.getMaxUserPropertyCount("app"));
        assertEquals(source.created, bridge.getInstanceTimestamp());

        source.gmpAppId = "1:1:android:1";
        source.screenName = "menu";
        source.screenClass = "MenuScreen";
        source.appInstanceId = "instance";
        // The four identity getters each read the matching source field unchanged.
        assertEquals(asList("1:1:android:1", "menu", "MenuScreen", "instance"),
                asList(bridge.getGmpAppId(), bridge.getCurrentScreenName(), bridge.getCurrentScreenClass(), bridge.getAppInstanceId()));
    }
}
