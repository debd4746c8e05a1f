/*
 * Holds lazily wrapped factories for the built-in categories and decides how a category selection
 * is handled. Five LazyValue fields each wrap a singleton factory, and allCategory and
 * favoriteCategory alias two of them. handleSpecialCategory checks a group's kind and reports
 * whether it needs its own handling. Unless only checking, it shows the quick-switch popup, builds
 * a menu of a folder's children, or asks for a PIN before calling the select callback.
 */
package channel;

import android.app.Activity;

import androidx.lifecycle.c0_2;

import app.epg.ActivityRunner;
import app.epg.AppState;
import app.epg.ChannelLoader;
import app.palette.ChannelMenu;
import app.palette.ChannelPopup;
import app.playlists.CategoryKind;

import base.LazyValue;
import collections.CollectionUtils;
import decoder.StringDecoder;
import functions.Action;
import functions.Mapper;

import java.util.Iterator;
import java.util.List;

public final class ChannelCategories {
   public static final LazyValue FAVORITES;
   public static final LazyValue ALL_CHANNELS;
   public static final LazyValue RECENT;
   public static final LazyValue RECENTLY_ADDED;
   public static final LazyValue QUICK_SWITCH;

   static {
      FavoriteCategory favorite = FavoriteCategory.INSTANCE;
      FAVORITES = new LazyValue<>(favorite);
      AllChannelsCategory allChannels = AllChannelsCategory.INSTANCE;
      ALL_CHANNELS = new LazyValue<>(allChannels);
      RecentCategory recent = RecentCategory.INSTANCE;
      RECENT = new LazyValue<>(recent);
      RecentlyAddedCategory recentlyAdded = RecentlyAddedCategory.INSTANCE;
      RECENTLY_ADDED = new LazyValue<>(recentlyAdded);
      QuickSwitchCategory quickSwitch = QuickSwitchCategory.INSTANCE;
      QUICK_SWITCH = new LazyValue<>(quickSwitch);
   }

   /**
    * These aliases sit after the static block because static initializers run in text order. Moved
    * above it, they would capture null.
    */
   public static final LazyValue allCategory = ALL_CHANNELS;
   public static final LazyValue favoriteCategory = FAVORITES;

   // Returns true when the category needs its own handling (popup, folder menu or PIN entry)
   // instead of being opened directly; unless checkOnly is set, that handling is started.
   public static boolean handleSpecialCategory(Activity activity, ChannelGroup group, boolean checkOnly, Mapper onSelect, Action onQuickSwitch, int mask) {
      boolean handled = false;
      // Mask bits: 4 forces checkOnly to false, 8 discards onSelect, and 0x10 discards
      // onQuickSwitch. Example: mask 12 acts but drops onSelect, so Fold and protected groups are
      // reported handled yet show nothing.
      if ((mask & 4) != 0) {
         checkOnly = false;
      }

      Mapper selectCallback;
      if ((mask & 8) != 0) {
         selectCallback = null;
      } else {
         selectCallback = onSelect;
      }

      Action quickSwitchCallback = (mask & 0x10) != 0 ? null : onQuickSwitch;
      StringDecoder.decode(-7148126001036250624L);
      // A null group is never handled, and the method returns false.
      if (group != null) {
         CategoryKind kind = group.type;
         if (kind == CategoryKind.QuickSwitch) {
            if (!checkOnly) {
               // Quick switch is reported as handled in every case. The popup gets an
               // OptionalAction, so a null callback is tolerated.
               new ChannelPopup(activity, new OptionalAction(quickSwitchCallback));
            }
         } else if (kind == CategoryKind.Fold) {
            if (!checkOnly && selectCallback != null) {
               ChannelMenu menu = new ChannelMenu(group.title, null, true, 2);
               List children = group.channels;
               if (children != null) {
                  // Children are listed sorted by CategoryComparator. A null child list still
                  // shows an empty menu. Each entry plays its child through ChannelPlayAction and
                  // selects it through CategorySelectAction.
                  for (Iterator iterator = CollectionUtils.sortedWith(children, new CategoryComparator<>()).iterator(); iterator.hasNext();) {
                     ChannelGroup child = (ChannelGroup) iterator.next();
                     String title = child.title;
                     CategoryKind childKind = child.type;
                     ChannelMenu.addItem(menu, title, null, null, false, false, childKind.menuIcon, childKind.menuIconAlt, null, null, null, false,
                             new ChannelPlayAction(child, activity), null, null, new CategorySelectAction(selectCallback, child), 28574);
                  }
               }

               menu.show(activity);
            }
         } else {
            // Any other kind is handled only when it is Adult or its prefs set restricted to
            // TRUE.
            if (kind != CategoryKind.Adult && !c0_2.b(group.getPrefs().restricted, Boolean.TRUE)) {
               return handled;
            }

            // An empty channel list leaves allLocked true, so an empty protected group is still
            // handled and asks for a PIN.
            List channels = ChannelLoader.channelsOf(AppState.loader, group, false, false, false, false, 62);
            // Only counts as protected when every channel in it is locked.
            boolean allLocked = true;
            for (Object channel : channels) {
               if (!((Channel) channel).isParentalLocked()) {
                  allLocked = false;
                  break;
               }
            }

            if (!allLocked) {
               return handled;
            }

            if (!checkOnly && selectCallback != null) {
               ActivityRunner runner = ActivityRunner.INSTANCE;
               // CategoryCallback carries the group to the select callback.
               ActivityRunner.requestPin(activity, 1, true, new CategoryCallback(selectCallback, group));
            }
         }

         handled = true;
      }

      return handled;
   }
}
