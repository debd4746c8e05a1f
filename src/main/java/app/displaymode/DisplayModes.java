/*
 * Chooses and applies Android display modes for video playback. switchDisplayMode takes the
 * window's supported modes from getSupportedModes2 and filters them by a resolution policy and by
 * a refresh-rate rule from Preferences.refreshRateMode. It sorts the remaining modes with
 * RateDistance and writes the chosen one into the window's preferredDisplayModeId.
 * getOrCreateCachedMode wraps that call with a per-stream CachedMode, so repeated calls for one
 * stream do not switch again. applyFixedResolutionMode applies a stored fixed mode, and
 * applyDefaultMode moves the window back to a mode from preferredModeIds, the static list that
 * switchDisplayMode fills on first use.
 */
package app.displaymode;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.c0_2;

import broadcast.FrameRateBroadcast;

import com.google.android.gms.internal.cast.e0_2;

import common.AppConstants;

import app.core.DeviceInfo;
import app.core.DialogHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.settings.Preferences;

import sorting.LambdaComparator;

import strings.StringDecoder;

import studio.daldefen.ottnavigator.OttApp;
import studio.daldefen.ottnavigator.PlayerGlobals;

import app.ui.BaseActivity;

public final class DisplayModes {
    /**
     * Shared across all activities: it starts as ga.n_2.i, is filled by switchDisplayMode only
     * while it is empty, and is read by applyDefaultMode, which does nothing while the list is
     * empty.
     */
    public static List<Integer> preferredModeIds = ga.n_2.i;

    /**
     * Scores how far apart two rates are; the Float and the Double are both reduced to float
     * before comparing.
     */
    public static final float resolutionDistance(Float f, Double d) {
        float floatValue = f.floatValue();
        float floatValue2 = d.floatValue();
        int n = a0.l_2.n(floatValue);
        int n2 = a0.l_2.n(floatValue2);
        // Rates within roughly a factor of two of each other are compared directly; for example,
        // 50 and 60 pass because 60 ≤ 1.99 × 50 = 99.5 and 0.51 × 50 = 25.5 ≤ 60, so the result is
        // |50 − 60| = 10.
        if (n == n2 ||
                (floatValue <= 1.99f * floatValue2 && 0.51f * floatValue2 <= floatValue) ||
                (floatValue2 <= 1.99f * floatValue && 0.51f * floatValue <= floatValue2)) {
            return Math.abs(floatValue - floatValue2);
        }
        // Otherwise it tests the a0.l_2.n values for a 2, 3 or 4 relation in that order and, at
        // the first that holds, divides the larger rate by that divisor before taking the
        // difference; if none holds it falls back to the plain difference.
        return n <= n2 / 2 ? Math.abs(floatValue - (floatValue2 / 2.0f)) : n2 <= n / 2 ? Math.abs(floatValue2 - (floatValue / 2.0f)) : n <= n2 / 3 ? Math.abs(floatValue - (floatValue2 / 3.0f)) : n2 <= n / 3 ? Math.abs(floatValue2 - (floatValue / 3.0f)) : n <= n2 / 4 ? Math.abs(floatValue - (floatValue2 / 4.0f)) : n2 <= n / 4 ? Math.abs(floatValue2 - (floatValue / 4.0f)) : Math.abs(floatValue - floatValue2);
    }

    public static void apply(Activity activity, app.settings.DisplayOption option) { option.applyTo(activity); }

