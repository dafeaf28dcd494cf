/*
 * Serves two roles, and the kind field picks between them. As the shared instance from
 * getInstance, it is a reusable buffer for building Box2D bodies: callers put a BodyDef in state,
 * FixtureDef templates in the bodies list, matching user-data objects at the same indexes in the
 * shapes list, and a Vector2 in position. They then call createBody, which builds the body and
 * resets the buffer for the next caller. As a gP callback, zza receives failures and zzb receives
 * results, and both switch on kind. The four untyped slots hold different objects for each kind
 * and are cast on every call, so the constructor used must fit the branch that will later read
 * them.
 */
package app.ads;

import com.badlogic.gdx.math.Vector2;
import app.holder.ValueHolder;
import app.model.DataRecord;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.World;
import com.google.android.gms.ads.internal.client.zza;
import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.ads.internal.overlay.zzc;
import com.google.android.gms.ads.internal.util.client.zzm;
import com.google.android.gms.ads.internal.zzu;
import com.google.android.gms.internal.ads.C2_2;
import com.google.android.gms.internal.ads.Ce;
import com.google.android.gms.internal.ads.De;
import com.google.android.gms.internal.ads.Fe;
import com.google.android.gms.internal.ads.If;
import com.google.android.gms.internal.ads.MH;
import com.google.android.gms.internal.ads.Nb;
import com.google.android.gms.internal.ads.Nq;
import com.google.android.gms.internal.ads.OH;
import com.google.android.gms.internal.ads.Vm;
import com.google.android.gms.internal.ads.Vp;
import com.google.android.gms.internal.ads.WG;
import com.google.android.gms.internal.ads.an;
import com.google.android.gms.internal.ads.dJ;
import com.google.android.gms.internal.ads.dc;
import com.google.android.gms.internal.ads.dw;
import com.google.android.gms.internal.ads.gP;
import com.google.android.gms.internal.ads.ip;
import com.google.android.gms.internal.ads.jA;
import com.google.android.gms.internal.ads.jJ;
import com.google.android.gms.internal.ads.jo;
import com.google.android.gms.internal.ads.kJ;
import com.google.android.gms.internal.ads.lI;
import com.google.android.gms.internal.ads.mq;
import com.google.android.gms.internal.ads.oI;
import com.google.android.gms.internal.ads.pn;
import com.google.android.gms.internal.ads.so;
import com.google.android.gms.internal.ads.tb;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public final class AdActionHandler
        implements gP {

    // ================================================== Static ================================================== //

    public static AdActionHandler instance = null;

    public static
    AdActionHandler getInstance() {
        // Created lazily with kind 0 on the first call; each later call returns the same object,
        // so every BodyFactory shares one buffer.
        if (instance == null) {
            AdActionHandler handler = new AdActionHandler();
            handler.position = new Vector2();
            new Vector2();
            new FixtureDef();
            handler.bodies = new ArrayList<>();
            handler.shapes = new ArrayList<>();
            handler.state = new BodyDef();
            // reset reads state and position and clears both lists, so all four must be assigned
            // before it runs; it leaves the new BodyDef at the defaults reset writes.
            handler.reset();
            instance = handler;
        }
        return instance;
    }
    // ================================================== State ================================================== //

    public final int kind;

    /**
     * Untyped slots whose meaning depends on how the handler was built: for the shared instance
     * they are the BodyDef, the fixture list, the user-data list and the position, and for
     * callbacks they are the collaborators cast in zza and zzb.
     */
    public Object state;
    public Object bodies;
    public Object shapes;
    public Object position;

    // ================================================== Constructors ================================================== //

    public AdActionHandler(Object position, Object state, Object bodies, Object shapes, int kind) {
        // Stores every slot as given; in zza and zzb only kinds 1 and 3 have their own cases, and
        // any other value, such as 0, 2 or 5, takes the default branch.
        this.kind = kind;
        this.state = state;
        this.bodies = bodies;
        this.shapes = shapes;
        this.position = position;
    }

    /**
     * Leaves every slot null; getInstance fills them right after this.
     */
    public AdActionHandler() {
        kind = 0;
    }

    public AdActionHandler(jo state, so bodies) {
        // Sets only state and bodies; shapes and position stay null.
        kind = 2;
        this.state = state;
        this.bodies = bodies;
    }

    public AdActionHandler(String state, String bodies, StackTraceElement[] shapes, AdActionHandler position) {
        // Stores two strings, a stack trace array and another handler; kind 5 sends callbacks to
        // the default branch.
        kind = 5;
        this.state = state;
        this.bodies = bodies;
        this.shapes = shapes;
        this.position = position;
    }

    // ================================================== World ================================================== //

    public Body createBody(World world) {
        // The body is created from the BodyDef in state; its fixtures are added next, and it is
        // moved to position after that.
        Body bodyInstance = world.createBody((BodyDef) state);
        // Pairs each fixture template with the user-data entry at the same index, so shapes must
        // hold at least as many entries as bodies; for example, a single ball template at index 0
        // gets the Collidable at index 0.
        for (int indexFlag = 0; indexFlag < ((ArrayList) bodies).size(); indexFlag ++) {
            bodyInstance.createFixture((FixtureDef) (((ArrayList)
                    bodies).get(indexFlag))).setUserData(((ArrayList) shapes).get(indexFlag));
        }
        // Sets the position here with angle 0 rather than through the BodyDef, whose position
        // reset keeps at the origin.
        bodyInstance.setTransform((Vector2) position, 0.0f);
        // Box2D copies shape data into each fixture when it is created, so disposing the template
        // shapes during reset does not affect the returned body.
        reset();
        return bodyInstance;
    }

    // ================================================== Recycle ================================================== //

    public void reset() {
        // The shapes are disposed before the lists are cleared, because once cleared the templates
        // can no longer be reached from here.
        ArrayList localBodies = (ArrayList) bodies;
        if (localBodies != null) {
            for (int index = 0; index < localBodies.size(); index ++) {
                ((FixtureDef) localBodies.get(index)).shape.dispose();
            }
        }
        // Puts these BodyDef fields back to the values of a new BodyDef, so a type or
        // fixedRotation set for one body does not carry over to the next; angle, damping and
        // bullet are not touched.
        BodyDef localState = (BodyDef) state;
        localState.position.x = 0.0f;
        localState.position.y = 0.0f;
        localState.type = BodyDef.BodyType.StaticBody;
        localState.linearVelocity.x = 0.0f;
        localState.linearVelocity.y = 0.0f;
        localState.allowSleep = true;
        localState.awake = true;
        localState.fixedRotation = false;
        localState.active = true;
        localState.gravityScale = 1.0f;
        // Only the references are dropped; the FixtureDef templates stay with whoever passed them
        // in.
        localBodies.clear();
        ((ArrayList) shapes).clear();
        Vector2 localPosition = (Vector2) position;
        localPosition.x = 0.0f;
        localPosition.y = 0.0f;
    }

    public DataRecord buildResult() {
        // Each value is passed with its expected class to C2_2.o before the casts below.
        C2_2.o((Long) shapes, Long.class);
        C2_2.o((String) position, String.class);
        Long shapesValue = (Long) shapes;
        String positionValue = (String) position;
        jo localState = (jo) state;
        so localBodies = (so)
                bodies;
        // Copies state and bodies unchanged, with shapes as the Long and position as the String,
        // into a fresh DataRecord(0).
        DataRecord result = new DataRecord(0);
        result.primary = localState;
        result.secondary = localBodies;
        result.longValue = shapesValue;
        result.stringValue = positionValue;
        return result;
    }

    private
    void ignoreError(Throwable throwable) {

    }

    // ================================================== Callback ================================================== //

    @Override
    public void zza(Throwable throwable) {

        // Failure path: kinds 1 and 3 have their own cases, and every other kind takes the default
        // branch.
        switch (kind) {
            default:
            {
                // Builds the error from the throwable and the l value of the object returned by
                // the mq's c(), and stores it in field n of the WG held in position, so the code
                // below reads it from there.
                zze adError = oI.b(throwable, ((mq) shapes).c().l);
                ((WG) position).n = adError;
                // zzb locks the same object, so a failure report and a success report never
                // interleave.
                synchronized (((WG) position)) {
                    ((mq) shapes).d().X(((WG) position).n);
                    lI.b(((WG) position).n.zza, "BannerAdLoader.onFailure", throwable);
                    // Only when flag m is set are d() and the h.y0 call made; zzb calls c() under
                    // the same flag.
                    if (((WG) position).m) {
                        ((WG) position).d();
                        ((WG) position).h.y0(((WG) position).j.a());
                    }
                    jJ loaderBuilder;
                    // Two routes for the same event: when dc.c.e() is true and state holds a jJ,
                    // the event in bodies is handed to that jJ and h() finishes it; otherwise the
                    // event's zzm() result goes to the WG's i field.
                    if (((Boolean) dc.c.e()).booleanValue() && (loaderBuilder = (jJ) state) != null) {
                        // On this route the error is set on the jJ; the other route sets it on the
                        // event itself with o. F(false) marks the event as a failure on both
                        // routes.
                        loaderBuilder.c(((WG) position).n);
                        ((dJ) bodies).g(throwable);
                        ((dJ) bodies).F(false);
                        loaderBuilder.a((dJ) bodies);
                        loaderBuilder.h();
                    } else {
                        kJ eventSink = ((WG) position).i;
                        dJ event = (dJ) bodies;
                        event.o(((WG) position).n);
                        event.g(throwable);
                        event.F(false);
                        eventSink.b(event.zzm());
                    }
                }
                break;
            }
            case 1:
                // Kind 1 only logs the throwable under its label through zzu.zzo().
                zzu.zzo().i("OpenGmsgHandler.attributionReportingManager", throwable);
                break;
            case 3:
                // Kind 3 ignores failures.
                break;
        }
    }

    @Override
    public void zzb(Object objectValue) {

        // Success path, split by kind the same way as zza.
        switch (kind) {
            default:
            {
                Nq loadResult = (Vp) objectValue;
                synchronized (((WG) position)) {
                    // Mirrors the failure path: c() here where zza calls d().
                    if (((WG) position).m) {
                        ((WG) position).c();
                    }
                    jJ loaderBuilder;
                    // Uses the same route choice as zza, with loadResult.a.b and loadResult.f.a
                    // filled in and F(true) marking success.
                    if (((Boolean) dc.c.e()).booleanValue() && (loaderBuilder = (jJ) state) != null) {
                        loaderBuilder.g(loadResult.a.b);
                        loaderBuilder.e(loadResult.f.a);
                        ((dJ) bodies).F(true);
                        loaderBuilder.a((dJ) bodies);
                        loaderBuilder.h();
                    } else {
                        kJ eventSink = ((WG) position).i;
                        dJ event = (dJ) bodies;
                        event.f(loadResult.a.b);
                        event.i(loadResult.f.a);
                        event.F(true);
                        eventSink.b(event.zzm());
                    }
                }
                break;
            }
            case 1:
            {
                // Kind 1 expects a URL string as the result. state holds the action's parameter
                // map, position the opener, bodies a listener that is cast to Vm, pn and If, and
                // shapes the command name.
                String urlObject = (String) objectValue;
                Map map = (Map) state;
                // With flag h9 on, the URL is written into the map under "u", which also changes
                // the caller's map.
                if (((Boolean) zzba.zzc().a(tb.h9)).booleanValue()) {
                    map.put("u", urlObject);
                }
                Fe opener = (Fe) position;
                zza clickListener = (zza) bodies;
                Vm vm = (Vm) clickListener;
                MH adConfig = vm.b();
                OH adResponse = vm.zzR();
                String directOpenTag;
                boolean tryDirectOpen;
                // Direct open is turned off, with an empty tag, unless both b() and zzR() return
                // values; in that case i0 and the response's b decide it.
                if (adConfig == null || adResponse == null) {
                    directOpenTag = "";
                    tryDirectOpen = false;
                } else {
                    String responseTag = adResponse.b;
                    tryDirectOpen = adConfig.i0;
                    directOpenTag = responseTag;
                }
                // exitApp stays true unless flag P9 is on and "sc" is exactly "0"; for example,
                // {"sc":"0"} gives false and {"sc":"1"} keeps it true.
                boolean exitApp = true;
                if (((Boolean) zzba.zzc().a(tb.P9)).booleanValue() && map.containsKey("sc")
                        && ((String) (map.get("sc"))).equals("0")) {
                    exitApp = false;
                }
                // igCl is set only when flag Mb is on and "ig_cl" equals "true" exactly, case
                // included.
                boolean igCl = false;
                if (((Boolean) zzba.zzc().a(tb.Mb)).booleanValue() && map.containsKey("ig_cl")) {
                    // objectValue is reused here; the URL is already held in urlObject.
                    objectValue = map.get("ig_cl");
                    if (((String) objectValue).equals("true")) {
                        igCl = true;
                    }
                }
                String commandStr = (String) shapes;
                // Commands are compared case-insensitively: expand, webapp, chrome_custom_tab, app
                // with system_browser set, and open_app. Any other command goes to the intent
                // branch at the end.
                if ("expand".equalsIgnoreCase(commandStr)) {
                    // Stops without changes if the view reports it is already expanded.
                    if (vm.K()) {
                        zzm.zzj("Cannot expand WebView that is already expanded.");
                        return;
                    }
                    opener.g(false);
                    pn listener = (pn) bodies;
                    // custom_close counts as true only when it is the string "1".
                    listener.J("1".equals(map.get("custom_close")),
                            exitApp, Fe.b(map));
                } else {
                    jA linkHandler = opener.e;
                    if ("webapp".equalsIgnoreCase(commandStr)) {
                        opener.g(false);
                        boolean allowedLock = ((Boolean) zzba.zzc().a(tb.Va)).booleanValue()
                                && Objects.equals((map.get("is_allowed_for_lock_screen")), "1");
                        // A webapp opens the URL when there is one; otherwise it renders the
                        // "html" value with "baseurl" from the map.
                        if (urlObject != null) {
                            pn listener = (pn) bodies;
                            listener.c("1".equals(map.get("custom_close")), Fe.b(map), urlObject, exitApp, allowedLock);
                        } else {
                            pn listener = (pn) bodies;
                            listener.H("1".equals(map.get("custom_close")), Fe.b(map), (String) map.get("html"),
                                    (String) map.get("baseurl"), exitApp);
                        }
                    } else if ("chrome_custom_tab".equalsIgnoreCase(commandStr)) {
                        vm.getContext();
                        // Custom tabs are wanted only when flag b4 is on and flag f4 is off; with
                        // f4 on, the opt-out is logged.
                        boolean canUseCustomTab = false;
                        if (((Boolean) zzba.zzc().a(tb.b4)).booleanValue()) {
                            if (((Boolean) zzba.zzc().a(tb.f4)).booleanValue()) {
                                com.google.android.gms.ads.internal.util.zze.zza("User opt out chrome custom tab.");
                            } else {
                                canUseCustomTab = true;
                            }
                        }
                        boolean customTabsAvailable = Nb.a(vm.getContext());
                        // When custom tabs are wanted but Nb.a reports false, i(4) is called and
                        // the code falls through to the fallback below; when they are not wanted,
                        // it falls through directly.
                        if (canUseCustomTab) {
                            if (customTabsAvailable) {
                                opener.g(true);
                                // An empty URL calls i(7) and stops here.
                                if (TextUtils.isEmpty(urlObject)) {
                                    zzm.zzj("Cannot open browser with null or empty url");
                                    opener.i(7);
                                    return;
                                }
                                Uri uri = Uri.parse(urlObject);
                                // The URL is passed through Fe.c and Fe.d with values from the
                                // view before any use.
                                uri = Fe.d(Fe.c(vm.getContext(), vm.e(), uri, vm.f(), vm.zzi(), vm.zzS()));
                                // The direct open is tried first, and nothing more happens when
                                // opener.h reports success.
                                if (tryDirectOpen && linkHandler != null
                                        && opener.h(clickListener, vm.getContext(), uri.toString(), directOpenTag)) {
                                    return;
                                }
                                // A fresh Ce replaces opener.g and goes to the listener inside the
                                // zzc through a ValueHolder.
                                opener.g = new Ce(opener);
                                pn listener = (pn) bodies;
                                zzc params = new zzc(null, uri.toString(), null, null, null, null,
                                        null, null, new ValueHolder<>(opener.g), true);
                                listener.b0(params, exitApp, igCl);
                                return;
                            } else {
                                opener.i(4);
                            }
                        }
                        // The fallback adds these two keys to the caller's map before handing it
                        // to f.
                        map.put("use_first_package", "true");
                        map.put("use_running_process", "true");
                        opener.f(clickListener, map, tryDirectOpen, directOpenTag, exitApp, igCl);
                    } else if ("app".equalsIgnoreCase(commandStr) && "true".equalsIgnoreCase((String)
                            map.get("system_browser"))) {
                        // An app command with system_browser set skips the custom-tab checks and
                        // goes straight to f, without the extra keys.
                        opener.f(clickListener, map, tryDirectOpen, directOpenTag, exitApp, igCl);
                    } else if ("open_app".equalsIgnoreCase(commandStr)) {
                        // open_app does nothing at all unless flag t7 is on.
                        if (((Boolean) zzba.zzc().a(tb.t7)).booleanValue()) {
                            opener.g(true);
                            String packageName = (String) map.get("p");
                            if (packageName == null) {
                                zzm.zzj("Package name missing from open app action.");
                                return;
                            }
                            // The package name, not a URL, is what is passed to the direct-open
                            // attempt.
                            if (tryDirectOpen && linkHandler != null
                                    && opener.h(clickListener, vm.getContext(), packageName, directOpenTag)) {
                                return;
                            }

                            PackageManager packageManager = vm.getContext().getPackageManager();
                            if (packageManager == null) {
                                zzm.zzj("Cannot get package manager from open app action.");
                                return;
                            }
                            // A package with no launch intent ends the action with no log and no
                            // callback.
                            Intent intent = packageManager.getLaunchIntentForPackage(packageName);
                            if (intent == null) {
                                return;
                            }
                            pn handler = (pn) bodies;
                            zzc params = new zzc(intent, opener.g);
                            handler.b0(params, exitApp, igCl);
                        }
                    } else {
                        opener.g(true);
                        // intent_url is parsed with flags 0; a parse error is logged and intent
                        // stays null, so the URL path below is used.
                        String abString = (String) map.get("intent_url");
                        Intent intent = null;
                        if (!TextUtils.isEmpty(abString)) {
                            try {
                                intent = Intent.parseUri(abString, 0);
                            } catch (URISyntaxException e) {
                                zzm.zzh("Error parsing the url: ".concat(String.valueOf(abString)), e);
                            }
                        }
                        // Only a non-empty data URI is rewritten through Fe.c and Fe.d.
                        if (intent != null && intent.getData() != null) {
                            Uri uri2 = intent.getData();
                            if (!Uri.EMPTY.equals(uri2)) {
                                uri2 = Fe.d(Fe.c(vm.getContext(), vm.e(), uri2, vm.f(), vm.zzi(), vm.zzS()));
                                // Android's setData clears any MIME type, so the intent's type is
                                // kept only when flag u7 is on, through setDataAndType.
                                if (!TextUtils.isEmpty(intent.getType())) {
                                    if (((Boolean) zzba.zzc().a(tb.u7)).booleanValue()) {
                                        intent.setDataAndType(uri2, intent.getType());
                                    } else {
                                        intent.setData(uri2);
                                    }
                                } else {
                                    intent.setData(uri2);
                                }
                            }
                        }
                        // Needs flag M7 on, the command "intent_async" and an "event_id" key;
                        // otherwise the intent is launched without an async report.
                        boolean configFlag = ((Boolean) zzba.zzc().a(tb.M7)).booleanValue() &&
                                "intent_async".equalsIgnoreCase(commandStr) && map.containsKey("event_id");
                        HashMap dataMap = new HashMap<>();
                        if (configFlag) {
                            // The De takes the current exitApp, and exitApp is then forced false
                            // for the b0 call below.
                            opener.g = new De(exitApp, clickListener, dataMap, map);
                            exitApp = false;
                        }
                        // With no intent, the URL is rewritten if present, and direct open is
                        // tried before launching.
                        if (intent == null) {
                            if (!TextUtils.isEmpty(urlObject)) {
                                Uri uri2 = Uri.parse(urlObject);
                                urlObject = Fe.d(Fe.c(vm.getContext(), vm.e(), uri2, vm.f(), vm.zzi(), vm.zzS())).toString();
                            }
                            if (tryDirectOpen && linkHandler != null
                                    && opener.h(clickListener, vm.getContext(), urlObject, directOpenTag)) {
                                if (configFlag) {
                                    // A successful direct open is reported as the event_id mapped
                                    // to TRUE under "openIntentAsync".
                                    dataMap.put((String) map.get("event_id"), Boolean.TRUE);
                                    ((If) bodies).Y("openIntentAsync", dataMap);
                                }
                                return;
                            }
                            pn listener = (pn) bodies;
                            // Values i, m, p, c, f and e from the map go into the zzc beside the
                            // rewritten URL.
                            String url = (String)
                                    map.get("i");
                            String setting1 = (String) map.get("m");
                            String setting2 = (String) map.get("p");
                            String setting3 = (String) map.get("c");
                            String setting4 = (String) map.get("f");
                            String setting5 = (String) map.get("e");
                            zzc params = new zzc(url, urlObject, setting1, setting2, setting3, setting4, setting5, opener.g);
                            listener.b0(params, exitApp, igCl);
                        } else if (tryDirectOpen && linkHandler != null
                                && intent.getData() != null
                                && opener.h(clickListener, vm.getContext(), intent.getData().toString(), directOpenTag)) {
                            if (configFlag) {
                                dataMap.put((String) map.get("event_id"), Boolean.TRUE);
                                ((If) bodies).Y("openIntentAsync", dataMap);
                            }
                            return;
                        } else {
                            pn listener = (pn) bodies;
                            // A parsed intent that direct open did not handle is launched as it
                            // is.
                            zzc params = new zzc(intent, opener.g);
                            listener.b0(params, exitApp, igCl);
                        }
                    }
                }
                return;
            }
            case 3:
                ((Vm) objectValue).z((MH) state, (OH) (bodies));
                an overlayListener = ((Vm) objectValue).m();
                // The two overlay calls happen only when flag k9 is on and m() returned a
                // listener.
                if (((Boolean) zzba.zzc().a(tb.k9)).booleanValue() && overlayListener != null) {
                    overlayListener.d((ip) (shapes), ((dw) position).i, ((dw) position).j);
                    overlayListener.i((ip) (shapes), ((dw) position).i, ((dw) position).d);
                }
                break;
        }
    }

}
