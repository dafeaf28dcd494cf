/*
 * Checks AnalyticsHub's event routing. Once the optional connector is provided, a listener is
 * registered under clx, and that listener sends each message by its _o origin parameter either to
 * a crash-report target or to another target.
 */
package bridge;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import android.os.Bundle;

import components.OptionalProvider;
import connector.AnalyticsConnector;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsHubTest {
    /**
     * Builds a message in the shape the listener reads: a name plus a params bundle holding the
     * origin under _o.
     */
    private static Bundle message(String name, String origin) {
        Bundle params = new Bundle();
        params.putString("_o", origin);
        Bundle message = new Bundle();
        message.putString("name", name);
        message.putBundle("params", params);
        return message;
    }

    @Test
    public void listenerSendsEventsByOriginOnceTheConnectorIsAvailable() {
        OptionalProvider<AnalyticsConnector> provider = new OptionalProvider<>();
        new AnalyticsHub(provider);
        AnalyticsConnector connector = new AnalyticsConnector();
        provider.provide(connector);
        AnalyticsEventListener listener = (AnalyticsEventListener) connector.listeners.get("clx");
        // This message arrives before any targets are set, and it only needs to pass without
        // throwing.
        listener.onMessage(0, message("early", "app"));

        List<String> crashReports = new ArrayList<>();
        List<String> others = new ArrayList<>();
        listener.crashlyticsListener = (params, name) -> crashReports.add(name);
        listener.otherListener = (params, name) -> others.add(name + ":" + params.size());
        // An origin of clx goes to the crash-report target, and any other origin goes to the other
        // target along with the params bundle.
        listener.onMessage(1, message("_ae", "clx"));
        listener.onMessage(2, message("level_up", "app"));
        Bundle noParams = new Bundle();
        noParams.putString("name", "screen_view");
        // A message without params still reaches the other target with an empty bundle, which
        // gives screen_view:0.
        listener.onMessage(3, noParams);
        Bundle noName = message("lost", "clx");
        noName.remove("name");
        // A message without a name is dropped by both targets.
        listener.onMessage(4, noName);
        assertEquals(asList("_ae"), crashReports);
        // level_up counts 1 because its params hold only the _o entry.
        assertEquals(asList("level_up:1", "screen_view:0"), others);
    }
}
