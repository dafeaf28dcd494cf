/*
 * These Robolectric tests drive AdActionHandler through its several constructors and its zzb and
 * zza entry points, then check what ends up where. The click helper builds a handler from a
 * command, a URL and key/value pairs and calls zzb. The effects are read from the lists gathered
 * in vm.handed, from the activities started on the application's shadow and from the opener's
 * reports. Flags are switched through zzba.zzc(), and every flag used here is turned off before
 * each test, so each test turns on only the ones it needs.
 */
package app.ads;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import app.holder.ValueHolder;
import app.model.DataRecord;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.overlay.zzc;
import com.google.android.gms.internal.ads.*;

import java.util.*;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowResolveInfo;

@RunWith(RobolectricTestRunner.class)
public class AdActionHandlerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Fe opener = new Fe();
    private final Vm vm = new Vm(app);

    /**
     * Each test starts with all of these flags false, whatever an earlier test switched on.
     */
    @Before
    public void flagsOff() {
        set(false, tb.h9, tb.Mb, tb.P9, tb.Va, tb.b4, tb.f4, tb.t7, tb.u7, tb.M7, tb.k9, dc.c);
    }

    private static void set(boolean value, tb... flags) {
        for (tb flag : flags) {
            zzba.zzc().set(flag, value);
        }
    }

    /**
     * The pairs are read as key, value, key, value, so they must come in an even count; the map
     * then goes to the handler together with the command and the trailing 1.
     */
    private void click(String command, String url, String... pairs) {
        Map<String, String> map = new HashMap<>();
        for (int k = 0; k < pairs.length; k += 2) {
            map.put(pairs[k], pairs[k + 1]);
        }
        new AdActionHandler(opener, map, vm, command, 1).zzb(url);
    }

    /**
     * Returns the newest list in vm.handed; it throws when nothing has been handed yet.
     */
    private List<Object> last() {
        return vm.handed.get(vm.handed.size() - 1);
    }

    /**
     * Takes the data URI of the next started activity; a call with no pending start would throw on
     * the null intent.
     */
    private Uri started() {
        return shadowOf(app).getNextStartedActivity().getData();
    }

    /**
     * Makes the package manager resolve the intent to one activity in com.other, so lookups for a
     * handler of that intent find it.
     */
    private void resolves(Intent intent) {
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(intent,
                ShadowResolveInfo.newResolveInfo("other", "com.other", "com.other.Main"));
    }

    @Test
    public void expandAndWebapp() {
        // Lower-case expand with custom_close 1 hands one list. Upper-case EXPAND hands nothing
        // more, which shows the command match is case-sensitive, and instead leaves the single
        // report "g false".
        click("expand", null, "custom_close", "1");
        assertEquals(asList("J", true, true, -1), last());
        click("EXPAND", null);
        assertEquals(1, vm.handed.size());
        assertEquals(asList("g false"), opener.reports);

        set(true, tb.Va, tb.P9);
        // With the two flags on, webapp hands the URL when one is given; otherwise it hands the
        // html and baseurl pair.
        click("webapp", "http://a", "is_allowed_for_lock_screen", "1", "sc", "0");
        assertEquals(asList("c", false, -1, "http://a", false, true), last());
        click("webapp", null, "html", "<p/>", "baseurl", "http://b");
        assertEquals(asList("H", false, -1, "<p/>", "http://b", true), last());
    }

    @Test
    public void customTabAndSystemBrowser() throws Exception {
        set(true, tb.b4, tb.h9);
        // The custom-tab flag is on but no tabs service is registered yet, so the URL still opens
        // as a plain activity start after the two reports.
        click("chrome_custom_tab", "http://tab");
        assertEquals(asList("i 4", "f"), opener.reports);
        assertEquals(Uri.parse("http://tab"), started());

        // Registering a service with the custom tabs action and putting a signal in vm makes the
        // click hand params whose listener wraps this same opener. The signal is also appended to
        // the URL as a query parameter.
        ComponentName tabs = new ComponentName("com.other", "com.other.Tabs");
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(tabs);
        shadowOf(app.getPackageManager()).addIntentFilterForService(tabs,
                new IntentFilter("android.support.customtabs.action.CustomTabsService"));
        vm.signals.put("ms", "1");
        click("chrome_custom_tab", "http://tab");
        zzc params = (zzc) last().get(1);
        assertSame(opener, ((Ce) ((ValueHolder) params.listener).value).opener);
        assertEquals(Uri.parse("http://tab?ms=1"), started());

        // A system_browser value of TRUE, in upper case, still makes the app command start the URL
        // directly.
        click("app", "http://sys", "system_browser", "TRUE");
        assertEquals(Uri.parse("http://sys"), started());
    }

    @Test
    public void openApp() {
        set(true, tb.t7);
        // Only a package whose launcher activity resolves is started; an unknown package starts
        // nothing.
        resolves(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.other"));
        click("open_app", null, "p", "com.other");
        assertEquals("com.other.Main", shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        click("open_app", null, "p", "com.none");
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void intentUrls() {
        // An intent: URL is parsed into its own scheme, host and path, and that is what gets
        // started.
        click(null, null, "intent_url", "intent://host/x#Intent;scheme=http;end");
        assertEquals(Uri.parse("http://host/x"), started());
        // When the intent URL carries no data, the plain url argument is used instead, both in the
        // handed params and in the started activity.
        click(null, "http://plain", "intent_url", "intent:#Intent;S.x;end");
        assertEquals("http://plain", ((zzc) last().get(1)).url);
        assertEquals(Uri.parse("http://plain"), started());
        // with direct open on, an intent with no data still goes to the listener
        vm.z(new MH(), new OH());
        vm.config.i0 = true;
        opener.e = new jA();
        click(null, null, "intent_url", "intent:#Intent;action=android.intent.action.MAIN;package=com.other;end");
        assertEquals("com.other", ((zzc) last().get(1)).intent.getPackage());
    }

    @Test
    public void asyncIntentReportsDirectOpen() {
        set(true, tb.M7);
        // These calls on vm, vm.config and opener are the same setup that intentUrls uses for
        // direct open.
        vm.z(new MH(), new OH());
        vm.config.i0 = true;
        opener.e = new jA();
        resolves(new Intent(Intent.ACTION_VIEW, Uri.parse("http://direct")));
        // With the async flag on, the resolving URL starts at once, and the result is handed under
        // the event id 7 with true.
        click("intent_async", "http://direct", "event_id", "7");
        assertEquals(Uri.parse("http://direct"), started());
        assertEquals(asList("Y", "openIntentAsync", Collections.singletonMap("7", true)), last());
    }

    @Test
    public void bannerLoadFailureAndSuccess() {
        WG loader = new WG();
        loader.m = true;
        loader.j.b("shown ad");
        mq request = new mq(3);
        dJ failed = new dJ();
        RuntimeException boom = new RuntimeException("boom");
        // On failure, loader.n gets its code 3 from the request and is passed to it, the loader is
        // marked not loaded, and the shown-ad text stays. The failed callback receives the
        // exception, success false and loader.n.
        new AdActionHandler(loader, new jJ(), failed, request, 4).zza(boom);
        assertEquals(3, loader.n.zza);
        assertEquals(asList(loader.n), request.errors);
        assertEquals(asList(false, "shown ad"), asList(loader.loaded, loader.h.a()));
        assertEquals(asList(failed), loader.i.got);
        assertEquals(asList(boom, false, loader.n), asList(failed.failure, failed.success, failed.error));

        set(true, dc.c);
        // With this flag on, a success passes the response, the adapter and the callback to the
        // reporter's sink, and the callback is marked successful.
        jJ reporter = new jJ();
        dJ loaded = new dJ();
        new AdActionHandler(loader, reporter, loaded, request, 4).zzb(new Vp("response", "adapter"));
        assertEquals(asList("response", "adapter", loaded), reporter.sink.a());
        assertEquals(true, loaded.success);
    }

    @Test
    public void overlayAndRecords() {
        dw values = new dw();
        values.i = "i";
        values.j = "j";
        values.d = "d";
        ip view = new ip();
        vm.overlay = new an();
        // Without the flag, zzb only stores the handler's bodies on vm and makes no overlay calls.
        // With it, there are two calls, each built from fields of values and the same view.
        AdActionHandler overlay = new AdActionHandler(values, new MH(), new OH(), view, 3);
        overlay.zzb(vm);
        assertSame(overlay.bodies, vm.zzR());
        assertTrue(vm.overlay.calls.isEmpty());
        set(true, tb.k9);
        overlay.zzb(vm);
        assertEquals(asList(asList("d", view, "i", "j"), asList("i", view, "i", "d")), vm.overlay.calls);

        // buildResult refuses to build until the Long field is set, and its message names the
        // type. Once the field is set, the result carries state, bodies, the Long and the string
        // in that order.
        AdActionHandler record = new AdActionHandler(new jo(), new so());
        assertEquals("java.lang.Long must be set",
                assertThrows(IllegalStateException.class, record::buildResult).getMessage());
        record.shapes = 5L;
        record.position = "text";
        DataRecord result = record.buildResult();
        assertEquals(asList(record.state, record.bodies, 5L, "text"),
                asList(result.primary, result.secondary, result.longValue, result.stringValue));
        // This four-argument constructor gives kind 5 and keeps its first, second and fourth
        // arguments as state, bodies and position.
        AdActionHandler frame = new AdActionHandler("state", "Bodies", null, record);
        assertEquals(asList(5, "state", "Bodies", record), asList(frame.kind, frame.state, frame.bodies, frame.position));
    }
}
