/*
 * Defines a settings section as one root MenuItem built from SectionDesc, TransparencyValueDesc,
 * EIcon and the children from createItems. Most children bind a Preferences key to singleton
 * providers for text, icon, option map and boolean check. The list also holds one action item that
 * starts a guide load.
 */
package app.settings;

import java.util.List;

public final class SettingsScreen extends MenuItem {

    public SettingsScreen() {
        // createItems is a static call inside the super arguments, because instance methods cannot
        // run before the superclass constructor returns.
        super(
            false, SectionDesc.INSTANCE, TransparencyValueDesc.INSTANCE, null,
            EIcon.INSTANCE, null, null, null, null, null, null, null, null,
            createItems(), null, null, false, null, false, false, false, 4186089
        );
    }

    private static List createItems() {
        MenuItem menuItem = new MenuItem(false, AllowListDesc.INSTANCE, null, null, null, null, null, Preferences.LIST_DESCRIPTION, null, null, null, null, LowValueCheck.INSTANCE, null, null, null, false, null, false, false, true, 3141501);

        // Because InvertedPercentOptions inverts its keys, GUIDE_TRANSPARENCY stores 100 minus the
        // percentage shown.
        MenuItem menuItem2 = new MenuItem(false, TransparencyDesc.INSTANCE, null, null, M0Icon.INSTANCE, null, null, Preferences.GUIDE_TRANSPARENCY, null, InvertedPercentOptions.INSTANCE, null, null, null, null, null, null, false, null, false, false, false, 4193645);

        // PREV_ITEMS_COUNT offers auto (-1) and none (0) through AutoDetectOptions and is paired
        // with ConditionalFlag.
        MenuItem menuItem3 = new MenuItem(false, PrevNDesc.INSTANCE, null, null, I1Icon.INSTANCE, null, null, Preferences.PREV_ITEMS_COUNT, null, AutoDetectOptions.INSTANCE, null, null, ConditionalFlag.INSTANCE, null, null, null, false, null, false, false, false, 4189549);

        // NEXT_ITEMS_COUNT has plain 0-based numbers only and is paired with NegatedFlag.
        MenuItem menuItem4 = new MenuItem(false, NextNDesc.INSTANCE, null, null, HIcon.INSTANCE, null, null, Preferences.NEXT_ITEMS_COUNT, null, NumericOptions.INSTANCE, null, null, NegatedFlag.INSTANCE, null, null, null, false, null, false, false, false, 4189549);

        // The guide-load item creates a new EpgLoadScheduler from the screen's activity on each
        // selection.
        return bb.a_2.z(new MenuItem[]{
            menuItem, menuItem2, menuItem3, menuItem4,
            new MenuItem(false, NoPosterDesc.INSTANCE, null, null, null, null, null, Preferences.HIDE_POSTER, null, null, null, null, null, null, null, null, false, null, false, false, false, 4194173),
            new MenuItem(false, EpgInfoDesc.INSTANCE, null, null, null, null, null, Preferences.CURRENT_EPG_INFO, null, null, null, null, null, null, null, null, false, null, false, false, false, 4194173),
            // Loads the programme guide now, with its progress dialog.
            new MenuItem(false, screen -> ((AppScreen) screen).activity.getString(bg.varnalan.tv.R.string.guide_load_now), null, null, null, null, null, null, null, null, null, null, null, null, null,
                    screen -> new EpgLoadScheduler(((AppScreen) screen).activity).invoke(), false, null, false, false, false, 0),
            new MenuItem(false, ScrollSpeedDesc.INSTANCE, null, null, Q1Icon.INSTANCE, null, null, Preferences.SCROLL_SPEED, null, PercentOptions.INSTANCE, null, null, null, null, null, null, false, null, false, false, true, 3145069)
        });
    }
}
