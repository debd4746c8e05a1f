/*
 * Builds the settings menu for one playlist account, plus the sub-menus it opens, and stores
 * changes by writing every account back to preferences. The constructor keeps the activity and
 * account, then either refuses with a message or calls buildItems. buildItems fills one
 * ChannelMenu section by section; in each section the account's engine adds its own items first,
 * followed by built-in checkboxes, toggles and choice lists. Every item reads its state from
 * provider.attrs, and the Lambda classes bound to the items write attrs and call save, the shared
 * path that persists changes.
 */
package app.core;

import android.app.Activity;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import app.util.BoundedCache;
import util.ParamMap;
import app.common.Tasks;
import app.common.TimeOffset;
import app.epg.EpgProfiles;
import app.epg2.EpgDialogs;
import app.helpers.PairLists;
import app.helpers.StringBuilders;
import app.icons.IconRes;
import app.palette.ChannelMenu;
import app.palette.LoadingDialog;
import app.parser.CatchupType;
import app.playlists.PlaylistStore;
import app.profiles.UserProfile;
import app.providers.ProviderTypes;
import app.settings.Preferences;
import app.text.StringDecoder;
import bg.varnalan.tv.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import studio.daldefen.ottnavigator.OttApp;

public final class ProviderSettings {
  public final Activity activity;
  public final PlaylistStore.Account provider;

  public ProviderSettings(Activity activity, PlaylistStore.Account provider){
    this.activity = activity;
    this.provider = provider;
    // Both fields are assigned before this check, so the object keeps its activity and account
    // even when no menu is built.
    if (!provider.isHideable()){
      DialogHelper.showMessage(activity, OttApp.AppServices.context().getString(R.string.can_not_be_edited), null);
      return;
    }
    buildItems();
  }

  /**
   * Lists the key-value pairs that ParamMap.parse reads from one provider attribute: one item per
   * pair, with the key as title and the value as subtitle, then a final item for adding a pair.
   * The remove items and the add item all get the same parsed map, so RemoveEntryTask and
   * FetchAction act on one shared copy. RefreshTask runs when the menu closes.
   */
  public static final void showSettings(ProviderSettings cfg) {
    ChannelMenu menu = new ChannelMenu(StringDecoder.decode(-7148295050949021184L), new RefreshTask(cfg), false, 4);
    Map params = ParamMap.parse(cfg.provider.attrs.get(StringDecoder.decode(-7148295149733268992L)));
    for (Object obj : params.entrySet()) {
      ChannelMenu.addItem(menu, (CharSequence) ((Map.Entry) obj).getKey(), (CharSequence) ((Map.Entry) obj).getValue(), null, false, false, null, net.steamcrafted.materialiconlib.a_2.b_2.c0, null, null, null, false, null, null, null, new RemoveEntryTask(params, cfg, (Map.Entry) obj), 32700);
    }
    ChannelMenu.addItem(menu, androidx.fragment.app.t0_2.a(R.string.add_new_item, -7148295175503072768L), null, null, false, false, null, net.steamcrafted.materialiconlib.a_2.b_2.p1, null, null, null, false, null, null, null, new FetchAction(cfg, params), 32702);
    menu.show(cfg.activity);
  }

