/*
 * Builds and shows the option menus for channel groups and categories. showMenu and open go
 * through showMenuIfAllowed, which may ask for an unlock before showing the multi-channel menu
 * built by showCategoryMenu. showChannelOptions picks one of three menus: none, a special-category
 * menu, or a regular category menu. showSortMenu lists the sort orders. Each menu is a ChannelMenu
 * filled by ChannelMenu.addItem calls, whose action objects capture the activity, the callbacks
 * and the group, and is then shown on the activity. Labels, check states and conditional items are
 * read from preferences and settings each time a menu is built.
 */
package app.ui.actions;

import android.app.Activity;

import androidx.fragment.app.t0_2;
import androidx.lifecycle.c0_2;
import bg.varnalan.tv.R;
import fa.Lazy;
import fa.Pair;
import fa.d_2;
import app.epg.ActivityRunner;
import app.epg.AppState;
import app.epg.CategoryMenuState;
import app.epg.SettingsManager;
import cache.CacheTable;
import net.steamcrafted.materialiconlib.a_2.b_2;
import pa.Function0;
import pa.Function1;
import pc.IconFactory;
import studio.daldefen.ottnavigator.OttApp;
import app.settings.Preferences;
import app.settings.StringSettings;
import app.palette.ChannelMenu;
import u9.StringDecoder;
import channel.ChannelGroup;
import channel.SpecialCategory;
import app.core.DialogHelper;
import app.core.UiOptions;
import app.playlists.CategoryKind;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds only static methods and keeps no instance state; the only cached value it uses is the
 * disabled flag kept in CategoryMenuState.
 */
public final class ChannelMenus {

    /**
     * Bit 4 of i decides whether callback is forwarded: with i = 4 or 6 it is replaced by null,
     * with i = 0 or 1 it is passed on. The second callback is always null on this path.
     */
    public static void showMenu(final ChannelGroup channel, final Activity activity, final Function0 callback, int i) {
        showMenuIfAllowed(activity, (i & 4) != 0 ? null : callback, null, channel);
    }

    /**
     * Delegates to showMenu unchanged, so bit 4 of i has the same effect here.
     */
    public static void open(ChannelGroup channel, Activity activity, Function0 callback, int i) {
        showMenu(channel, activity, callback, i);
    }