    // Applies the mode stored as "width×height×rate" when one is configured.
    public static void applyFixedResolutionMode(Activity activity) {
        WindowManager.LayoutParams attributes;
        // e0_2.E returning null means no fixed mode is configured, so the window is left alone.
        String fixedMode = e0_2.E(Preferences.fixedDisplayMode.getString(true));
        if (fixedMode == null) {
            return;
        }
        // Parts 0, 1 and 2 are read as width, height and rate text; a stored value with fewer than
        // three parts makes get throw.
        List parts = xa.n_2.u0(fixedMode, new String[]{"\u00d7"}, 0, 6);
        String str = (String) parts.get(0);
        String str2 = (String) parts.get(1);
        String str3 = (String) parts.get(2);
        Iterator it = getSupportedModes2(activity).iterator();
        Display.Mode mode;
        while (true) {
            if (!it.hasNext()) {
                mode = null;
                break;
            }
            mode = (Display.Mode) it.next();
            // The rate is matched against String.valueOf of the float, so the stored text has to
            // be written the same way, for example "60.0" rather than "60"; the loop stops at the
            // first match in getSupportedModes2 order.
            if (c0_2.b(String.valueOf(mode.getPhysicalWidth()), str) && c0_2.b(String.valueOf(mode.getPhysicalHeight()), str2) && c0_2.b(String.valueOf(mode.getRefreshRate()), str3)) {
                break;
            }
        }
        Display.Mode mode2 = mode;
        if (mode2 == null) {
            return;
        }
        Window window = activity.getWindow();
        if (window == null || (attributes = window.getAttributes()) == null) {
            return;
        }
        // Only the preferred id is changed; the request reaches the window through the
        // setAttributes call that follows.
        attributes.preferredDisplayModeId = mode2.getModeId();
        activity.getWindow().setAttributes(attributes);
    }

    /**
     * Builds a new list on every call and drops modes below 23 Hz; when the display reports no
     * mode array, ga.n_2.i is returned instead.
     */
    public static List getSupportedModes2(Activity activity) {
        boolean active = DialogHelper.active;
        Display.Mode[] supportedModes = DialogHelper.getDisplay(activity).getSupportedModes();
        if (supportedModes == null) {
            return ga.n_2.i;
        }
        ArrayList arrayList = new ArrayList();
        for (Display.Mode mode : supportedModes) {
            if (mode.getRefreshRate() >= 23.0f) {
                arrayList.add(mode);
            }
        }
        return arrayList;
    }

    // Switches the display mode for a new stream unless the last request still matches,
    // is less than ten seconds old or came for the same key.
    public static CachedMode getOrCreateCachedMode(BaseActivity activity, CachedMode cachedMode, int i, int i2, double d, String str) {
        // Streams narrower than 320, shorter than 200 or below 23 fps get null back, which also
        // drops any earlier cached request for the caller.
        if (i < 320 || i2 < 200 || d < 23.0d) {
            return null;
        }
        if (cachedMode != null) {
            // Width and height must match exactly, while the rate is compared as a0.l_2.n of the
            // stored float against a0.l_2.m of the new double.
            if (cachedMode.width == i && cachedMode.height == i2 && a0.l_2.n(cachedMode.refreshRate) == a0.l_2.m(d)) {
                return cachedMode;
            }
            fa.d_2 logger = AppConstants.logger;
            // Both sides use currentTimeMillis plus AppConstants.timeOffset. Example: a request
            // stamped at 1000 ms and checked at 9000 ms gives 11000 < 9000, which is false, so the
            // old request is kept.
            if (!(cachedMode.timestamp + 10000L < System.currentTimeMillis() + AppConstants.timeOffset)) {
                return cachedMode;
            }
            // A repeat of the same key suppresses a new switch even when the size or rate differ.
            if (c0_2.b(cachedMode.key, str)) {
                return cachedMode;
            }
        }
        // The new record is created before switching and is returned even if switchDisplayMode
        // throws, so a failed attempt still starts a fresh ten-second hold.
        CachedMode cachedMode2 = new CachedMode(str, i, i2, (float) d);
        try {
            switchDisplayMode(activity, i, i2, d);
        } catch (Exception e) {
            fa.d_2 logger2 = AppConstants.logger;
            AppConstants.logError(null, e);
        }
        return cachedMode2;
    }

