/*
 * Builds the enabled-modules menu item, titled by EnabledModulesLabel, with MenuIconProvider as
 * its icon and a submenu of eight entries. Seven of those entries pair a title provider with a
 * Preference in the eighth constructor argument. The last entry has no Preference; instead it
 * carries a streams-started title, a premium hint, a cache table and an availability check.
 */
package app.settings;

import arrays.ArrayUtils;
import cache.CacheTable;

import java.util.List;

public final class MainMenuItems extends MenuItem {
    public MainMenuItems() {
        // buildSubmenu runs while the super arguments are evaluated, so the submenu list is
        // complete before this item is constructed.
        super(false, EnabledModulesLabel.INSTANCE, null, null, MenuIconProvider.INSTANCE, null, null, null, null, null, null, null, null, buildSubmenu(), null,
                null, false, null, false, true, false, 3661805);
    }

    // Entries of the enabled-modules submenu
    private static List buildSubmenu() {
        // ArrayUtils.asList keeps this array order, so the index here is the position in the
        // returned list.
        MenuItem[] submenu = new MenuItem[8];
        submenu[0] = new MenuItem(false, LiveTitleProvider.INSTANCE, null, null, null, null, null, Preference.liveMenuPref, null, null, null, null, null, null, null,
                null, false, null, false, false, false, 4194173);
        submenu[1] = new MenuItem(false, TvGuideTitleProvider.INSTANCE, null, null, null, null, null, Preference.tvGuideMenuPref, null, null, null, null, null, null, null,
                null, false, null, false, false, false, 4194173);
        submenu[2] = new MenuItem(false, ArchiveTitleProvider.INSTANCE, null, null, null, null, null, Preference.archiveMenuPref, null, null, null, null, null, null, null,
                null, false, null, false, false, false, 4194173);
        submenu[3] = new MenuItem(false, ContentSourceProvider.INSTANCE, null, null, null, null, null, Preference.contentSourceMenuPref, null, null, null, null,
                null, null, null, null, false, null, false, false, false, 4194173);
        // Unlike the plain entries, this one fills the thirteenth argument with
        // PlayerBackendProvider, and its last number differs (4190077 against 4194173).
        submenu[4] = new MenuItem(false, StudioModeTitleProvider.INSTANCE, null, null, null, null, null, Preference.studioModeMenuPref, null, null, null, null,
                PlayerBackendProvider.INSTANCE, null, null, null, false, null, false, false, false, 4190077);
        submenu[5] = new MenuItem(false, PipTitleProvider.INSTANCE, null, null, null, null, null, Preference.pipMenuPref, null, null, null, null, null, null, null,
                null, false, null, false, false, false, 4194173);
        // This entry fills the thirteenth argument with DefaultIconProvider and the fifteenth with
        // CastFeatureAction, which opens, listens for or stops casting based on the same
        // preference.
        submenu[6] = new MenuItem(false, ChromecastTitleProvider.INSTANCE, null, null, null, null, null, Preference.chromecastMenuPref, null, null, null, null,
                DefaultIconProvider.INSTANCE, null, CastFeatureAction.INSTANCE, null, false, null, false, false, false, 4173693);
        // MenuDefaults.streamsCache is read once, when the submenu is built, not each time the
        // entry is shown.
        CacheTable streamsCache = MenuDefaults.streamsCache;
        // The fourth argument is PremiumFeatureLabel, which yields null for premium users. The
        // ninth is the streams cache and the thirteenth is AvailabilityCheck.
        submenu[7] = new MenuItem(false, StreamsStartedLabel.INSTANCE, null, PremiumFeatureLabel.INSTANCE,
                null, null, null, null, streamsCache, null, null, null, AvailabilityCheck.INSTANCE, null,
                null, null, false, null, false, false, false, 4189941);
        return ArrayUtils.asList(submenu);
    }
}