    /**
     * Builds the multi-channel action menu for a group. The ResetChannelsAction goes to the
     * ChannelMenu constructor rather than to any item. One ChannelDeleteAction and the two wrapped
     * actions below are created once and shared by all items, so every item reports back through
     * the same objects.
     */
    public static void showCategoryMenu(final Activity activity, final Function0 callback, final Function1 moreCallback, final ChannelGroup channel) {
        ChannelMenu menu = new ChannelMenu(t0_2.a(R.string.action_with_multiple_channels, -7148234749608185344L), new ResetChannelsAction(activity, callback, moreCallback, channel), false, 4);
        ChannelMenu.addHeader(menu, channel.title, null, 2);
        // The wrapped refresh action is given to most items. The wrapped reload action built next
        // goes only to the hidden-channels item and the restore item.
        final ChannelGroupRefreshAction simulateClickAction = new ChannelGroupRefreshAction(channel);
        d_2 onClickAction = new d_2<>(simulateClickAction);
        final ReloadAction3 simulateMoveAction = new ReloadAction3(channel);
        d_2 onMoveAction = new d_2<>(simulateMoveAction);
        final ChannelDeleteAction channelDeleteAction = new ChannelDeleteAction(activity, callback, moreCallback, channel);
        // The favourites item appears only when the favoritesMode preference is zero or more; a
        // negative value leaves it out.
        if (Preferences.intValue(Preferences.favoritesMode) >= 0) {
            ChannelMenu.addItem(menu, t0_2.a(R.string.category_fav_channels, -7148234908521975296L),
                    null, null, false, true, new IconFactory(99), null, null, null, null, false, null, null, null,
                    new FavoritesAction(activity, onClickAction, channelDeleteAction, callback), 32718);
        }

        ChannelMenu.addItem(menu,
                t0_2.a(R.string.channel_more_hide_desc, -7148235067435765248L), null, null, false, true, null, b_2.c0, null, null, null, false,
                null, null, null, new HiddenChannelsDialogAction(activity, onMoveAction, channelDeleteAction, callback), 32686);
        ChannelMenu.addItem(menu, t0_2.a(R.string.channel_move_cat, -7148235226349555200L), null, null, false, true, null, b_2.p0, null, null, null, false, null, null, null,
                new ActivityLaunchAction(activity, onClickAction, channelDeleteAction, callback, channel), 32686);
        // Restricting access needs the runner to be available and is offered only for groups that
        // are not special.
        if (ActivityRunner.isAvailable() && !channel.isSpecial()) {
            ChannelMenu.addItem(menu, t0_2.a(R.string.ch_man_restrict_access, -7148235385263345152L), null, null, false, true, null, b_2.E0, null, null, null, false, null, null, null,
                    new Matcher(activity, onClickAction, channelDeleteAction, callback), 32686);
        }

        // The child-profile item is offered only while child mode is off, and its callback is
        // adapted with functions.Function0.of before it is passed on.
        if (!Preferences.childMode.isEnabled()) {
            ChannelMenu.addItem(menu, t0_2.a(R.string.ch_manage_child_on, -7148235544177135104L), null, null, false, true, null, b_2.C2, null, null, null, false, null, null, null,
                    new ShowChildProfilesAction(activity, onClickAction, channelDeleteAction, functions.Function0.of(callback)), 32686);
        }

        ChannelMenu.addItem(menu,
                t0_2.a(R.string.ch_opt_change_number, -7148235703090925056L), null, null, false, true, null, b_2.U0, null, null, null, false, null, null, null,
                new ChangeNumberAction(activity, onClickAction, channelDeleteAction, callback), 32686);

        ChannelMenu.addItem(menu, t0_2.a(R.string.play_switch_codec, -7148235862004715008L), null, null, false, true, null, b_2.o1, null, null, null, false, null, null, null,
                new CodecListAction(activity, onClickAction, channelDeleteAction), 32686);

        // The time-shift label is the resource string with a decoded suffix appended. Unlike the
        // other items, this action receives the group directly and gets the click action as its
        // last argument.
        ChannelMenu.addItem(menu,
                t0_2.a(R.string.cfg_time_shift_from_utc, -7148236020918504960L)
                        .concat(StringDecoder.decode(-7148236175537327616L)), null, null, false, true, null, b_2.q2,
                null, null, null, false, null, null, null,
                new ChannelPickerAction(activity, channel, channelDeleteAction, onClickAction), 32686);

        ChannelMenu.addItem(menu,
                t0_2.a(R.string.restore_state, -7148236205602098688L), null, null, false, true, new IconFactory(67), null, null, null, null, false,
                null, null, null, new BackupRestoreAction(activity, onMoveAction, channelDeleteAction, callback), 32718);

        // The menu is shown once, after every conditional item has been decided.
        menu.show(activity);
    }

    /**
     * Gate in front of the action built here: special categories get nothing, and restricted
     * editing can require an unlock first.
     */
    public static void showMenuIfAllowed(Activity activity, Function0 function0, Function1 function1, ChannelGroup channel) {
        StringDecoder.decode(-7148229239165144576L);
        StringDecoder.decode(-7148229256345013760L);
        // SpecialCategory instances return at once, so no menu opens and neither callback runs for
        // them.
        if (channel instanceof SpecialCategory) {
            return;
        }

        AdultConsentAction showAction = new AdultConsentAction(activity, function0, function1, channel);
        // All three conditions must hold: the restrictEditing preference, an enabled lock in the
        // app services, and ActivityRunner reporting level 2 as locked. In that case the
        // restriction message is shown and the same AdultConsentAction runs only through the
        // unlock's CallbackRunner; otherwise it runs at once.
        if (Preferences.restrictEditing.get(true) && OttApp.AppServices.get().isLockEnabled() && ActivityRunner.isLocked(2)) {
            DialogHelper.showMessage(activity, OttApp.AppServices.get().getString(R.string.editing_is_restricted), null);
            ActivityRunner.unlock(activity, 2, true, new CallbackRunner(showAction));
        } else {
            showAction.invoke();
        }
    }

