/*
 * Factory for the recent-channels group. Each invoke builds a new ChannelGroup of kind Recent,
 * with its key from StringDecoder and its title from t0_2.a given the category_recent_channels
 * resource id. ChannelCategories wraps INSTANCE as RECENT.
 */
package channel;

import androidx.fragment.app.t0_2;

import app.playlists.CategoryKind;

import decoder.StringDecoder;
import functions.Action;
import internal.BaseLambda;
import studio.daldefen.ottnavigator.OttApp;

public final class RecentCategory extends BaseLambda implements Action {
   public static final RecentCategory INSTANCE;

   static {
      INSTANCE = new RecentCategory();
   }

   public RecentCategory() {
      super(0);
   }

   @Override
   public final Object invoke() {
      CategoryKind kind = CategoryKind.Recent;
      String key = StringDecoder.decode(-7148125781992918528L);
      OttApp app = OttApp.instance;
      String title = t0_2.a(bg.varnalan.tv.R.string.category_recent_channels, -7148125820647624192L);
      return new ChannelGroup(kind, key, title);
   }
}