  /**
   * Lists the given categories, each with its entry from a map read out of one provider attribute
   * as its subtitle; a category with no entry gets a null subtitle. Selecting a category runs
   * PlaylistImportAction with that category, the full list and the map.
   */
  public static final void showCategories(ProviderSettings cfg, List categories) {
    Map map;
    String attr = cfg.provider.attrs.get(StringDecoder.decode(-7148294252085104128L));
    if (attr != null) {
      // Each piece made with the ',' delimiter gives a key from xa.n_2.C0 and a value from
      // xa.n_2.z0, both using '='. If a key repeats, the map keeps only the last value put.
      Iterable parts = xa.n_2.t0(attr, new char[]{','}, 0, 6);
      int capacity = androidx.lifecycle.c0_2.u(ga.g_2.Q(parts));
      // The initial capacity is never below 16, whatever c0_2.u yields.
      if (capacity < 16) {
        capacity = 16;
      }
      map = new LinkedHashMap(capacity);
      for (String elem : (Iterable<String>) parts) {
        map.put(xa.n_2.C0(elem, '='), xa.n_2.z0(elem, '=', elem));
      }
    } else {
      // With no stored attribute, ga.o_2.i is used as the starting map.
      map = ga.o_2.i;
    }
    // PlaylistImportAction receives this fresh LinkedHashMap, so its changes land in the copy, not
    // in the map built above or in ga.o_2.i.
    LinkedHashMap mutableMap = new LinkedHashMap(map);
    String str = OttApp.AppServices.context().getString(R.string.cfg_channel_manager_categories) + StringDecoder.decode(-7148294436768697856L) + OttApp.AppServices.context().getString(R.string.ch_manage_rename) + StringDecoder.decode(-7148294608567389696L) + OttApp.AppServices.context().getString(R.string.menu_live) + ')';
    ChannelMenu menu = new ChannelMenu(str, new ReloadAction(cfg), false, 4);
    for (Object obj : categories) {
      ChannelMenu.addItem(menu, (String) obj, (CharSequence) mutableMap.get(obj), null, false, false, null, null, null, null, null, false, null, null, null, new PlaylistImportAction((String) obj, cfg, categories, mutableMap), 32764);
    }
    menu.show(cfg.activity);
  }

  /**
   * Adds an item whose subtitle is the label in params for the value stored under key; selecting
   * it runs ParamUploader with the title, params, current value, bold flag and key. Bit 16 resets
   * bold to false and bit 32 resets layoutDiff to null. buildItems passes 64, which sets neither
   * bit, so its bold flag and icon are kept.
   */
  public static void addChoice(ProviderSettings cfg, ChannelMenu menu, String title, String key, Map params, boolean bold, IconRes layoutDiff, int i) {
    // bits of i mark arguments left at their defaults
    if ((i & 16) != 0) {
      bold = false;
    }
    if ((i & 32) != 0) {
      layoutDiff = null;
    }
    String str = cfg.provider.attrs.get(key);
    // An unset attribute falls back to the same decoded key that buildItems uses for autoOption
    // and allOption. In that case the subtitle shows that option's label, for example the
    // auto-detected text for the reload interval.
    if (str == null) {
      str = StringDecoder.decode(-7148295046654053888L);
    }
    ChannelMenu.addItem(menu, title, (String) params.get(str), null, false, bold, layoutDiff, null, null, null, null, false, null, null, null, new ParamUploader(title, params, cfg, str, bold, key), 32652);
  }

  public static void saveSettings(Function0 function0) {
    save(function0);
  }

  /**
   * The callback runs first, so any attrs it changes are included in the JSON written afterwards.
   * Every account in PlaylistStore.accounts is serialised and passed to
   * PlaylistStore.saveEncrypted with the shared preferences, so saving one provider rewrites all
   * of them.
   */
  public static void save(Function0 function0) {
    if (function0 != null) {
      function0.invoke();
    }
    PlaylistStore playlistStore = PlaylistStore.INSTANCE;
    SharedPreferences d = Preferences.store.getPreferences();
    PlaylistStore.saveEncrypted(PlaylistStore.toJson(PlaylistStore.accounts), d);
  }

  /**
   * Adds an item that shows the raw attribute under key as its subtitle and runs
   * ProviderValueAction with the title and key. Bit 8 resets checkable, bit 16 resets layoutDiff
   * and bit 32 resets icon. For example, 24 keeps only the icon, 40 keeps only layoutDiff, and 32
   * keeps checkable and layoutDiff.
   */
  public static void addToggle(ProviderSettings cfg, ChannelMenu menu, String title, String key, boolean checkable, IconRes layoutDiff, net.steamcrafted.materialiconlib.a_2.b_2 icon, int i) {
    // bits of i mark arguments left at their defaults
    if ((i & 8) != 0) {
      checkable = false;
    }
    if ((i & 16) != 0) {
      layoutDiff = null;
    }
    if ((i & 32) != 0) {
      icon = null;
    }
    ChannelMenu.addItem(menu, title, cfg.provider.attrs.get(key), null, false, checkable, layoutDiff, icon, null, null, null, false, null, null, null, new ProviderValueAction(title, key, cfg), 32652);
  }

