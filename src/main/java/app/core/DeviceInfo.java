/*
 * Gathers device and network facts for the rest of the app. At class load each check, a
 * zero-argument provider class, is wrapped in a Lazy2 or fa.d_2 holder and read through
 * getValue(). Several providers call back into these holders; for example, TvOrFireTvCheck reads
 * the television and isFireTvProvider values. The network helpers query the active network through
 * the ConnectivityManager holder, while the display, keyguard and restriction checks go straight
 * to OttApp.instance.
 */
package app.core;

import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import app.epg.AppState;
import app.epg.WorkerRunnable;
import base.Lazy2;
import collections.CollectionUtils;
import text.StringUtils;

public final class DeviceInfo {
    public static final fa.d_2 packageManagerProvider;
    public static final Lazy2 connectivityManagerProvider;
    public static final Lazy2 isTelevisionProvider;
    public static final Lazy2 isFireTvProvider;
    public static final Lazy2 isTvOrFireTvProvider;
    public static final Lazy2 hasTelephonyProvider;
    public static final Lazy2 isNightModeProvider;
    public static final Lazy2 speechAvailableProvider;
    public static final Lazy2 applicationInfoProvider;
    public static final Lazy2 shortcutsProvider;

    /** Thrown on the worker thread to stop the app after a failed debug check. */
    public static final class StopException extends RuntimeException {
    }

    public static final class ShortcutEntry {
        public final String id;
        public final String action;
        public final String category;
        public final String component;
        public final int iconRes;
        public final String label;

        /**
         * Bits 16 and 32 of defaultFlags replace category and component with null whatever was
         * passed in: 48 clears both, 32 keeps the category and 16 keeps the component.
         */
        public ShortcutEntry(String id, String label, int iconRes, String action, String category, String component, int defaultFlags) {
            // defaults: category = null, component = null
            if ((defaultFlags & 16) != 0) category = null;
            if ((defaultFlags & 32) != 0) component = null;

            this.id = id;
            this.label = label;
            this.iconRes = iconRes;
            this.action = action;
            this.category = category;
            this.component = component;
        }
    }

    public static final class MarketProbeResult {
    }

    static {
        // Static initializers run in textual order, so this block assigns the holders before the
        // applicationInfo and info initializers further down. applicationInfo copies
        // applicationInfoProvider and would get null if it were declared above this block.
        PackageManagerProvider pkg = PackageManagerProvider.INSTANCE;
        Lazy2 ab = new fa.d_2(pkg);
        packageManagerProvider = (fa.d_2) ab;

        ab = new Lazy2(ConnectivityManagerProvider.INSTANCE);
        connectivityManagerProvider = ab;

        ab = new Lazy2(TelevisionModeCheck.INSTANCE);
        isTelevisionProvider = ab;

        ab = new Lazy2(FireTvCheck.INSTANCE);
        isFireTvProvider = ab;

        ab = new Lazy2(TvOrFireTvCheck.INSTANCE);
        isTvOrFireTvProvider = ab;

        ab = new Lazy2(TelephonyCheck.INSTANCE);
        hasTelephonyProvider = ab;

        new Lazy2(PcCheck.INSTANCE);

        ab = new Lazy2(NightModeCheck.INSTANCE);
        isNightModeProvider = ab;

        ab = new Lazy2(SpeechAvailabilityCheck.INSTANCE);
        speechAvailableProvider = ab;

        ab = new Lazy2(ApplicationInfoProvider.INSTANCE);
        applicationInfoProvider = ab;

        new Lazy2(MarketProbe.INSTANCE);

        ab = new Lazy2(ShortcutsProvider.INSTANCE);
        shortcutsProvider = ab;
    }

    /**
     * Every package-manager query here and in PcCheck and MarketProbe goes through this holder.
     */
    public static final PackageManager getPackageManager() {
        return (PackageManager) packageManagerProvider.getValue();
    }

    /**
     * AppState.prepare() runs on the calling thread and finishes before the WorkerRunnable thread
     * starts; the method returns without waiting for that thread.
     */
    public static void refreshNetwork() {
        AppState.prepare();
        new Thread(new WorkerRunnable(1)).start();
    }

