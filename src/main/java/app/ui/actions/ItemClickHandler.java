/*
 * One click listener serves two roles, chosen by the kind given at construction. Kind 0 treats
 * owner as a string tag and extra as a SettingsMenuBuilder, and either launches the settings menu
 * population or builds and shows a sort-order menu. Any other kind treats owner as a
 * NodeViewHolder and extra as an IconView, toggling the node's mark and updating the icon. The
 * casts of owner and extra must match the kind, or onClick throws ClassCastException.
 */
package app.ui.actions;

import android.view.View;

import androidx.fragment.app.q_2;
import app.epg.ActivityRunner;
import app.epg.AppState;
import app.epg.PlaylistMarks;
import app.palette.ChannelMenu;
import app.palette.NodeViewHolder;
import app.playlist2.PlaylistNode;
import app.settings.FolderSettings;
import app.settings.Preferences;
import bg.varnalan.tv.R;
import functions.Function0;
import icons.IconCode;
import strings.StringDecoder;
import studio.daldefen.icon.IconView;
import studio.daldefen.ottnavigator.OttApp;

public final class ItemClickHandler implements View.OnClickListener {

  /**
   * Selects the branch in onClick: 0 for the tag-driven settings menus, any other value for mark
   * toggling.
   */
  public final int kind;
  public final Object owner;
  public final Object extra;

  @Override
  public final void onClick(View view) {
    int kind = this.kind;
    Object extra = this.extra;
    Object owner = this.owner;
    switch (kind) {
      case 0:
        String blob = (String) owner;
        SettingsMenuBuilder menus = (SettingsMenuBuilder) extra;
        if (androidx.lifecycle.c0_2.b(blob, "cfg")) {
          ActivityRunner runner = ActivityRunner.INSTANCE;
          q_2 activity = menus.owner.P();
          SettingsMenuBuilder.PopulateMenuAction populate = new SettingsMenuBuilder.PopulateMenuAction(menus);
          ActivityRunner.launch(activity, (Function0) populate);
          return;
        } else if (androidx.lifecycle.c0_2.b(blob, "sort")) {
          String menuItem = OttApp.AppServices.get().getString(R.string.select_sort_order);
          ChannelMenu menu = new ChannelMenu(menuItem, null, false, 6);
          SortModeCallback callback = new SortModeCallback(menus);
          BrowseFragment fragment = menus.owner;
          // The fragment's current sort key is checked against each item's own key ("abc", "cba",
          // "upl", "prov", "year"), and that result goes into the same argument position of every
          // addItem call.
          String subject = fragment.sortMode.key;
          menuItem = OttApp.AppServices.get().getString(R.string.sort_order_abc);
          // Each item wraps the shared SortModeCallback in its own action; the abc and cba items
          // pass false in the fifth argument with mask 31742, while upl, prov and year pass true
          // with mask 31726.
          ChannelMenu.addItem(menu, menuItem, null, null, false, false, null, null, null, null, androidx.lifecycle.c0_2.b(subject, "abc"), false, null, null, null, new SampleInvokeAction(callback), 31742);
          menuItem = OttApp.AppServices.get().getString(R.string.sort_order_cba);
          ChannelMenu.addItem(menu, menuItem, null, null, false, false, null, null, null, null, androidx.lifecycle.c0_2.b(subject, "cba"), false, null, null, null, new ReverseSortAction(callback), 31742);
          menuItem = OttApp.AppServices.get().getString(R.string.sort_order_uploaded);
          ChannelMenu.addItem(menu, menuItem, null, null, false, true, null, null, null, null, androidx.lifecycle.c0_2.b(subject, "upl"), false, null, null, null, new UploadSortAction(callback), 31726);
          menuItem = OttApp.AppServices.get().getString(R.string.settings_channel_sort_mode_prov);
          ChannelMenu.addItem(menu, menuItem, null, null, false, true, null, null, null, null, androidx.lifecycle.c0_2.b(subject, "prov"), false, null, null, null, new ProviderSortAction(callback), 31726);
          menuItem = OttApp.AppServices.get().getString(R.string.release_date);
          ChannelMenu.addItem(menu, menuItem, null, null, false, true, null, null, null, null, androidx.lifecycle.c0_2.b(subject, "year"), false, null, null, null, new YearSortAction(callback), 31726);
          menuItem = OttApp.AppServices.get().getString(R.string.settings_extended);
          menu.addHeader(menuItem);

          // The dirs-first toggle is added only when the fragment exposes the directories option
          // or folder mode is off, and it is given the current dirsFirst value.
          if (fragment.showDirsOption || !Preferences.folderMode.get(true)) {
            menuItem = OttApp.AppServices.get().getString(R.string.dirs_should_be_first);
            ChannelMenu.addItem(menu, menuItem, null, null, false, false, null, null, null, null, FolderSettings.dirsFirst.get(), false, null, null, null, new ToggleSettingAction(menus), 31742);
          }
          menu.show(fragment.P());
        }
        return;

      default:
        NodeViewHolder holder = (NodeViewHolder) owner;
        IconView view_ = (IconView) extra;
        StringDecoder.decode(-7148274344911687168L);
        StringDecoder.decode(-7148274374976458240L);
        PlaylistMarks service = AppState.marks;
        // The mark state is read, flipped through unmark or mark, then read again, so the icon
        // shows the state the service holds afterwards: icon code 99 when marked, 100 otherwise.
        boolean marked = service.isMarked(holder.node);
        PlaylistNode item = holder.node;
        if (marked) {
          service.unmark(item);
        } else {
          service.mark(item);
        }

        int imgId = service.isMarked(item) ? 99 : 100;
        view_.setIcon_gaSuzFI(new IconCode(imgId));
        return;
    }
  }


  /**
   * The argument order differs from the field order: owner comes first, then the kind, then the
   * extra object.
   */
  public ItemClickHandler(Object owner, int kId, Object pool) {

    this.kind = kId;
    this.owner = owner;
    this.extra = pool;
  }
}
