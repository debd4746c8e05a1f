/*
 * Holds the process-wide application object and the services hung off it. The constructor
 * publishes this object into four static fields, and the AppServices and Companion accessors read
 * it back. onCreate then wires the activity tracker, the refresher and the two start-up tasks, in
 * that order. Licence and lock queries all come down to the shared AppStatus, and device queries
 * to system services and the package manager. The signing digest is computed once under the
 * object's lock and cached, while onStartup and initServices each guard against doing their work
 * twice.
 */
package studio.daldefen.ottnavigator;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.UiModeManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;

import app.core.InstallationIds;
import app.epg.AppModule;
import app.epg.AppState;
import app.epg.ChannelLoader;
import app.refresh.Refresher;
import app.settings.Preferences;
import core.Verifier;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import prefs.PreferenceStore;
import state.AppStatus;
import workers.BackgroundWorker;

/**
 * The application: holds the app-wide objects, answers the licence and device questions, and runs
 * the start-up tasks in onCreate.
 */
public class OttApp extends Application {
    public static OttApp instance;
    public static OttApp INSTANCE;
    public static OttApp current;
    public static OttApp context;

    /** Section titles the provider renames (key "live", "archive", "vod", ...). */
    public static final Map<String, String> labelOverrides = new ConcurrentHashMap<>();
    /**
     * Another name for the same map, not a copy: a put through either name is seen through both.
     */
    public static final Map<String, String> labels = labelOverrides;

    public final AppStatus status = new AppStatus();
    public final BackgroundWorker worker = new BackgroundWorker();
    public final ActivityTracker activityTracker = new ActivityTracker();
    /**
     * The receiver is built only on the first getValue; each broadcast it gets runs the refresh
     * action, and the intent is ignored.
     */
    public final Lazy<BroadcastReceiver> receiver = LazyKt.lazy(() -> new BroadcastReceiver() {
        @Override
        public void onReceive(Context ctx, Intent intent) {
            app.epg.RefreshAction.INSTANCE.invoke();
        }
    });
    /**
     * Assigned in onCreate, so it is null until then.
     */
    public Refresher refresher;
    /**
     * Null until prepare has run; after that it holds the hex digest or the empty string and stays
     * fixed for the process.
     */
    private String signatureDigest;
    private boolean verified;
    private boolean modulesStarted;

    /**
     * Sets all four static fields before onCreate runs, so every static accessor below returns
     * this object from then on and null before it.
     */
    public OttApp() {
        instance = this;
        INSTANCE = this;
        current = this;
        context = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registered before the start-up tasks so the tracker sees every activity resumed from
        // then on.
        registerActivityLifecycleCallbacks(activityTracker);
        // Assigned before the start-up tasks run; each refresh reloads the channels, then starts
        // the VOD library load, and returns Unit as the Kotlin callback type needs.
        refresher = new Refresher(() -> {
            ChannelLoader.INSTANCE.reload();
            app.epg.VodLibrary.startLoad();
            return Unit.INSTANCE;
        });
        // The task from app.background runs before this package's own AppStartupTask.
        new app.background.AppStartupTask(this).invoke();
        new AppStartupTask(this).invoke();
    }

    /**
     * Every accessor here returns the same static instance, whatever its name.
     */
    public static final class AppServices {
        private AppServices() {
        }

        public static OttApp get() {
            return instance;
        }

        public static OttApp context() {
            return instance;
        }

        public static OttApp getContext() {
            return instance;
        }

        public static OttApp instance() {
            return instance;
        }

        public static OttApp getApp() {
            return instance;
        }

        public static OttApp app() {
            return instance;
        }

        /**
         * Wraps the store in a new Prefs object on each call.
         */
        public static Prefs prefs() {
            return new Prefs(PreferenceStore.get(instance));
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public static OttApp context() {
            return instance;
        }

        public static OttApp get() {
            return instance;
        }

        public static OttApp getContext() {
            return instance;
        }

        public static OttApp getInstance() {
            return instance;
        }

        public static OttApp instance() {
            return instance;
        }

        public static OttApp getPlayerApplication() {
            return instance;
        }
    }

    /** The stored settings, summed up by their names. */
    public static final class Prefs {
        public final SharedPreferences preferences;

        public Prefs(SharedPreferences preferences) {
            this.preferences = preferences;
        }

        /**
         * TreeSet sorts the key names and drops duplicates, so keys "b" and "a" give "a,b", and an
         * empty store gives the empty string.
         */
        public String summary() {
            return String.join(",", new TreeSet<>(preferences.getAll().keySet()));
        }
    }

    /** Follows the activity in front and tells the modules when the app comes back. */
    public static final class ActivityTracker implements ActivityLifecycleCallbacks {
        /**
         * Held weakly so a finished activity can still be collected; it starts empty, so
         * getCurrent returns null until the first resume.
         */
        private WeakReference<Activity> resumed = new WeakReference<>(null);

        public Activity getCurrent() {
            return resumed.get();
        }

        @Override
        public void onActivityResumed(Activity activity) {
            // Every resume, not only a return from the background, calls onResume on each module,
            // but only while AppModule.active is set.
            resumed = new WeakReference<>(activity);
            if (AppModule.active) {
                for (AppModule module : AppState.modules) {
                    module.onResume();
                }
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
            // Clears only when the paused activity is the tracked one, so a late pause of an older
            // activity after a newer one resumed keeps the newer one.
            if (resumed.get() == activity) {
                resumed = new WeakReference<>(null);
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle state) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle state) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }

    public ActivityTracker getActivityTracker() {
        return activityTracker;
    }

    // Licence: only the app's own licence status answers; it starts unpaid and inactive.

