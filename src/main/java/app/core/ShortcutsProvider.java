/*
 * Builds the list of system shortcuts: device settings, the home launcher and wireless settings,
 * plus a recents entry when isFireTvProvider reports true. The result is that list passed through
 * CollectionUtils.toList.
 */
package app.core;

import android.content.Intent;
import android.provider.Settings;

import java.util.ArrayList;

import base.Lazy2;
import collections.CollectionUtils;
import functions.Function0;
import lambdas.Lambda;

public final class ShortcutsProvider extends Lambda implements Function0 {
    public static final ShortcutsProvider INSTANCE = new ShortcutsProvider();

    @Override
    public final Object invoke() {
        ArrayList list = new ArrayList();
        // Flag 48 sets bits 16 and 32, so category and component are both null.
        DeviceInfo.ShortcutEntry entry = new DeviceInfo.ShortcutEntry("settings", "Device Settings", 0x49, Settings.ACTION_SETTINGS, null, null, 48);
        list.add(entry);

        // Flag 32 clears only the component and keeps CATEGORY_HOME.
        entry = new DeviceInfo.ShortcutEntry("home", "Launcher (Home)", 0x5c, Intent.ACTION_MAIN, Intent.CATEGORY_HOME, null, 32);
        list.add(entry);

        entry = new DeviceInfo.ShortcutEntry("wifi", "WiFi Settings", 0x3e, Settings.ACTION_WIRELESS_SETTINGS, null, null, 48);
        list.add(entry);

        Lazy2 ab = DeviceInfo.packageManagerProvider;
        boolean fire = ((Boolean) DeviceInfo.isFireTvProvider.getValue()).booleanValue();

        if (fire) {
            // Flag 16 clears only the category, so this entry keeps its explicit component.
            entry = new DeviceInfo.ShortcutEntry("am_recent", "Recent", 0x1e, "com.amazon.tv.action.NAVIGATE_TO_RECENTS", null, "com.amazon.tv.launcher/.deeplink.activity.RecentDeepLinkActivityDI", 16);
            list.add(entry);
        }

        return CollectionUtils.toList(list);
    }

    public ShortcutsProvider() {
        super(0);
    }
}