  /**
   * Adds a checkbox bound to one attribute key. The plain form is checked when the c0_2.b check
   * against one decoded marker holds, and it is wired to ToggleListener and ToggleAction. The
   * inverted form negates the check against a second marker and is wired to InvertedToggleListener
   * and InvertedToggleAction. The listener and the action of each form use the same marker, so the
   * shown state follows each click.
   */
  public final void addCheckbox(ChannelMenu menu, String title, String key, boolean invert) {
    if (!invert) {
      boolean b = androidx.lifecycle.c0_2.b(this.provider.attrs.get(key), StringDecoder.decode(-7148294926394969600L));
      ChannelMenu.addItem(menu, title, null, new ToggleListener(key, this), false, false, null, null, null, null, b, false, null, null, null, new ToggleAction(key, this), 31738);
      return;
    }
    boolean b2 = androidx.lifecycle.c0_2.b(this.provider.attrs.get(key), StringDecoder.decode(-7148294934984904192L)) ^ true;
    ChannelMenu.addItem(menu, title, null, new InvertedToggleListener(key, this), false, false, null, null, null, null, b2, false, null, null, null, new InvertedToggleAction(key, this), 31738);
  }

  /**
   * Builds and shows the full settings menu. For each section the header is added first, then
   * getEngine().addSettings is called with a decoded section key, so engine items come before the
   * built-in ones. isFile, isBasic, the account type and the profile count decide which built-in
   * items appear.
   */
  public final void buildItems() {
    ChannelMenu menu = new ChannelMenu(androidx.fragment.app.t0_2.a(R.string.btn_provider_attrs, -7148287053719916032L), null, false, 6);
    PlaylistStore.Account account = this.provider;
    ChannelMenu.addTitle(menu, account.name, null, 2);
    // The provider title is added as a second title only when the xa.n_2.b0 check against the
    // account name fails.
    if (!xa.n_2.b0(account.name, account.getProvider().getTitle(), true)) {
      ChannelMenu.addTitle(menu, account.getProvider().getTitle(), null, 2);
    }
    menu.footer = StringDecoder.decode(-7148287208338738688L);
    String str = StringDecoder.decode(-7148287216928673280L);
    BoundedCache profiles = account.attrs;
    String str2 = (String) profiles.get(str);
    // An account with no codec attribute uses a decoded default key, which is also the selected
    // key passed to CodecMenu.
    if (str2 == null) {
      str2 = StringDecoder.decode(-7148287234108542464L);
    }
    String str3 = androidx.fragment.app.t0_2.a(R.string.settings_codec, -7148287259878346240L);
    fa.b_2 pair = (fa.b_2) Preferences.store.getCodecs().get(str2);
    // The subtitle is null if the codec key is not in getCodecs(), the fixed decoded label if its
    // j value is 0, and otherwise the string resource with that id.
    ChannelMenu.addItem(menu, str3, pair != null ? ((Number) pair.j).intValue() == 0 ? StringDecoder.decode(-7148287414497168896L) : androidx.fragment.app.t0_2.a(((Number) pair.j).intValue(), -7148287418792136192L) : null, null, false, false, null, net.steamcrafted.materialiconlib.a_2.b_2.u3, null, null, null, false, null, null, null, new CodecMenu(str2, this), 32700);
    if (!account.isFile()) {
      addCheckbox(menu, androidx.fragment.app.t0_2.a(R.string.disable_expire_data, -7148287577705926144L), StringDecoder.decode(-7148287732324748800L), false);
    }
    if (!account.isFile() && !account.getProvider().isBasic()) {
      String str4 = OttApp.AppServices.context().getString(R.string.reload_data) + StringDecoder.decode(-7148287912713375232L) + OttApp.AppServices.context().getString(R.string.settings_provider) + StringDecoder.decode(-7148288084512067072L) + OttApp.AppServices.context().getString(R.string.category_all_channels) + ')';
      String reloadKey = StringDecoder.decode(-7148288260605726208L);
      Map autoOption = Collections.singletonMap(StringDecoder.decode(-7148295046654053888L), OttApp.AppServices.context().getString(R.string.auto_detected));
      // interval choices in minutes, then in hours keyed by their minute count
      Iterable minuteValues = bb.a_2.z(new Integer[]{10, 20, 30, 45, 60, 90});
      ArrayList minuteOptions = new ArrayList<>(ga.g_2.Q(minuteValues));
      for (Number number : (Iterable<Number>) minuteValues) {
        int intValue = number.intValue();
        String value = String.valueOf(intValue);
        StringBuilder builder = StringBuilders.of(intValue, ' ');
        String unit = OttApp.AppServices.context().getString(R.string.minutes);
        PairLists.add(value, builder.append(unit).toString(), minuteOptions);
      }
      Map withMinutes = ga.u_2.S(minuteOptions, autoOption);
      Iterable hourValues = bb.a_2.z(new Integer[]{2, 3, 4, 5, 6, 7, 8, 9, 10, 12, 14, 16, 18, 20});
      ArrayList hourOptions = new ArrayList<>(ga.g_2.Q(hourValues));
      for (Number number : (Iterable<Number>) hourValues) {
        int intValue = number.intValue();
        // For hours, the stored key is the minute count and the label is the hour count. For
        // example, 12 gives key "720" with the label "12 " plus the hours text. Hour keys start at
        // 120, above 90, the top of the minute list.
        String value = String.valueOf(intValue * 60);
        StringBuilder builder = StringBuilders.of(intValue, ' ');
        String unit = OttApp.AppServices.context().getString(R.string.hours);
        PairLists.add(value, builder.append(unit).toString(), hourOptions);
      }
      // The option maps are combined through ga.u_2.S: first the minute options with autoOption,
      // then the hour options with that result. Mask 64 sets neither default bit, so the bold flag
      // and IconRes(61) are used.
      addChoice(this, menu, str4, reloadKey, ga.u_2.S(hourOptions, withMinutes), true, new IconRes(61), 64);
    }
    account.getEngine().addSettings(menu, this, StringDecoder.decode(-7148288767411867136L));
    String string = OttApp.AppServices.context().getString(R.string.ch_man_restrict_access);
    menu.addSection(string);
    // The access choice appears only when profiles are enabled and there is more than one profile.
    // Each option's key is the profile id as text and its label is the profile name, plus the
    // shared all-profiles option.
    if (EpgProfiles.enabled && EpgProfiles.profiles.size() > 1) {
      String accessTitle = androidx.fragment.app.t0_2.a(R.string.ch_man_allow_access, -7148288964980362752L);
      String accessKey = StringDecoder.decode(-7148289119599185408L);
      Map allOption = Collections.singletonMap(StringDecoder.decode(-7148295046654053888L), androidx.fragment.app.t0_2.a(R.string.user_profiles, -7148289145368989184L).concat(StringDecoder.decode(-7148289299987811840L)));
      CopyOnWriteArrayList<UserProfile> userProfiles = EpgProfiles.profiles;
      ArrayList profileOptions = new ArrayList<>(ga.g_2.Q(userProfiles));
      for (UserProfile profile : userProfiles) {
        PairLists.add(String.valueOf(profile.id), profile.name, profileOptions);
      }
      addChoice(this, menu, accessTitle, accessKey, ga.u_2.S(profileOptions, allOption), true, new IconRes(83), 64);
    }
    final class EditBlockedAction extends Lambda implements Function0 {
      EditBlockedAction() {
        super(0);
      }

      @Override
      public final Object invoke() {
        ProviderSettings cfg = ProviderSettings.this;
        ChannelMenu.Prompt.confirm(cfg.activity, androidx.fragment.app.t0_2.a(R.string.action_can_not_undo_continue, -7148284206156598784L), null, null, null, new RefreshGroupsTask(cfg), new LockConfirmCallback(cfg), 28);
        return Unit.INSTANCE;
      }
    }
    // This item is shown with a checked state of false. Selecting it opens a confirm prompt that
    // carries RefreshGroupsTask and LockConfirmCallback for this instance.
    ChannelMenu.addItem(menu, androidx.fragment.app.t0_2.a(R.string.can_not_be_edited, -7148289317167681024L), null, null, false, false, null, null, null, null, Boolean.FALSE, false, null, null, null, new EditBlockedAction(), 31742);
    String string2 = OttApp.AppServices.context().getString(R.string.enabled_modules);
    menu.addSection(string2);
    account.getEngine().addSettings(menu, this, StringDecoder.decode(-7148289630700293632L));
    if (!account.getProvider().isBasic()) {
      addCheckbox(menu, androidx.fragment.app.t0_2.a(R.string.menu_live, -7148289669354999296L), StringDecoder.decode(-7148289823973821952L), true);
      // The two category items below are skipped while the checkbox added later under the
      // cfg_no_categories label is checked. Both read the same decoded attribute key against the
      // same marker.
      if (!androidx.lifecycle.c0_2.b(profiles.get(StringDecoder.decode(-7148292555573022208L)), StringDecoder.decode(-7148294926394969600L))) {
        String str6 = OttApp.AppServices.context().getString(R.string.cfg_channel_manager_categories) + StringDecoder.decode(-7148290043017154048L) + OttApp.AppServices.context().getString(R.string.cfg_channel_manager_filters) + StringDecoder.decode(-7148290214815845888L) + OttApp.AppServices.context().getString(R.string.menu_live) + ')';
        // The filter item's subtitle is the raw stored value of its own attribute.
        String str5 = (String) profiles.get(StringDecoder.decode(-7148284730142608896L));
        final class ProviderCategoriesAction extends Lambda implements Function0 {
          ProviderCategoriesAction() {
            super(0);
          }

          @Override
          public final Object invoke() {
            ProviderSettings cfg = ProviderSettings.this;
            // A loading dialog is made here and handed, together with this instance, to the task
            // started by Tasks.run; the rename action below does the same with ChannelListLoader.
            LoadingDialog dialog = new LoadingDialog(cfg.activity);
            Tasks.run(new ChannelIdsRefresh(cfg, dialog));
            return Unit.INSTANCE;
          }
        }
        ChannelMenu.addItem(menu, str6, str5, null, false, true, null, null, null, null, null, false, null, null, null, new ProviderCategoriesAction(), 32748);
        final class ProviderRenameAction extends Lambda implements Function0 {
          ProviderRenameAction() {
            super(0);
          }

          @Override
          public final Object invoke() {
            ProviderSettings cfg = ProviderSettings.this;
            LoadingDialog dialog = new LoadingDialog(cfg.activity);
            Tasks.run(new ChannelListLoader(cfg, dialog));
            return Unit.INSTANCE;
          }
        }
        ChannelMenu.addItem(menu, OttApp.AppServices.context().getString(R.string.cfg_channel_manager_categories) + StringDecoder.decode(-7148290571298131456L) + OttApp.AppServices.context().getString(R.string.ch_manage_rename) + StringDecoder.decode(-7148290743096823296L) + OttApp.AppServices.context().getString(R.string.menu_live) + ')', null, null, false, true, null, null, null, null, null, false, null, null, null, new ProviderRenameAction(), 32750);
      }
      if (!account.isFile()) {
        addCheckbox(menu, androidx.fragment.app.t0_2.a(R.string.settings_media_library, -7148290919190482432L), StringDecoder.decode(-7148291073809305088L), true);
      }
    }
    String string3 = OttApp.AppServices.context().getString(R.string.menu_archive);
    menu.addSection(string3);
    account.getEngine().addSettings(menu, this, StringDecoder.decode(-7148291258492898816L));
    // Archive items appear only for accounts whose type passes the check against
    // ProviderTypes.get(26), or for file accounts.
    if (androidx.lifecycle.c0_2.b(account.type, ProviderTypes.get(26)) || account.isFile()) {
      final class ArchiveDaysMenu extends Lambda implements Function0 {
        ArchiveDaysMenu() {
          super(0);
        }

        @Override
        public final Object invoke() {
          ProviderSettings cfg = ProviderSettings.this;
          ChannelMenu daysMenu = new ChannelMenu(StringDecoder.decode(-7148286001452928512L), new RefreshAction22(cfg), false, 4);
          for (Number number : (List<Number>) bb.a_2.z(new Integer[]{-1, 0, 1, 2, 3, 4, 5, 6, 7})) {
            int intValue = number.intValue();
            String label;
            // -1 gets the auto-detected label, 0 gets the "no" label, and 1 to 7 show the number.
            // ChannelFlagTask receives the raw int, so -1 and 0 stay distinct from real day
            // counts.
            if (intValue != -1) {
              if (intValue != 0) {
                label = String.valueOf(intValue);
              } else {
                label = androidx.fragment.app.t0_2.a(R.string.no, -7148286220496260608L);
              }
            } else {
              label = androidx.fragment.app.t0_2.a(R.string.auto_detected, -7148286061582470656L);
            }
            ChannelMenu.addItem(daysMenu, label, null, null, false, false, null, null, null, null, null, false, null, null, null, new ChannelFlagTask(intValue, cfg), 32766);
          }
          daysMenu.show(cfg.activity);
          return Unit.INSTANCE;
        }
      }
      // The subtitle shows the stored attribute value as it is.
      ChannelMenu.addItem(menu, StringDecoder.decode(-7148291292852637184L), (CharSequence) profiles.get(StringDecoder.decode(-7148291348687212032L)), null, false, false, new IconRes(66), null, null, null, null, false, null, null, null, new ArchiveDaysMenu(), 32732);
      final class ArchiveCategoryMenu extends Lambda implements Function0 {
        ArchiveCategoryMenu() {
          super(0);
        }

        @Override
        public final Object invoke() {
          ProviderSettings cfg = ProviderSettings.this;
          ChannelMenu typeMenu = new ChannelMenu(StringDecoder.decode(-7148286568388611584L), new RefreshAction3(cfg), false, 4);
          String auto = OttApp.AppServices.context().getString(R.string.auto_detected);
          List list = Collections.singletonList(auto);
          CatchupType[] types = CatchupType.ALL.getValue();
          ArrayList names = new ArrayList<>(types.length);
          for (CatchupType type : types) {
            // Each catch-up type contributes its first alias as its name.
            names.add(type.aliases.get(0));
          }
          List typeNames = ga.l_2.n0(ga.l_2.t0(names));
          // The auto-detected label is inserted into the set first, and a LinkedHashSet iterates
          // in insertion order, so that label heads the menu ahead of the type names.
          LinkedHashSet set;
          if (list instanceof Collection) {
            set = new LinkedHashSet<>(list);
          } else {
            set = new LinkedHashSet<>();
            ga.l_2.s0(list, set);
          }
          ga.i_2.S(typeNames, set);
          Iterator iterator = set.iterator();
          while (iterator.hasNext()) {
            String name = (String) iterator.next();
            // ApplyDetectedTask receives the shown name, including the auto-detected label itself.
            ChannelMenu.addItem(typeMenu, name, null, null, false, false, null, null, null, null, null, false, null, null, null, new ApplyDetectedTask(name, cfg), 32766);
          }
          typeMenu.show(cfg.activity);
          return Unit.INSTANCE;
        }
      }
      ChannelMenu.addItem(menu, StringDecoder.decode(-7148291365867081216L), (CharSequence) profiles.get(StringDecoder.decode(-7148291421701656064L)), null, false, false, null, net.steamcrafted.materialiconlib.a_2.b_2.R2, null, null, null, false, null, null, null, new ArchiveCategoryMenu(), 32700);
    }
    String string4 = OttApp.AppServices.context().getString(R.string.cfg_network);
    menu.addSection(string4);
    account.getEngine().addSettings(menu, this, StringDecoder.decode(-7148291597795315200L));
    // Mask 24 resets checkable and layoutDiff, so these two network toggles keep only their icons.
    addToggle(this, menu, StringDecoder.decode(-7148291632155053568L), StringDecoder.decode(-7148291700874530304L), false, null, net.steamcrafted.materialiconlib.a_2.b_2.n3, 24);
    addToggle(this, menu, StringDecoder.decode(-7148291713759432192L), StringDecoder.decode(-7148291769594007040L), false, null, net.steamcrafted.materialiconlib.a_2.b_2.k, 24);
    String str7 = (String) profiles.get(StringDecoder.decode(-7148291786773876224L));
    // With no stored value, the engine's getMaxConnections() is shown as text and passed to
    // MaxConnectionsMenu as the current value.
    if (str7 == null) {
      str7 = String.valueOf(account.getEngine().getMaxConnections());
    }
    ChannelMenu.addItem(menu, androidx.fragment.app.t0_2.a(R.string.max_connections, -7148291808248712704L), str7, null, false, false, new IconRes(60), null, null, null, null, false, null, null, null, new MaxConnectionsMenu(str7, this), 32732);
    String str8 = StringDecoder.decode(-7148291962867535360L);
    Map params = ParamMap.parse((String) profiles.get(StringDecoder.decode(-7148295149733268992L)));
    // Each parsed pair becomes "key=value" text, and the joined text is the item subtitle.
    // Selecting the item opens showSettings, where the pairs can be removed or added.
    ArrayList entries = new ArrayList<>(params.size());
    for (Map.Entry entry : (Set<Map.Entry>) params.entrySet()) {
      entries.add((String) entry.getKey() + "=" + (String) entry.getValue());
    }
    final class ResetSettingsAction extends Lambda implements Function0 {
      ResetSettingsAction() {
        super(0);
      }

      @Override
      public final Object invoke() {
        ProviderSettings.showSettings(ProviderSettings.this);
        return Unit.INSTANCE;
      }
    }
    ChannelMenu.addItem(menu, str8, com.google.android.gms.internal.cast.e0_2.E(ga.l_2.h0(entries, StringDecoder.decode(-7148292083126619648L), null, null, null, 62)), null, false, false, null, net.steamcrafted.materialiconlib.a_2.b_2.f2, null, null, null, false, null, null, null, new ResetSettingsAction(), 32700);
    // This checkbox is added only while Preferences.flags.get(true) returns true.
    if (Preferences.flags.get(true)) {
      addCheckbox(menu, StringDecoder.decode(-7148292091716554240L), StringDecoder.decode(-7148292186205834752L), false);
    }
    menu.addSection(OttApp.AppServices.context().getString(R.string.cfg_section_lists));
    account.getEngine().addSettings(menu, this, StringDecoder.decode(-7148292370889428480L));
    if (!account.getProvider().isBasic()) {
      // Its key is the one the category items above check, so ticking it hides those items the
      // next time the menu is built.
      addCheckbox(menu, androidx.fragment.app.t0_2.a(R.string.cfg_no_categories, -7148292400954199552L), StringDecoder.decode(-7148292555573022208L), false);
      addCheckbox(menu, OttApp.AppServices.context().getString(R.string.replace_provider_order_abc), StringDecoder.decode(-7148292740256615936L), false);
    }
    menu.addSection(OttApp.AppServices.context().getString(R.string.settings_epg));
    account.getEngine().addSettings(menu, this, StringDecoder.decode(-7148292916350275072L));
    if (!this.provider.getProvider().isBasic()) {
      String shiftValue = (String) profiles.get(StringDecoder.decode(-7148292933530144256L));
      // The stored shift is parsed by xa.h_2.Q. A missing value, or 0, leaves no offset and no
      // subtitle.
      Integer shift = shiftValue != null ? xa.h_2.Q(shiftValue) : null;
      TimeOffset offset;
      if (shift != null && shift.intValue() != 0) {
        // Values passing the ua.f_2(-12, 12) check go through e0_2.k. Any other value is taken as
        // seconds and multiplied by 1000; for example, 5400 gives 5400000.
        if (new ua.f_2(-12, 12).e(shift)) {
          offset = new TimeOffset(com.google.android.gms.internal.cast.e0_2.k(shift));
        } else {
          offset = new TimeOffset((long) (shift.doubleValue() * 1000L));
        }
      } else {
        offset = null;
      }
      TimeOffset reality = offset;
      // formatDuration receives whole seconds, computed as millis / 1000.
      String formatDuration = reality != null ? TimeFormatter.formatDuration(this.activity.getResources(), (int) (reality.millis / 1000L)) : null;
      final class TimeShiftAction extends Lambda implements Function0 {
        TimeShiftAction() {
          super(0);
        }

        @Override
        public final Object invoke() {
          ProviderSettings cfg = ProviderSettings.this;
          // The dialog gets the offset computed when the menu was built, not a fresh read, plus
          // apply and close actions bound to this instance.
          EpgDialogs.showTimeShift(cfg.activity, reality, cfg.provider.name, new TimeShiftApplyAction(cfg), new TimeShiftCloseAction(cfg));
          return Unit.INSTANCE;
        }
      }
      ChannelMenu.addItem(menu, androidx.fragment.app.t0_2.a(R.string.cfg_time_shift_from_utc, -7148292955004980736L), formatDuration, null, false, false, new IconRes(66), null, null, null, null, false, null, null, null, new TimeShiftAction(), 32732);
      addCheckbox(menu, androidx.fragment.app.t0_2.a(R.string.disable_provider_epg, -7148293113918770688L), StringDecoder.decode(-7148293268537593344L), false);
      // Mask 40 resets checkable and icon but keeps IconRes(3). The next four toggles use mask 32,
      // which drops only the icon, so they keep checkable true and their IconRes.
      addToggle(this, menu, OttApp.AppServices.context().getString(R.string.btn_provider_attr_epg).concat(StringDecoder.decode(-7148293448926219776L)), StringDecoder.decode(-7148293461811121664L), false, new IconRes(3), null, 40);
      addToggle(this, menu, androidx.fragment.app.t0_2.a(R.string.btn_provider_attr_epg, -7148293483285958144L).concat(StringDecoder.decode(-7148293637904780800L)), StringDecoder.decode(-7148293650789682688L), true, new IconRes(4), null, 32);
      addToggle(this, menu, androidx.fragment.app.t0_2.a(R.string.btn_provider_attr_epg, -7148293676559486464L).concat(StringDecoder.decode(-7148293831178309120L)), StringDecoder.decode(-7148293844063211008L), true, new IconRes(5), null, 32);
      addToggle(this, menu, androidx.fragment.app.t0_2.a(R.string.btn_provider_attr_epg, -7148293869833014784L).concat(StringDecoder.decode(-7148294024451837440L)), StringDecoder.decode(-7148294037336739328L), true, new IconRes(6), null, 32);
      addToggle(this, menu, androidx.fragment.app.t0_2.a(R.string.btn_provider_attr_epg, -7148294063106543104L).concat(StringDecoder.decode(-7148294217725365760L)), StringDecoder.decode(-7148294230610267648L), true, new IconRes(7), null, 32);
    }
    menu.show(this.activity);
  }

  /**
   * Ignores its argument and only runs save(null).
   */
  public static void refreshSettings(ProviderSettings cfg) {
    save(null);
  }
}