    public boolean isPremium() {
        return status.isPremium();
    }

    public boolean isActivated() {
        return status.isActive();
    }

    /** Imported playlists after the first are switched on only with premium. */
    public boolean enableImportedSources() {
        return isPremium();
    }

    /** The edit lock is a premium feature: it applies only when premium is on. */
    public boolean isLockEnabled() {
        return isPremium();
    }

    /**
     * These five queries all answer isLockEnabled, and so isPremium.
     */
    public boolean isLocked() {
        return isLockEnabled();
    }

    public boolean isEditingRestricted() {
        return isLockEnabled();
    }

    public boolean isEditingLocked() {
        return isLockEnabled();
    }

    public boolean isRestricted() {
        return isLockEnabled();
    }

    public boolean isRestrictedMode() {
        return isLockEnabled();
    }

    // Device

    public boolean isTvDevice() {
        // Counts as a TV when the current UI mode is television or the package manager reports the
        // leanback feature; with no UiModeManager, only the feature test is left.
        UiModeManager ui = (UiModeManager) getSystemService(Context.UI_MODE_SERVICE);
        return (ui != null && ui.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION)
                || getPackageManager().hasSystemFeature(PackageManager.FEATURE_LEANBACK);
    }

    public boolean isPreviewSupported() {
        // Previews are off only on a low-RAM device; if the ActivityManager cannot be obtained,
        // the answer is true.
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        return am == null || !am.isLowRamDevice();
    }

    /** Refresh-rate switching needs the display mode API and a TV. */
    public boolean canSwitchDisplayMode() {
        // Needs SDK level 23 or later as well as a TV.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && isTvDevice();
    }

    /** Not the simplified user mode. */
    public boolean isExtendedUi() {
        // A stored mode of -1 gives false; 0 or any positive value gives true.
        return Preferences.getInt(Preferences.USER_EXPERIENCE_MODE) >= 0;
    }

    // Build and identity

    public String getVariant() {
        // Read from the installed app's debuggable flag.
        return (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0 ? "debug" : "release";
    }

    public String getVersionLabel() {
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            // A null versionName comes out as the text "null" through String.valueOf; any lookup
            // failure gives the empty string.
            return String.valueOf(info.versionName);
        } catch (Exception e) {
            return "";
        }
    }

    public String getKey() {
        return InstallationIds.getId();
    }

    public String getInfo() {
        // Four parts separated by single spaces: package name, version label, variant and SDK
        // level.
        return getPackageName() + " " + getVersionLabel() + " " + getVariant() + " " + Build.VERSION.SDK_INT;
    }

    public String namePrefix() {
        return getPackageName();
    }

    /** SHA-256 of the first signing certificate, in hex; empty when the package is unsigned. */
    public String signature() {
        // Computes the digest on the first call, so the cost of reading the signers and hashing
        // falls on whichever caller comes first.
        prepare();
        return signatureDigest;
    }

    /**
     * Synchronized so that threads racing on the first call store the digest once; every later
     * call returns at the null check.
     */
    public synchronized void prepare() {
        if (signatureDigest != null) {
            return;
        }
        String digest = "";
        try {
            Signature[] signers;
            // API 28 and up read the current APK signers from signingInfo, and older levels use
            // the signatures array; only the first signer is hashed.
            if (Build.VERSION.SDK_INT >= 28) {
                PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNING_CERTIFICATES);
                signers = info.signingInfo == null ? null : info.signingInfo.getApkContentsSigners();
            } else {
                signers = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES).signatures;
            }
            if (signers != null && signers.length > 0) {
                StringBuilder hex = new StringBuilder();
                for (byte b : MessageDigest.getInstance("SHA-256").digest(signers[0].toByteArray())) {
                    // %02x on a byte gives two lowercase digits, with negative bytes as their
                    // unsigned value (-1 as ff), so the 32 SHA-256 bytes become 64 characters.
                    hex.append(String.format("%02x", b));
                }
                digest = hex.toString();
            }
        } catch (Exception e) {
            // A failure at any step, including a missing SHA-256 provider, leaves the empty
            // string, which is cached like a real digest and never retried.
            digest = "";
        }
        signatureDigest = digest;
    }

    public void verify() {
        verified = Verifier.verify(this, null);
    }

    // Start-up

    /** Starts the app modules once. */
    public synchronized void onStartup() {
        if (modulesStarted) {
            return;
        }
        // The flag is set before the modules run, so a module that calls back into onStartup does
        // not start them a second time.
        modulesStarted = true;
        for (AppModule module : AppState.modules) {
            module.onStart();
        }
    }

    /** Records the first start; AppState.firstLaunch is true only on that start. */
    public void finishSetup() {
        SharedPreferences prefs = PreferenceStore.get(this);
        // Recomputed on each call; apply updates the in-memory preferences at once, so a second
        // call in the same process already reports false.
        AppState.firstLaunch = !prefs.contains("firstStart");
        if (AppState.firstLaunch) {
            prefs.edit().putLong("firstStart", System.currentTimeMillis()).apply();
        }
    }

    public synchronized void initServices() {
        // A thread can be started only once, so the state check keeps a second call from throwing
        // IllegalThreadStateException; a worker that has ended is not started again.
        if (worker.getState() == Thread.State.NEW) {
            worker.start();
        }
    }

    /** Starts the app afresh from its launcher activity; with exit, this process ends. */
    public void relaunch(Activity activity, boolean exit) {
        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (intent != null) {
            // NEW_TASK with CLEAR_TASK drops the current task's activities before the launcher
            // activity starts.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
        }
        // The exit still happens when no launch intent was found, in which case nothing new is
        // started.
        if (exit) {
            System.exit(0);
        }
    }
}