    /**
     * Returns without a menu when the category menu is disabled or the management level is
     * negative. Level 0 gives the regular menu without the change-type item, and any higher level
     * adds that item.
     */
    public static final void showChannelOptions(final ChannelGroup channel, final Activity activity, final Function0 callback, final Function1 moveCallback) {
        int level = Preferences.intValue(Preferences.categoryManagementLevel);
        Boolean bool = CategoryMenuState.disabled;
        boolean disabled;
        // The disabled flag is cached in CategoryMenuState. The first call reads the preference
        // and stores it, and later calls use the stored value as long as it stays non-null.
        if (bool == null) {
            bool = Preferences.categoryMenuDisabled.get(true);
            CategoryMenuState.disabled = bool;
        }
        disabled = bool;
        if (disabled || level < 0) {
            return;
        }
        boolean isSpecial = channel.isSpecial();
        if (isSpecial) {
            // ordinal 15 gets no menu, ordinal 16 gets its own short menu
            int ordinal = channel.type.ordinal();
            if (ordinal != 15) {
                if (ordinal != 16) {
                    // Full menu for special categories other than ordinals 15 and 16.
                    ChannelMenu menu = new ChannelMenu(channel.title, null, false, 6);
                    // Only the Recent kind offers clearing the list, and the same kind is kept out
                    // of the sort-order item further down.
                    if (channel.type == CategoryKind.Recent) {
                        ChannelMenu.addItem(menu, t0_2.a(R.string.clear_list, -7148233143290416640L), null,
                                null, false, false, new IconFactory(37), null, null, null, null, false, null,
                                null, null, ResetStateAction.INSTANCE, 32734);
                    }
                    // Rearranging needs both a move callback and the global rearrangeEnabled
                    // option.
                    if (moveCallback != null && UiOptions.rearrangeEnabled) {
                        ChannelMenu.addItem(menu, t0_2.a(R.string.pos_rearrange, -7148233302204206592L),
                                null, null, false, true, null, b_2.O1, null, null, null, false, null, null, null,
                                new ValueInvokeAction(moveCallback, channel), 32686);
                    }
                    // indexOf is computed once and serves both as the item's check state and as
                    // the value handed to LogValueAction, so the action receives the state that
                    // was shown.
                    boolean indexOf = xa.i_2.T(channel.title, SettingsManager.getSettingValue(AppState.settings, StringDecoder.decode(-7148233456823029248L)));
                    ChannelMenu.addItem(menu, t0_2.a(R.string.cat_manage_start_this_cat_on, -7148233478297865728L),
                            null, null, false, false, null, null, null, null, indexOf, false, null, null, null,
                            new LogValueAction(channel, indexOf), 31742);
                    // Mark-all-viewed is offered only for the New kind, and its action receives
                    // only the callback.
                    if (channel.type == CategoryKind.New) {
                        ChannelMenu.addItem(menu, t0_2.a(R.string.mark_all_viewed, -7148233637211655680L),
                                null, null, false, false, null, b_2.M, null, null, null, false, null, null, null,
                                new MarkAllViewedAction(callback), 32702);
                    }
                    ChannelMenu.addItem(menu, t0_2.a(R.string.action_with_multiple_channels, -7148233796125445632L),
                            null, null, false, true, null, b_2.e1, null, null, null, false, null, null, null,
                            new ChannelGroupAction(activity, callback, channel), 32686);
                    if (channel.type != CategoryKind.Recent) {
                        String value = t0_2.a(R.string.select_sort_order, -7148233955039235584L);
                        String string;
                        long checkKey;
                        // The subtitle reads yes when the group has its own sortOrder and shows
                        // the default label when sortOrder is null.
                        if (channel.getSourceInfo().sortOrder != null) {
                            string = OttApp.AppServices.get().getString(R.string.yes);
                            checkKey = -7148234113953025536L;
                        } else {
                            string = OttApp.AppServices.get().getString(R.string.by_default);
                            checkKey = -7148234272866815488L;
                        }
                        StringDecoder.decode(checkKey);
                        ChannelMenu.addItem(menu, value, string, null, false, true, null, b_2.N1, null, null, null, false,
                                null, null, null, new AddItemAction(activity, callback, channel), 32684);
                    }
                    // The item is checked when any of the three main-screen row settings holds
                    // this group's key. For example, a key stored in the second row marks it
                    // checked.
                    ArrayList list = ga.e.o(new String[]{StringSettings.mainScreenRowFirst.get(), StringSettings.mainScreenRowSecond.get(), StringSettings.mainScreenRowThird.get()});
                    ChannelMenu.addItem(menu, t0_2.a(R.string.show_on_main_screen, -7148234431780605440L),
                            null, null, false, true, null, null, null, null, list.contains(channel.key), false, null, null,
                            null, new SpecialMainScreenAction(channel, activity), 31726);
                    // The last item opens the category manager and needs only the activity.
                    ChannelMenu.addItem(menu, t0_2.a(R.string.cfg_channel_manager_categories, -7148234590694395392L),
                            null, null, false, false, new IconFactory(73), null, null, null, null, false, null, null, null,
                            new CategoryManagerAction(activity), 32734);
                    menu.show(activity);
                } else {
                    // Short menu for ordinal 16, with only a rename item and a main-screen toggle.
                    // Both items are keyed on a search string rather than on the group key.
                    ChannelMenu menu = new ChannelMenu(channel.title, null, false, 6);
                    String queryFirstNameOnMedia = channel.title;

                    // search is a decoded prefix followed by the title, so two groups with the
                    // same title map to the same main-screen entry.
                    String search = StringDecoder.decode(-7148232808282967552L) + queryFirstNameOnMedia;
                    // The three row settings are handed to the actions as CacheTable objects
                    // rather than as a snapshot of their values.
                    CacheTable[] cacheTableArray = new CacheTable[3];
                    cacheTableArray[0] = StringSettings.mainScreenRowFirst;
                    cacheTableArray[1] = StringSettings.mainScreenRowSecond;
                    cacheTableArray[2] = StringSettings.mainScreenRowThird;
                    List list = bb.a_2.z(cacheTableArray);
                    ChannelMenu.addItem(menu, t0_2.a(R.string.ch_manage_rename, -7148232825462836736L),
                            null, null, false, true, null, b_2.A1, null, null, null, false, null, null, null,
                            new RenameSearchAction(channel, activity, list, callback, search), 32686);
                    String title = t0_2.a(R.string.show_on_main_screen, -7148232984376626688L);
                    ArrayList values = new ArrayList<>();
                    // Null row values are skipped, so only rows that are set take part in the
                    // contains check below.
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        String value = ((CacheTable) iterator.next()).get();
                        if (value != null) {
                            values.add(value);
                        }
                    }
                    // Checked when one of the non-null row values equals search.
                    ChannelMenu.addItem(menu, title, null, null, false, true, null, null, null, null, values.contains(search), false,
                            null, null, null, new ShowPlaylistAction(activity, search, list), 31726);
                    menu.show(activity);
                }
            }
        } else {
            // Regular categories start with an optional hidden-status header and then either a
            // show item or a hide item.
            ChannelMenu menu2 = new ChannelMenu(channel.title, null, false, 6);
            // hidden is derived once from the source info's hidden flag and decides both the
            // header and which of the two items appears.
            boolean hidden = c0_2.b(channel.getSourceInfo().hidden, Boolean.TRUE);
            if (hidden) {
                ChannelMenu.addHeader(menu2, null, R.string.ch_manage_status_hidden, 1);
            }
            if (hidden) {
                ChannelMenu.addItem(menu2, t0_2.a(R.string.ch_manage_show, -7148229299294686720L),
                        null, null, false, true, null, b_2.b3, null, null, null, false, null, null, null, new ToggleHiddenAction(channel), 32686);
            } else {
                ChannelMenu.addItem(menu2, t0_2.a(R.string.channel_more_hide_desc, -7148229458208476672L),
                        null, null, false, true, null, b_2.c0, null, null, null, false, null, null, null, new RefreshAndCheckAction(activity, callback, channel), 32686);
            }

            ChannelMenu.addItem(menu2, t0_2.a(R.string.ch_manage_rename, -7148229617122266624L), null, null, false,
                    true, null, b_2.A1, null, null, null, false, null, null, null, new RenameCategoryAction(activity, callback, channel), 32686);
            // The item's icon comes from the current kind's iconFactory and icon, so it reflects
            // the type in effect.
            if (level > 0) {
                String s3 = t0_2.a(R.string.change_category_type, -7148229776036056576L);
                CategoryKind categoryKind = channel.type;
                ChannelMenu.addItem(menu2, s3, null, null, false, true, categoryKind.iconFactory, categoryKind.icon, null, null, null, false,
                        null, null, null, new ChangeCategoryTypeAction(activity, callback, moveCallback, channel), 32654);
            }

            // Offered whenever a move callback is supplied; the rearrangeEnabled option is not
            // consulted here.
            if (moveCallback != null) {
                ChannelMenu.addItem(menu2, t0_2.a(R.string.pos_rearrange, -7148229934949846528L), null, null, false, true, null, b_2.O1, null, null, null, false,
                        null, null, null, new ChannelSelectAction(moveCallback, channel), 32686);
            }

            // The restricted flag sets the initial check state. ToggleFilterAction is passed as a
            // separate callback.
            if (ActivityRunner.isAvailable()) {
                String s4 = t0_2.a(R.string.ch_man_restrict_access, -7148230093863636480L);
                ChannelMenu.addItem(menu2, s4, null, new ToggleFilterAction(channel),
                        false, false, null, null, null, null, c0_2.b(channel.getSourceInfo().restricted, Boolean.TRUE), false, null, null, null, new ToggleFlagAction2(channel),
                        31738);
            }

            // Same multi-channel entry as in the special menu, built with ChannelGroupAction.
            ChannelMenu.addItem(menu2, t0_2.a(R.string.action_with_multiple_channels, -7148230252777426432L), null, null, false, true,
                    null, b_2.e1, null, null, null, false, null, null, null, new ChannelGroupAction(activity, callback, channel), 32686);
            // As in the special branch, the computed state is both the check mark and the argument
            // given to StartCategoryAction.
            boolean indexOf = xa.i_2.T(channel.title, SettingsManager.getSettingValue(AppState.settings, StringDecoder.decode(-7148230407396249088L)));
            ChannelMenu.addItem(menu2, t0_2.a(R.string.cat_manage_start_this_cat_on, -7148230428871085568L),
                    null, null, false, false, null, null, null, null, indexOf, false, null, null, null, new StartCategoryAction(channel, indexOf), 31742);
            String value = t0_2.a(R.string.select_sort_order, -7148230587784875520L);
            String string;
            long checkKey;
            // The subtitle reads yes for a custom sortOrder and shows the default label for null.
            // The action receives the callback adapted through functions.Function0.of.
            if (channel.getSourceInfo().sortOrder != null) {
                string = OttApp.AppServices.get().getString(R.string.yes);
                checkKey = -7148230746698665472L;
            } else {
                string = OttApp.AppServices.get().getString(R.string.by_default);
                checkKey = -7148230905612455424L;
            }
            StringDecoder.decode(checkKey);
            ChannelMenu.addItem(menu2, value, string, null,
                    false, true, null, b_2.N1, null, null, null, false, null, null, null, new ShowChoiceAction(activity, functions.Function0.of(callback), channel), 32684);
            // Same main-screen check as in the special branch: the item is checked when any of the
            // three row settings holds channel.key.
            ArrayList list = ga.e.o(new String[]{StringSettings.mainScreenRowFirst.get(), StringSettings.mainScreenRowSecond.get(), StringSettings.mainScreenRowThird.get()});
            ChannelMenu.addItem(menu2, t0_2.a(R.string.show_on_main_screen, -7148231064526245376L), null,
                    null, false, true, null, null, null, null, list.contains(channel.key), false, null, null, null, new MainScreenAction(channel, activity), 31726);
            // targetCategory becomes the item's subtitle and is passed as it is, including when it
            // is null.
            String category = channel.getSourceInfo().targetCategory;
            ChannelMenu.addItem(menu2, t0_2.a(R.string.place_in_other_category, -7148231223440035328L), category,
                    null, false, true, null, b_2.n0, null, null, null, false, null, null, null, new PlaceInOtherCategoryAction(activity, callback, moveCallback, channel), 32684);
            menu2.show(activity);
        }
    }

    /**
     * Lists five sort choices: null for the default, plus keys 0 to 3. Each item's check state
     * comes from the group's current sortOrder and that entry's key, and choosing an entry runs
     * SelectSortOrderAction with its key.
     */
    public static final void showSortMenu(final ChannelGroup channel, final Activity activity, final Function0 callback) {
        String title = t0_2.a(R.string.settings_channel_sort_mode, -7148231859095195136L);
        // SortMenuBackAction is attached to the menu itself and receives the activity, the
        // callback and the group.
        SortMenuBackAction menu3 = new SortMenuBackAction(activity, callback, channel);
        ChannelMenu menu2 = new ChannelMenu(title, menu3, false, 4);
        Integer album_order = channel.getSourceInfo().sortOrder;
        Pair[] pairs = new Pair[5];
        // The null key stands for no custom order, which matches the sortOrder null test behind
        // the subtitle in showChannelOptions.
        pairs[0] = new Pair<>(null, t0_2.a(R.string.by_default, -7148232018008985088L));
        pairs[1] = new Pair<>(0, t0_2.a(R.string.settings_channel_sort_mode_freq, -7148232176922775040L));
        pairs[2] = new Pair<>(1, t0_2.a(R.string.settings_channel_sort_mode_prov, -7148232335836564992L));
        pairs[3] = new Pair<>(2, t0_2.a(R.string.settings_channel_sort_mode_name, -7148232494750354944L));
        pairs[4] = new Pair<>(3, t0_2.a(R.string.settings_channel_sort_mode_numb, -7148232653664144896L));
        for (Map.Entry entry : (Set<Map.Entry>) ga.u_2.P(pairs).entrySet()) {
            Integer num = (Integer) entry.getKey();
            ChannelMenu.addItem(menu2, (String) entry.getValue(), null, null,
                    false, true, null, null, null, null, c0_2.b(album_order, num), false, null, null, null,
                    new SelectSortOrderAction(channel, activity, callback, num), 31726);
        }
        menu2.show(activity);
    }

    /**
     * Returns the lazy's value cast to List. The first access triggers initialization, and a value
     * that is not a List throws ClassCastException.
     */
    public static final List channelsOf(kotlin.Lazy lazy) {
        return (List) lazy.getValue();
    }

    /**
     * Same cast for the fa.Lazy type; a value that is not a List throws ClassCastException.
     */
    public static final List getListValue(Lazy lazy) {
        return (List) lazy.getValue();
    }
}
