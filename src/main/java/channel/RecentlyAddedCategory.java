/*
 * Factory for the recently-added group. Each invoke builds a new ChannelGroup of kind New, with
 * its key from StringDecoder and its title from t0_2.a given the category_recently_added resource
 * id. ChannelCategories wraps INSTANCE as RECENTLY_ADDED.
 */
package channel;

import androidx.fragment.app.t0_2;

import app.playlists.CategoryKind;

import decoder.StringDecoder;
import functions.Action;
import internal.BaseLambda;
import studio.daldefen.ottnavigator.OttApp;

public final class RecentlyAddedCategory extends BaseLambda implements Action {
   public static final RecentlyAddedCategory INSTANCE;

   static {
      INSTANCE = new RecentlyAddedCategory();
   }

   public RecentlyAddedCategory() {
      super(0);
   }

   @Override
   public final Object invoke() {
      CategoryKind kind = CategoryKind.New;
      String key = StringDecoder.decode(-7148125378265992704L);
      OttApp app = OttApp.instance;
      String title = t0_2.a(bg.varnalan.tv.R.string.category_recently_added, -7148125434100567552L);
      return new ChannelGroup(kind, key, title);
   }
}
