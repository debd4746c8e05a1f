/*
 * Builds and shows a category menu: an unsorted entry first, then one entry per category name in
 * ascending order. Each displayed name has its first letter titlecased, while the select action
 * keeps the original name. Any exception during building or showing is logged through
 * AppConstants.logError instead of propagating. Because it is a Runnable, it can be posted to a
 * handler.
 */
package app.ui.actions;

import app.palette.ChannelMenu;
import base.Lazy2;
import bg.varnalan.tv.R;
import collections.CollectionUtils;
import common.AppConstants;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;
import studio.daldefen.ottnavigator.OttApp;
import text.ParseUtils;

public final class LetterIndexTask implements Runnable {

  public final ChannelsFragment host;
  public final Set names;
  public final ChannelsFragment.ChannelPanel callback;

  @Override
  public final void run() {
    ChannelsFragment.ChannelPanel callback = this.callback;
    ChannelsFragment host = this.host;

    try {
      ChannelMenu menu = new ChannelMenu(OttApp.AppServices.get().getString(R.string.category_by_categories), null, false, 6);
      ChannelMenu.addItem(menu, OttApp.AppServices.get().getString(R.string.category_by_unsorted),
          null, null, false, false, null, null, null,
          null, null, false, null, null, null,
          new UnsortedCategoryAction(callback, host), 32766);

      // The names are copied to a list and sorted; the LinkedHashSet passed to the constructor
      // already holds each name only once.
      Iterable iterable = CollectionUtils.sorted(CollectionUtils.toList(this.names));
      Iterator iter = iterable.iterator();

      while (iter.hasNext()) {
        String elem = (String) iter.next();
        String entry = elem;
        // Empty names skip capitalization, so chars[0] is never read from an empty array, and they
        // still get a menu entry.
        boolean have = entry.length() > 0;
        if (have) {
          // capitalize the first letter of the category name
          char[] chars = entry.toCharArray();
          char e = chars[0];
          boolean upper = !Character.isLowerCase(e);
          // For example "news" is shown as "News", while "Sport" and "123" stay unchanged because
          // their first character is not lowercase.
          entry = (upper ? String.valueOf(e) : ParseUtils.titlecase(e, Locale.getDefault())) + entry.substring(1);
        }
        ChannelMenu.addItem(menu, entry, null, null, false, false, null, null, null, null, null, false, null, null, null, new CategorySelectAction(callback, host, elem), 32766);
      }

      menu.show(host.P());
    } catch (Exception ce) {
      Lazy2 lazy2 = AppConstants.mainHandler;
      AppConstants.logError(null, ce);
    }
  }

  public LetterIndexTask(ChannelsFragment host, LinkedHashSet names, ChannelsFragment.ChannelPanel callback) {
    this.host = host;
    this.names = names;
    this.callback = callback;
  }
}
