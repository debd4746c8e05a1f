/*
 * Builds the browse screen's settings menu. The constructor prepares a view and attaches a click
 * listener that is given this builder. populateMenu then assembles a ChannelMenu from the current
 * preferences and shows it. Compact mode leaves out the directory-separator toggle and the
 * section-description entry, and a settings level of 0 or more adds an extended section.
 * PopulateMenuAction and populateMediaLibrary both lead back to populateMenu, so the menu can be
 * rebuilt with fresh values.
 */
package app.ui.actions;

import android.view.View;

import app.core.DeviceInfo;
import app.core.DialogHelper;
import app.palette.ChannelMenu;
import app.settings.AppFlags;
import app.settings.Preferences;
import bg.varnalan.tv.R;
import kotlin.sequences.SequencesKt;
import studio.daldefen.ottnavigator.OttApp;

public final class SettingsMenuBuilder {
    /**
     * The browse fragment whose state the menu reads, such as compact mode and the hidden-content
     * flag, and through which the menu is shown.
     */
    public final BrowseFragment owner;

    public SettingsMenuBuilder(final BrowseFragment owner, final String str, final View view) {
        this.owner = owner;
        final boolean enabled = DialogHelper.enabled;
        // The view is prepared before its click listener is attached.
        DialogHelper.prepare(view);
        view.setOnClickListener(new MenuClickListener(str, 0, this));
    }