    public static String getLocalIpAddress() {
        Lazy2 connectivity = connectivityManagerProvider;
        ConnectivityManager cm = (ConnectivityManager) connectivity.getValue();
        ConnectivityManager cm2 = (ConnectivityManager) connectivity.getValue();
        LinkProperties linkProps = cm.getLinkProperties(cm2.getActiveNetwork());
        String ip = null;

        if (linkProps == null) {
            return null;
        }
        List<LinkAddress> addresses = linkProps.getLinkAddresses();
        // An empty address list is handled the same way as missing link properties.
        if (!(addresses.size() > 0)) {
            addresses = null;
        }
        if (addresses == null) return null;

        List list = new ArrayList();
        Iterator<LinkAddress> iterator = addresses.iterator();
        while (iterator.hasNext()) {
            String host = iterator.next().getAddress().getHostAddress();
            if (host != null) {
                list.add(host);
            }
        }

        // IPv4 addresses sort before IPv6 ones
        String first = (String) CollectionUtils.firstOrNull(CollectionUtils.sortedWith(list, new Comparator() {
            @Override
            public final int compare(Object x0, Object x1) {
                String o1 = (String) x0;
                String o2 = (String) x1;

                if (StringUtils.contains(o1, ":", false) && !StringUtils.contains(o2, ":", false)) {
                    return 1;
                } else if (!StringUtils.contains(o1, ":", false) && StringUtils.contains(o2, ":", false)) {
                    return -1;
                } else {
                    return o1.compareTo(o2);
                }
            }
        }));

        return com.google.android.gms.internal.cast.e0_2.E(first != null ? StringUtils.substringBefore(first, '/') : ip);
    }

    /**
     * Returns fallback when there is no active network or its capabilities are unavailable.
     * Otherwise it returns true only if the network uses Wi-Fi, cellular, Ethernet, Bluetooth or
     * VPN transport; a network with none of these gives false.
     */
    public static boolean hasActiveTransport(boolean fallback) {
        Lazy2 connectivity = connectivityManagerProvider;
        Network network = ((ConnectivityManager) connectivity.getValue()).getActiveNetwork();

        if (network == null) {
            return fallback;
        }

        ConnectivityManager cm = (ConnectivityManager) connectivity.getValue();
        NetworkCapabilities caps = cm.getNetworkCapabilities(network);
        if (caps == null) {
            return fallback;
        }

        return caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) || caps.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) || caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
    }

    /**
     * Gives the same result as hasActiveTransport under a second name.
     */
    public static boolean isOnline(boolean fallback) {
        return hasActiveTransport(fallback);
    }

    public static boolean isPipCapable() {
        return getPackageManager().hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE);
    }

    public static boolean isSpeechAvailable() {
        return ((Boolean) speechAvailableProvider.getValue()).booleanValue();
    }

    public static boolean isTelevision() {
        return ((Boolean) isTelevisionProvider.getValue()).booleanValue();
    }

    public static boolean hasTelephony() {
        return ((Boolean) hasTelephonyProvider.getValue()).booleanValue();
    }

    public static boolean isTvOrFireTv() {
        return ((Boolean) isTvOrFireTvProvider.getValue()).booleanValue();
    }

    public static String getLocalIp() {
        return getLocalIpAddress();
    }

    /**
     * Counts every device that TvOrFireTvCheck rejects as mobile, tablets included.
     */
    public static boolean isMobile() {
        return !isTvOrFireTv();
    }

    /** Other names: the application info and the device info holder. */
    public static final Lazy2 applicationInfo = applicationInfoProvider;
    /**
     * A second, separate fa.d_2 holder around the same ApplicationInfoProvider, distinct from the
     * applicationInfoProvider instance.
     */
    public static final fa.d_2 info = new fa.d_2(ApplicationInfoProvider.INSTANCE);

    /** Whether the system itself switches the display's frame rate to the content's. */
    public static boolean hasNativeSwitching() {
        // The frame-rate preference query exists only from API 31, so older systems return false;
        // from then on any setting other than never counts.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.S) {
            return false;
        }
        android.hardware.display.DisplayManager manager = (android.hardware.display.DisplayManager) studio.daldefen.ottnavigator.OttApp.instance.getSystemService(android.content.Context.DISPLAY_SERVICE);
        return manager.getMatchContentFrameRateUserPreference() != android.hardware.display.DisplayManager.MATCH_CONTENT_FRAMERATE_NEVER;
    }

    /** Whether the device's lock screen is showing. */
    public static boolean isLocked() {
        android.app.KeyguardManager keyguard = (android.app.KeyguardManager) studio.daldefen.ottnavigator.OttApp.instance.getSystemService(android.content.Context.KEYGUARD_SERVICE);
        // A missing KeyguardManager counts as unlocked.
        return keyguard != null && keyguard.isKeyguardLocked();
    }

    /** Whether the app runs in restricted (locked) mode; OttApp.isRestricted under this name. */
    public static boolean isRestricted() { return studio.daldefen.ottnavigator.OttApp.instance.isRestricted(); }

    /** Reads the network state afresh. */
    public static void reset() {
        refreshNetwork();
    }
}
