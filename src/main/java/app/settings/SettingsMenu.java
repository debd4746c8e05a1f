/*
 * Declares the settings menu as a tree of MenuItem objects: the constructor passes the list built
 * by createItems, with the menu's own title and icon suppliers, to the MenuItem superclass. Each
 * entry is configured positionally, with singleton suppliers for its text and icon, an optional
 * Preferences key in the eighth argument or CacheTable in the ninth, an options supplier in the
 * tenth, a predicate in the thirteenth, a List of sub-entries in the fourteenth, and handlers in
 * the fifteenth and sixteenth. The same stateless INSTANCE lambdas of this package fill those
 * slots, so one class's behaviour can appear in several entries.
 */
package app.settings;

import cache.CacheTable;
import java.util.List;

/**
 * Each SettingsMenu instance calls createItems anew, so its MenuItem objects belong to that
 * instance while the INSTANCE singletons inside them are shared across instances.
 */
public final class SettingsMenu extends MenuItem {
    public SettingsMenu() {
        // The top-level array goes through bb.a_2.z into the fourteenth argument, the same
        // position the child, time and display groups use for their sub-entry lists.
        super(false, SettingsMenuTitle.INSTANCE, null, null, SettingsMenuIcon.INSTANCE, null, null, null, null, null, null,
                null, null, bb.a_2.z(createItems()), null, null, false, null, false, false, false, 4186093);
    }