    /**
     * Builds the whole menu from scratch on each call and reads every preference at that moment,
     * so calling it again after a change shows the current values.
     */
    public static final void populateMenu(final SettingsMenuBuilder settingsMenuBuilder) {
        final OttApp app = OttApp.instance;
        final String string = OttApp.Companion.context().getString(R.string.menu_settings);
        final ChannelMenu channelMenu = new ChannelMenu(string, null, false, 6);
        final BrowseFragment owner = settingsMenuBuilder.owner;
        String subtitle;
        // The directory-separator toggle appears only outside compact mode, and its check state is
        // read from SHOW_DIR_SEPARATOR.
        if (!owner.compactMode) {
            final String string2 = OttApp.Companion.context().getString(R.string.show_dir_sep_from_videos);
            final Boolean checked = Preferences.SHOW_DIR_SEPARATOR.getBoolean(true);
            final ToggleSettingsAction toggleSettingsAction = new ToggleSettingsAction(settingsMenuBuilder);
            subtitle = null;
            ChannelMenu.addItem(channelMenu, string2, null, null, false, false, null, null, null, null, checked, false, null, null, null, toggleSettingsAction, 31742);
        }
        else {
            subtitle = null;
        }
        final String string3 = OttApp.Companion.context().getString(R.string.setting_list_view_title);
        final net.steamcrafted.materialiconlib.a_2.b_2 r3 = net.steamcrafted.materialiconlib.a_2.b_2.r3;
        final Preferences listView = Preferences.LIST_VIEW;
        // subtitle stays null unless LIST_VIEW holds one of the five known values. For example,
        // "card_s" shows the small-cards text, while an unknown or null value shows no subtitle.
        final String s = listView.getString(true);
        if (s != null) {
            switch (s) {
                case "card_s":
                    subtitle = OttApp.Companion.context().getString(R.string.small_cards);
                    break;
                case "hor":
                    subtitle = OttApp.Companion.context().getString(R.string.horizontal_gallery_view);
                    break;
                case "card":
                    subtitle = OttApp.Companion.context().getString(R.string.large_cards);
                    break;
                case "list":
                    subtitle = OttApp.Companion.context().getString(R.string.setting_list_view1);
                    break;
                case "vert":
                    subtitle = OttApp.Companion.context().getString(R.string.vertical_gallery_view);
                    break;
                default:
                    break;
            }
        }
        // The list-view entry is added in every mode and at every settings level.
        ChannelMenu.addItem(channelMenu, string3, subtitle, null, false, false, null, r3, null, null, null, false, null, null, null, new BuildSettingsListAction(settingsMenuBuilder), 32700);
        if (!owner.compactMode) {
            final String string4 = OttApp.Companion.context().getString(R.string.cfg_section_desc);
            final net.steamcrafted.materialiconlib.a_2.b_2 icon = net.steamcrafted.materialiconlib.a_2.b_2.C0;
            // The stored value is checked against "yes" and then "no" to choose the yes or no
            // text; when neither check holds, the auto-detected text is shown.
            final String value = Preferences.SECTION_DESC.getString(true);
            ChannelMenu.addItem(channelMenu, string4,
                    androidx.lifecycle.c0_2.b(value, "yes")
                    ? OttApp.Companion.context().getString(R.string.yes)
                    : androidx.lifecycle.c0_2.b(value, "no")
                    ? OttApp.Companion.context().getString(R.string.no)
                    : OttApp.Companion.context().getString(R.string.auto_detected), null, false, false,
                    null, icon, null, null, null, false, null, null, null, new ShowSectionMenuAction(settingsMenuBuilder), 32700);
        }
        // The VOD-info and local-search toggles are added in every mode; their check state comes
        // from preferences and their actions are shared singletons.
        ChannelMenu.addItem(channelMenu, OttApp.Companion.context().getString(R.string.show_info_before_vod), null, null,
                false, false, null, null, null, null, Preferences.SHOW_INFO_BEFORE_VOD.getBoolean(true), false, null, null, null, ToggleVodInfoAction.INSTANCE, 31742);
        ChannelMenu.addItem(channelMenu, OttApp.Companion.context().getString(R.string.use_local_search), null, null, false,
                false, null, null, null, null, Preferences.USE_LOCAL_SEARCH.getBoolean(true), false, null, null, null, ToggleLocalSearchAction.INSTANCE, 31742);
        androidx.fragment.app.n_2 fragment;
        // A SETTINGS_LEVEL of 0 or more adds the extended section under its own header; a negative
        // level leaves the section out.
        if (Preferences.getInt(Preferences.SETTINGS_LEVEL) >= 0) {
            channelMenu.addHeader(OttApp.Companion.context().getString(R.string.settings_extended));
            // This toggle's check state comes from the fragment's own showHidden flag rather than
            // from a stored preference.
            ChannelMenu.addItem(channelMenu, OttApp.Companion.context().getString(R.string.show_hidden_content), null, null,
                    false, true, null, null, null, null, owner.showHidden, false, null, null, null, new ToggleFlagAction(settingsMenuBuilder), 31726);
            // Besides the layout check, the hide-name entry is offered only when DeviceInfo
            // reports no telephony.
            final fa.d_2 deviceCache = DeviceInfo.packageManagerProvider;
            // the poster option only applies to the gallery layouts
            if (!DeviceInfo.hasTelephony() && SequencesKt.contains(SequencesKt.sequenceOf(new String[]{"hor", "vert"}), listView.getString(true))) {
                final String string5 = OttApp.Companion.context().getString(R.string.hide_name_if_has_poster);
                final Boolean checked = AppFlags.HIDE_NAME_IF_POSTER.get();
                final DismissAction dismissAction = new DismissAction(settingsMenuBuilder);
                // fragment is set to owner on every branch before the show call below.
                fragment = owner;
                ChannelMenu.addItem(channelMenu, string5, null, null, false, true, null, null, null, null, checked, false, null, null, null, dismissAction, 31726);
            }
            else {
                fragment = owner;
            }
            // The reload and temporary stream-link entries belong to the extended section only.
            ChannelMenu.addItem(channelMenu, OttApp.Companion.context().getString(R.string.reload_data), null, null, false,
                    false, null, net.steamcrafted.materialiconlib.a_2.b_2.M2, null, null, null, false, null, null, null,
                    new MediaLibraryDialogAction(settingsMenuBuilder), 32702);
            final String string6 = OttApp.Companion.context().getString(R.string.add_temp_stream_link);
            final net.steamcrafted.materialiconlib.a_2.b_2 h0 = net.steamcrafted.materialiconlib.a_2.b_2.h0;
            ChannelMenu.addItem(channelMenu, string6, OttApp.Companion.context().getString(R.string.menu_live), null, false,
                    true, null, h0, null, null, null, false, null, null, null, new AddTempStreamAction(settingsMenuBuilder), 32684);
        }
        else {
            fragment = owner;
        }
        // The menu is shown only after every entry has been added.
        channelMenu.show(fragment.P());
    }

    /** Shows the menu again (after the stream-link prompt is dismissed); same as populateMenu. */
    public static void populateMediaLibrary(final SettingsMenuBuilder settingsMenuBuilder) { populateMenu(settingsMenuBuilder); }

    /** app.ui.actions.PopulateMenuAction as the app's own Function0, which ActivityRunner.launch is handed. */
    public static final class PopulateMenuAction implements functions.Function0<Object> { private final app.ui.actions.PopulateMenuAction action; public PopulateMenuAction(final SettingsMenuBuilder builder) { this.action = new app.ui.actions.PopulateMenuAction(builder); } @Override public Object invoke() { return action.invoke(); } }
}