    // Returns the window to the first preferred mode unless it already runs 1080p at 50 Hz or more.
    public static void applyDefaultMode(Activity activity) {
        // The broadcast here carries no extras; it goes out only when PlayerGlobals.ready is false
        // and both FrameRateBroadcast.enabled and the preference are set.
        if (!PlayerGlobals.ready) {
            FrameRateBroadcast broadcast = FrameRateBroadcast.INSTANCE;
            if (FrameRateBroadcast.enabled && Preferences.frameRateBroadcast.getBoolean(true)) {
                OttApp ottApp = OttApp.instance;
                Context context = OttApp.AppServices.get();
                Intent intent = new Intent();
                intent.setPackage(StringDecoder.decode(-7148191490697580032L));
                intent.setAction(StringDecoder.decode(-7148191602366729728L));
                context.sendBroadcast(intent);
            }
        }
        // An empty preferredModeIds means switchDisplayMode has not yet recorded the screen's own
        // modes, so there is nothing to return to.
        if (activity.isFinishing() || preferredModeIds.isEmpty()) {
            return;
        }
        OttApp ottApp = OttApp.instance;
        // Restoring applies only under the "res" refresh-rate setting; a non-empty fixed display
        // mode (one that xa.i_2.U rejects) takes priority and stops the restore.
        if (OttApp.AppServices.get().canSwitchDisplayMode() && c0_2.b(Preferences.refreshRateMode.getString(true), "res")) {
            String r = Preferences.fixedDisplayMode.getString(true);
            if (r != null && !xa.i_2.U(r)) {
                return;
            }
            try {
                WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
                // A preferred id of 0 is Android's "no preference", so a window that never had a
                // mode requested is left untouched.
                if (attributes.preferredDisplayModeId == 0) {
                    return;
                }
                Iterator it = getSupportedModes2(activity).iterator();
                Display.Mode mode;
                while (true) {
                    if (!it.hasNext()) {
                        mode = null;
                        break;
                    }
                    mode = (Display.Mode) it.next();
                    if (mode.getModeId() == attributes.preferredDisplayModeId) {
                        break;
                    }
                }
                if (mode == null) {
                    return;
                }
                // For example, 1920×1080 at 50 or 60 Hz is kept, while 1920×1080 at 24 Hz or
                // 3840×2160 at 60 Hz are replaced.
                if (mode.getPhysicalHeight() == 1080 && mode.getRefreshRate() >= 50.0f) {
                    return;
                }
                if (e0_2.E(Preferences.forcedResolution.getString(true)) != null) {
                    return;
                }
                // ga.l_2.c0 picks the id from preferredModeIds, whose order came from
                // RefreshRateComparator.
                attributes.preferredDisplayModeId = ((Number) ga.l_2.c0(preferredModeIds)).intValue();
                activity.getWindow().setAttributes(attributes);
            } catch (Exception e) {
                fa.d_2 logger = AppConstants.logger;
                AppConstants.logError(null, e);
            }
        }
    }