    // Builds the top-level entries; nested arrays become the sub-menus of their parent entry.
    private static MenuItem[] createItems() {
        // Eighteen slots filled in order 0 to 17; this array order is the order handed to
        // bb.a_2.z, and a slot left unassigned would go in as null.
        MenuItem[] items = new MenuItem[18];
        // The overview entry is the only constructor call here with a non-null eighteenth
        // argument, OverviewHandler, next to its summary, check and click action.
        items[0] = new MenuItem(false, OverviewTitle.INSTANCE, null, OverviewSummary.INSTANCE, CategoryIconProvider.INSTANCE,
                null, null, null, null, null, null, null, NotDisabledCheck.INSTANCE, null, null,
                OverviewClickAction.INSTANCE, false, OverviewHandler.INSTANCE, false, false, false, 4026341);
        Preferences userMode = Preferences.USER_EXPERIENCE_MODE;
        // USER_EXPERIENCE_MODE takes its three choices from UserModeOptions, and
        // ApplyModeFlagsAction, the fifteenth-argument handler, recomputes the screen's hidden and
        // modified flags from the stored value.
        items[1] = new MenuItem(false, UserModeTitle.INSTANCE, null, null, ModeIconProvider.INSTANCE, null, null, userMode,
                null, UserModeOptions.INSTANCE, null, null, null, null, ApplyModeFlagsAction.INSTANCE, null, false, null,
                false, false, false, 4177261);
        // Slots 2, 5, 7, 9 and 17 are subclasses built with no arguments, so their setup lives in
        // their own classes rather than in this method.
        items[2] = new CustomMenuItem();
        // AdvancedEnabledCheck yields true only when SETTINGS_SHORTCUT is on and
        // PlayerGlobals.debugLogging is set; the title is a prefix string joined directly to
        // menu_settings.
        items[3] = new MenuItem(false, SettingsTitleProvider.INSTANCE, null, null, ListIconProvider.INSTANCE, null, null,
                null, null, null, null, null, AdvancedEnabledCheck.INSTANCE, null, null, SettingsLinkClickAction.INSTANCE,
                false, null, false, false, false, 4157421);
        items[4] = new MenuItem(false, AccountTitle.INSTANCE, null, AccountSummary.INSTANCE, AccountIcon.INSTANCE, null,
                null, null, null, null, null, null, AccountVisibility.INSTANCE, null, null, AccountClickAction.INSTANCE,
                false, null, false, true, false, 3633125);
        items[5] = new ExtendedMenuItem();
        Preferences layout = Preferences.LAYOUT;
        items[6] = new MenuItem(false, LayoutTitle.INSTANCE, null, null, LayoutIcon.INSTANCE, null, null, layout, null,
                LayoutOptions.INSTANCE, null, null, LayoutVisibility.INSTANCE, null, null, null, false, null, false, false,
                false, 4189549);
        items[7] = new AdditionalMenuItem();
        // Five sub-entries for child mode. The size must match indices 0 to 4.
        MenuItem[] childItems = new MenuItem[5];
        childItems[0] = new MenuItem(false, ChildLockTitle.INSTANCE, null, null, ChildLockIcon.INSTANCE, null, null, null,
                null, null, null, null, ChildLockVisibility.INSTANCE, null, null, ChildLockClickAction.INSTANCE, false,
                null, false, false, false, 4157421);
        childItems[1] = new MenuItem(false, ChildUnlockTitle.INSTANCE, null, null, ChildUnlockIcon.INSTANCE, null, null,
                null, null, null, null, null, LauncherOptionEnabled.INSTANCE, null, null, ChildUnlockClickAction.INSTANCE,
                false, null, false, false, false, 4157421);
        // ValidateCodeAction resets any non-null CHILD_MODE_NUMBER value that is not four
        // characters long, e.g. "123" or "12345", to the key's default, and ChildModeDisabledCheck
        // returns true only while CHILD_MODE is off.
        childItems[2] = new MenuItem(false, ChildModeNumberLabel.INSTANCE, null, null, PageSizeFactory.INSTANCE, null, null,
                Preferences.CHILD_MODE_NUMBER, null, null, null, null, ChildModeDisabledCheck.INSTANCE, null,
                ValidateCodeAction.INSTANCE, null, false, null, false, false, false, 4173677);
        Preferences childCategories = Preferences.CHILD_CATEGORIES;
        // No icon supplier; NotChildLockCheck applies the same CHILD_MODE test as childItems[2].
        childItems[3] = new MenuItem(false, ChildCategoriesLabel.INSTANCE, null, null, null, null, null, childCategories,
                null, null, null, null, NotChildLockCheck.INSTANCE, null, null, null, false, null, false, false, false,
                4190077);
        // The parental PIN: set at first, changed after the current one is entered.
        childItems[4] = new MenuItem(false, o -> studio.daldefen.ottnavigator.OttApp.AppServices.getContext().getString(bg.varnalan.tv.R.string.parental_control),
                null, null, null, null, null, null, null, null, null, null, null, null, null, o -> {
                    // The click argument must be an AppScreen; its activity is captured by the
                    // callback below, so the dialog opens on the screen that was clicked.
                    android.app.Activity activity = ((AppScreen) o).activity;
                    // CodeSetupDialog is created only inside the callback given to
                    // ActivityRunner.request, so whether and when it appears is decided by that
                    // call; each run builds a fresh dialog.
                    app.epg.ActivityRunner.request(activity, 2, true, () -> {
                        new CodeSetupDialog().show(activity, null);
                        return kotlin.Unit.INSTANCE;
                    });
                    return kotlin.Unit.INSTANCE;
                }, false, null, false, false, false, 4157421);
        // The five child entries go through bb.a_2.z and become the fourteenth argument of
        // items[8], which has no preference or click action of its own.
        List childList = bb.a_2.z(childItems);
        items[8] = new MenuItem(false, ChildModeTitle.INSTANCE, null, null, ChildModeIcon.INSTANCE, null, null, null, null,
                null, null, null, null, childList, null, null, false, null, false, true, false, 3661805);
        items[9] = new BasicMenuItem();
        items[10] = new ConditionalMenuItem(ConditionalItemTitle.INSTANCE, ConditionalItemCheck.INSTANCE);
        CacheTable table = CacheTables.SETTINGS_TABLE;
        // The only entry here that passes a CacheTable, SETTINGS_TABLE, in the ninth argument,
        // where every other call passes null.
        items[11] = new MenuItem(false, TableTitle.INSTANCE, null, null, null, null, null, null, table, null, null, null,
                TableVisibility.INSTANCE, null, null, null, false, null, false, true, false, 3665661);
        // Startup, logging and feedback each bind one Preferences key; of the three, only logging
        // also passes a fifteenth-argument handler, LoggingChangeAction.
        items[12] = new MenuItem(false, StartupTitle.INSTANCE, null, null, null, null, null, Preferences.STARTUP, null, null,
                null, null, StartupVisibility.INSTANCE, null, null, null, false, null, false, false, true, 3141501);
        items[13] = new MenuItem(false, LoggingTitle.INSTANCE, null, null, null, null, null, Preferences.LOGGING, null, null,
                null, null, LoggingVisibility.INSTANCE, null, LoggingChangeAction.INSTANCE, null, false, null, false, true,
                false, 3649405);
        items[14] = new MenuItem(false, FeedbackTitle.INSTANCE, null, null, null, null, null, Preferences.FEEDBACK, null,
                null, null, null, FeedbackVisibility.INSTANCE, null, null, null, false, null, false, false, false, 4190077);
        // Ten time-related entries, filled 0 to 9, that become the sub-entry list of items[15].
        MenuItem[] timeItems = new MenuItem[10];
        Preferences clockFormat = Preferences.CLOCK_FORMAT;
        timeItems[0] = new MenuItem(false, ClockFormatTitle.INSTANCE, null, null, ClockFormatIcon.INSTANCE, null, null,
                clockFormat, null, ClockFormatOptions.INSTANCE, null, null, null, null, ClockFormatChangeAction.INSTANCE,
                null, false, null, false, false, true, 3128685);
        Preferences timeOffset = Preferences.TIME_OFFSET;
        // TIME_OFFSET choices come from TimeOffsetOptions as minutes from -720 to 720 in steps of
        // 30; SyncIntervalAction turns the stored value into milliseconds, e.g. 90 becomes
        // 5,400,000, for AppConstants.setTimeOffset.
        timeItems[1] = new MenuItem(false, TimeOffsetTitle.INSTANCE, null, null, DefaultIconProvider.INSTANCE, null, null,
                timeOffset, null, TimeOffsetOptions.INSTANCE, null, null, null, null, SyncIntervalAction.INSTANCE, null,
                false, null, false, false, true, 3128685);
        Preferences timeWarp = Preferences.TIME_WARP;
        // TimeWarpLabel joins two resource strings with a separator and a closing parenthesis;
        // TvIconProvider supplies the fixed t value for the icon position.
        timeItems[2] = new MenuItem(false, TimeWarpLabel.INSTANCE, null, null, TvIconProvider.INSTANCE, null, null, timeWarp,
                null, TimeWarpOptions.INSTANCE, null, null, TimeWarpVisibility.INSTANCE, null, null, null, false, null,
                false, false, true, 3140973);
        Preferences timeSync = Preferences.TIME_SYNC;
        timeItems[3] = new MenuItem(false, TimeSyncTitle.INSTANCE, null, null, null, null, null, timeSync, null, null, null,
                null, TimeSyncVisibility.INSTANCE, null, TimeSyncChangeAction.INSTANCE, null, false, null, false, false,
                true, 3125117);
        timeItems[4] = new MenuItem(false, DateDisplayTitle.INSTANCE, null, null, null, null, null, Preferences.DATE_DISPLAY,
                null, null, null, null, DateDisplayVisibility.INSTANCE, null, null, null, false, null, false, false, true,
                3141501);
        timeItems[5] = new MenuItem(false, ShowSecondsTitle.INSTANCE, null, null, null, null, null, Preferences.SHOW_SECONDS,
                null, null, null, null, ShowSecondsVisibility.INSTANCE, null, null, null, false, null, false, false, true,
                3141501);
        Preferences timeShift = Preferences.TIME_SHIFT;
        timeItems[6] = new MenuItem(false, TimeShiftTitle.INSTANCE, null, null, TimeShiftIcon.INSTANCE, null, null,
                timeShift, null, TimeShiftOptions.INSTANCE, null, null, TimeShiftVisibility.INSTANCE, null, null, null,
                false, null, false, false, true, 3140973);
        timeItems[7] = new MenuItem(false, TimeServerTitle.INSTANCE, null, null, null, null, null, Preferences.TIME_SERVER,
                null, null, null, null, TimeServerVisibility.INSTANCE, null, TimeServerChangeAction.INSTANCE, null, false,
                null, false, false, false, 4173693);
        Preferences urlOverride = Preferences.URL_OVERRIDE;
        // DisabledFlag returns false for this entry's thirteenth argument in every case;
        // ClearPendingErrorAction rebuilds UrlBuilder.current from URL_OVERRIDE and clears it when
        // the value is null.
        timeItems[8] = new MenuItem(false, UrlOverrideTitle.INSTANCE, null, null, UrlOverrideIcon.INSTANCE, null, null,
                urlOverride, null, null, null, null, DisabledFlag.INSTANCE, null, ClearPendingErrorAction.INSTANCE, null,
                false, null, false, false, false, 4173677);
        // No preference here; the click action opens a ChannelMenu with the same
        // clear_modifications resource that ClearModificationsLabel uses for the label.
        timeItems[9] = new MenuItem(false, ClearModificationsLabel.INSTANCE, null, null, ItemIdFactory.INSTANCE, null, null,
                null, null, null, null, null, null, null, null, ClearModificationsDialogAction.INSTANCE, false, null, false,
                false, false, 4161517);
        List timeList = bb.a_2.z(timeItems);
        items[15] = new MenuItem(false, TimeSettingsTitle.INSTANCE, null, null, TimeSettingsIcon.INSTANCE, null, null, null,
                null, null, null, null, null, timeList, null, null, false, null, false, true, true, 2613229);
        MenuItem[] displayItems = new MenuItem[6];
        Preferences clockDisplay = Preferences.DISPLAY_CLOCK;
        displayItems[0] = new MenuItem(false, ClockDisplayTitle.INSTANCE, null, null, null, null, null, clockDisplay, null,
                null, null, null, ClockDisplayVisibility.INSTANCE, null, null, null, false, null, false, false, false,
                4190077);
        // Logo, name, number and progress bind only a title and a key, with no thirteenth-argument
        // predicate and no handler.
        displayItems[1] = new MenuItem(false, LogoDisplayTitle.INSTANCE, null, null, null, null, null,
                Preferences.DISPLAY_LOGO, null, null, null, null, null, null, null, null, false, null, false, false, false,
                4194173);
        displayItems[2] = new MenuItem(false, NameDisplayTitle.INSTANCE, null, null, null, null, null,
                Preferences.DISPLAY_NAME, null, null, null, null, null, null, null, null, false, null, false, false, false,
                4194173);
        displayItems[3] = new MenuItem(false, NumberDisplayTitle.INSTANCE, null, null, null, null, null,
                Preferences.DISPLAY_NUMBER, null, null, null, null, null, null, null, null, false, null, false, false,
                false, 4194173);
        // Of the six fixed display entries, only this one passes a fifteenth-argument handler,
        // ProgramDisplayChangeAction.
        displayItems[4] = new MenuItem(false, ProgramDisplayTitle.INSTANCE, null, null, null, null, null,
                Preferences.DISPLAY_PROGRAM, null, null, null, null, null, null, ProgramDisplayChangeAction.INSTANCE, null,
                false, null, false, false, false, 4177789);
        displayItems[5] = new MenuItem(false, ProgressDisplayTitle.INSTANCE, null, null, null, null, null,
                Preferences.DISPLAY_PROGRESS, null, null, null, null, null, null, null, null, false, null, false, false,
                false, 4194173);
        // Copied into an ArrayList so the addAll below never works on the List that bb.a_2.z
        // returned, whatever kind that is.
        List displayList = new java.util.ArrayList<>(bb.a_2.z(displayItems));
        // DisplayModeItems' entries come after the six fixed ones, in the order of its array.
        displayList.addAll(java.util.Arrays.asList(DisplayModeItems.items()));
        items[16] = new MenuItem(false, DisplaySettingsTitle.INSTANCE, null, null, ListIconProvider2.INSTANCE, null, null,
                null, null, null, null, null, DisplaySettingsVisibility.INSTANCE, displayList, null, null, false, null,
                false, true, false, 3657709);
        items[17] = new TrailingMenuItem();
        return items;
    }
}
