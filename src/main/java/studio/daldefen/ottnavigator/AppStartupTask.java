/*
 * Runs a sequence of app startup steps when invoked. It logs analytics for each playlist account
 * and schedules repeating and delayed background actions. It runs integrity checks, and on failure
 * each check sets a bit in HexCounter.value, dispatches CloseCallback and starts or fails
 * AppState. It then removes file accounts whose engine is disabled and registers or unregisters
 * the app's broadcast receiver to match the saved preference. Statements run in order, so the
 * checks come before the later scheduling and cleanup steps.
 */
package studio.daldefen.ottnavigator;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.os.Debug;

import androidx.lifecycle.c0_2;

import com.google.android.gms.internal.cast.e0_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import settings.Capabilities;
import app.settings.Preferences;
import app.settings.MainFlow;

import core.Verifier;

import app.background.ApplicationCheckAction;
import app.background.CloseCallback;
import app.background.DiskSpaceCheckAction;
import app.background.ErrorCheckAction;
import app.background.AppStartupAction;
import app.background.HexCounter;
import app.background.VersionCheckAction;

import app.core.DeviceInfo;
import core.RuntimeCheck;

import app.epg.AppState;
import app.epg.EpgSourceRegistry;

import app.playlists.Analytics;
import app.playlists.PlaylistStore;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntRange;
import tracking.Tracker;
import prefs.PreferenceStore;
import util.AppConstants;
import app.util.BoundedCache;
import cache.CacheTable;
import parsing.ParseUtils;
import strings.StringDecoder;

public final class AppStartupTask extends Lambda implements Function0 {
    public final OttApp context;

    public AppStartupTask(OttApp app) {
        super(0);
        context = app;
    }

    /**
     * Runs the whole startup sequence once and returns Unit, so it can be used wherever a Kotlin
     * no-argument function is expected.
     */
    @Override
    public final Object invoke() {

        PlaylistStore store = PlaylistStore.INSTANCE;
        boolean first = true;
        Iterator<PlaylistStore.Account> accountIterator = PlaylistStore.getAccounts(true).iterator();
        while (accountIterator.hasNext()) {
            PlaylistStore.Account playlist = accountIterator.next();
            // The tracker event fires only for the first account, while the analytics event below
            // is logged once for every account; with three accounts that is one track call and
            // three logEvent calls.
            if (first) {
                first = false;
                Tracker.track(StringDecoder.decode(-7148300441132977664L), Collections.<String, Object>singletonMap(StringDecoder.decode(-7148300484082650624L), playlist.getProvider().name));
            }
            Analytics.logEvent(StringDecoder.decode(-7148300514147421696L), StringDecoder.decode(-7148300608636702208L), playlist.getProvider().name);
        }

        AppState.register(new DiskSpaceCheckAction(this.context));
        this.context.onStartup();

        // every 30 minutes
        AppState.scheduleRepeating(1800000L, ErrorCheckAction.INSTANCE);

        // The verification branch is skipped when a debugger is attached or the app is built
        // debuggable; in that case only the network info is refreshed.
        final boolean debug = Debug.isDebuggerConnected()
                || (((ApplicationInfo) DeviceInfo.applicationInfo.getValue()).flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        if (debug) {
            DeviceInfo.refreshNetwork();
        } else {
            this.context.prepare();
            if (!Verifier.verify(this.context, ParseUtils.INSTANCE)) {
                // record the failed check
                HexCounter.value |= 0x200000;
                EpgSourceRegistry.dispatch(CloseCallback.INSTANCE);
                AppState.start();
            }
        }

        // Deferred initialisation is scheduled 2500 ms after this point rather than run now.
        AppConstants.schedule(Integer.valueOf(2500).longValue(), new DeferredInitTask(this.context));


        // Fails startup when the code's remainder modulo 10 is not in the 0 to 9 range; a negative
        // code gives a negative remainder and takes this path.
        if (!ga.l_2.t0(new IntRange(0, 9)).contains(RuntimeCheck.code() % 10)) {
            StringDecoder.decode(-7148192452770254336L);
            HexCounter.value |= 0x1000;
            EpgSourceRegistry.dispatch(CloseCallback.INSTANCE);
            AppState.fail();
        }

        this.context.finishSetup();

        Object services = OttApp.AppServices.getApp();
        Class<App> appClass = App.class;
        // Fails startup unless the object returned by getApp passes the c0_2.b check against the
        // App class.
        if (!c0_2.b(appClass, services.getClass())) {
            StringDecoder.decode(-7148192469950123520L);
            HexCounter.value |= 0x2000;
            EpgSourceRegistry.dispatch(CloseCallback.INSTANCE);
            AppState.fail();
        }

        AppConstants.schedule(e0_2.m(5), new ApplicationCheckAction(this.context));

        AppConstants.schedule(e0_2.f(e0_2.m(10), e0_2.m(120)), new VersionCheckAction(this.context));

        PlaylistStore playlistStore = PlaylistStore.INSTANCE;
        SharedPreferences preferences = PreferenceStore.get(this.context);
        StringDecoder.decode(-7148192487129992704L);

        // Matches are gathered into a separate list first, so remove is never called while
        // PlaylistStore.accounts is being iterated.
        ArrayList<PlaylistStore.Account> accounts = new ArrayList<PlaylistStore.Account>();
        for (PlaylistStore.Account account : PlaylistStore.accounts) {
            if (account.isFile() && !account.getEngine().isEnabled())
                accounts.add(account);
        }
        for (PlaylistStore.Account accout : accounts) {
            PlaylistStore.INSTANCE.remove(accout, preferences);
        }


        // Any exception while switching the receiver is logged and startup goes on.
        try {
            if (Capabilities.receiverAvailable) {
                boolean enabled = Preferences.receiverEnabled.get(true);
                Lazy receiver = this.context.receiver;

                // An already initialised receiver is unregistered before being registered again,
                // so it is not registered twice; an unregister error is logged and registration
                // still proceeds.
                if (enabled) {
                    if (receiver.isInitialized()) {
                        try {
                            context.unregisterReceiver((BroadcastReceiver) receiver.getValue());
                        } catch (Exception e) {
                            AppConstants.logError(null, e);
                        }
                    }

                    this.context.registerReceiver((BroadcastReceiver) receiver.getValue(), new IntentFilter(StringDecoder.decode(-7148193264519073280L)));

                } else {
                    // When the preference is off, the receiver is unregistered only if the Lazy
                    // has already been created, so it is never built just to be removed.
                    if (receiver.isInitialized()) {
                        this.context.unregisterReceiver((BroadcastReceiver) receiver.getValue());
                    }
                }


            }
        } catch (Exception e) {
            AppConstants.logError(null, e);
        }


        this.context.onStartup();
        boolean mainFlowFlag = MainFlow.Defaults.flag;
        this.context.onStartup();


        BoundedCache<String, CacheTable> entries = CacheTable.entries;

        // This is the last action scheduled, queued for e0_2.m(2).
        AppConstants.schedule(e0_2.m(2), new AppStartupAction(this.context));
        return Unit.INSTANCE;
    }
}