    public static void switchDisplayMode(BaseActivity activity, int i, int i2, double d) {
        // Only the broadcast step depends on PlayerGlobals.ready; the window-mode switch below
        // runs either way.
        if (!PlayerGlobals.ready) {
            FrameRateBroadcast broadcast = FrameRateBroadcast.INSTANCE;
            float f = (float) d;
            StringDecoder.decode(-7148191134215294464L);
            // The check runs once: checked is set before enabled is computed, so if
            // getSupportedModes2 throws here, enabled keeps its earlier value for good.
            if (!FrameRateBroadcast.checked) {
                FrameRateBroadcast.checked = true;
                boolean z;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    fa.d_2 info = DeviceInfo.info;
                    // Example: on API 28 or later, without native switching and with at most one
                    // mode of 23 Hz or more, enabled becomes true and the rate is sent by
                    // broadcast.
                    z = !DeviceInfo.hasNativeSwitching() && getSupportedModes2(activity).size() <= 1;
                } else {
                    z = false;
                }
                FrameRateBroadcast.enabled = z;
            }
            if (FrameRateBroadcast.enabled && Preferences.frameRateBroadcast.getBoolean(true)) {
                OttApp ottApp = OttApp.instance;
                Context a = OttApp.AppServices.get();
                Intent intent = new Intent();
                intent.setPackage(StringDecoder.decode(-7148191151395163648L));
                intent.setAction(StringDecoder.decode(-7148191263064313344L));
                // The extras carry the content rate as a float, then i2 and i as ints.
                intent.putExtra(StringDecoder.decode(-7148191417683136000L), f);
                intent.putExtra(StringDecoder.decode(-7148191434863005184L), i2);
                intent.putExtra(StringDecoder.decode(-7148191464927776256L), i);
                a.sendBroadcast(intent);
            }
        }
        if (activity.isFinishing()) {
            return;
        }
        OttApp ottApp2 = OttApp.instance;
        // Switching is skipped when the service context cannot switch modes or when c0_2.b matches
        // the setting to "no".
        if (OttApp.AppServices.get().canSwitchDisplayMode() && !c0_2.b(Preferences.refreshRateMode.getString(true), "no")) {
            String r = Preferences.fixedDisplayMode.getString(true);
            // A fixed mode that xa.i_2.U rejects is left to applyFixedResolutionMode, which reads
            // the same preference.
            if (r == null || xa.i_2.U(r)) {
                List supportedModes2 = getSupportedModes2(activity);
                // With fewer than two usable modes there is nothing to choose between.
                if (supportedModes2.size() < 2) {
                    return;
                }
                // If the screen size has no mode of 23 Hz or more, the list stays empty and this
                // block runs again on the next call.
                if (preferredModeIds.isEmpty()) {
                    // Modes at the screen's own resolution, ordered by preferred refresh rate
                    Iterable supportedModes22 = getSupportedModes2(activity);
                    boolean active = DialogHelper.active;
                    fa.b_2 screenSize = DialogHelper.getScreenSize(activity);
                    int intValue = ((Number) screenSize.i).intValue();
                    int intValue2 = ((Number) screenSize.j).intValue();
                    ArrayList arrayList = new ArrayList();
                    Iterator it = supportedModes22.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        Display.Mode mode = (Display.Mode) next;
                        // The screenSize fields i and j are compared with the physical width and
                        // height respectively.
                        if (mode.getRefreshRate() >= 23.0f && mode.getPhysicalWidth() == intValue && mode.getPhysicalHeight() == intValue2) {
                            arrayList.add(next);
                        }
                    }
                    RefreshRateComparator comparator = RefreshRateComparator.INSTANCE;
                    // RefreshRateComparator decides the order, which is the order applyDefaultMode
                    // later picks from.
                    Iterable sorted = ga.l_2.o0(arrayList, new LambdaComparator(comparator, 1));
                    ArrayList arrayList2 = new ArrayList(ga.g_2.Q(sorted));
                    Iterator it2 = sorted.iterator();
                    while (it2.hasNext()) {
                        arrayList2.add(Integer.valueOf(((Display.Mode) it2.next()).getModeId()));
                    }
                    preferredModeIds = ga.l_2.t0(arrayList2);
                    if (preferredModeIds.isEmpty()) {
                        return;
                    }
                }
                String forced = e0_2.E(Preferences.forcedResolution.getString(true));
                List list;
                if (forced != null) {
                    List parts = xa.n_2.u0(forced, new String[]{"\u00d7"}, 0, 6);
                    String width = (String) parts.get(0);
                    String height = (String) parts.get(1);
                    ArrayList matching = new ArrayList();
                    for (Object obj : supportedModes2) {
                        Display.Mode mode = (Display.Mode) obj;
                        // Width and height are parsed again for every mode; non-numeric text
                        // throws NumberFormatException, which getOrCreateCachedMode catches and
                        // logs.
                        if (mode.getPhysicalWidth() == Integer.parseInt(width) && mode.getPhysicalHeight() == Integer.parseInt(height)) {
                            matching.add(obj);
                        }
                    }
                    ArrayList ids = new ArrayList(ga.g_2.Q(matching));
                    list = ids;
                    for (Object obj : matching) {
                        ids.add(Integer.valueOf(((Display.Mode) obj).getModeId()));
                    }
                } else if (c0_2.b(Preferences.refreshRateMode.getString(true), "res")) {
                    ArrayList matching = new ArrayList();
                    for (Object obj : supportedModes2) {
                        Display.Mode mode = (Display.Mode) obj;
                        // Under "res", modes at least as large as the stream in both dimensions
                        // qualify; for a 1920×1080 stream, 1920×1080 and 3840×2160 stay and
                        // 1280×720 is dropped.
                        if (mode.getPhysicalWidth() >= i && mode.getPhysicalHeight() >= i2) {
                            matching.add(obj);
                        }
                    }
                    ArrayList ids = new ArrayList(ga.g_2.Q(matching));
                    list = ids;
                    for (Object obj : matching) {
                        ids.add(Integer.valueOf(((Display.Mode) obj).getModeId()));
                    }
                } else {
                    // With no forced size and no "res" setting, only the screen's own resolution
                    // is considered.
                    list = preferredModeIds;
                }
                List list2 = list;
                ArrayList arrayList3 = new ArrayList();
                // Filtering supportedModes2 by id keeps the display's order, not the order of
                // list; the final sort decides the pick.
                for (Object obj : supportedModes2) {
                    if (list2.contains(Integer.valueOf(((Display.Mode) obj).getModeId()))) {
                        arrayList3.add(obj);
                    }
                }
                List list3 = arrayList3;
                ArrayList arrayList4 = new ArrayList();
                for (Object obj2 : list3) {
                    Display.Mode mode2 = (Display.Mode) obj2;
                    boolean z = false;
                    String r2 = Preferences.refreshRateMode.getString(true);
                    if (c0_2.b(r2, "1x")) {
                        if (a0.l_2.n(mode2.getRefreshRate()) == a0.l_2.m(d)) {
                            z = true;
                        }
                    } else if (c0_2.b(r2, "2x")) {
                        // Accepts modes whose rate is a multiple (up to 5x) of the content rate
                        ua.d_2 range = new ua.f_2(1, 5);
                        // Each divisor from range divides the mode's rate; for example, a 120 Hz
                        // mode divided by 5 gives 24.0, and a0.l_2.n of that is compared with
                        // a0.l_2.m of the content rate.
                        if (!(range instanceof Collection) || !((Collection) range).isEmpty()) {
                            ua.e it3 = range.iterator();
                            while (it3.k) {
                                int nextInt = it3.nextInt();
                                if (a0.l_2.n(mode2.getRefreshRate() / nextInt) == a0.l_2.m(d)) {
                                    z = true;
                                    break;
                                }
                            }
                        }
                    } else {
                        // Any other setting accepts modes whose a0.l_2.n rate is at least a0.l_2.m
                        // of the content rate.
                        z = a0.l_2.n(mode2.getRefreshRate()) >= a0.l_2.m(d);
                    }
                    if (z) {
                        arrayList4.add(obj2);
                    }
                }
                // If no mode passes the rate rule, the window and the cast session are left
                // unchanged.
                List list4 = !arrayList4.isEmpty() ? arrayList4 : null;
                if (list4 == null) {
                    return;
                }
                RateDistance distance = new RateDistance(d);
                // FunctionComparator turns each RateDistance result into an int, so RateDistance
                // defines the ranking against d.
                List sortedModes = ga.l_2.o0(list4, new FunctionComparator(distance));
                WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
                // The mode that ga.l_2.c0 returns from the sorted list becomes the preference; the
                // next lines read the same entry again, so both see one mode.
                attributes.preferredDisplayModeId = ((Display.Mode) ga.l_2.c0(sortedModes)).getModeId();
                activity.getWindow().setAttributes(attributes);
                // the mode a cast device that comes up applies again (ChromecastListener)
                Display.Mode chosen = (Display.Mode) ga.l_2.c0(sortedModes);
                app.playlists.ChromecastSession.applyDisplayMode(new DisplayMode(chosen.getModeId(), chosen.getPhysicalWidth(),
                        chosen.getPhysicalHeight(), chosen.getRefreshRate()), true);
            }
        }
    }

    /**
     * Record of the last switch request, compared by getOrCreateCachedMode against each new
     * stream.
     */
    public static final class CachedMode {
        public final String key;
        public final int width;
        public final int height;
        public final float refreshRate;
        public final long timestamp;

        public CachedMode(String key, int width, int height, float refreshRate) {
            fa.d_2 logger = AppConstants.logger;
            // The timestamp is taken at construction on the same offset clock that the age check
            // uses.
            long l = System.currentTimeMillis() + AppConstants.timeOffset;
            this.key = key;
            this.width = width;
            this.height = height;
            this.refreshRate = refreshRate;
            this.timestamp = l;
        }
    }
}
