/*
 * Factory for the built-in all-channels group. Each invoke builds a new ChannelGroup of kind All,
 * with its key from StringDecoder and its title from t0_2.a given the category_all_channels
 * resource id. ChannelCategories wraps INSTANCE as ALL_CHANNELS.
 */
package channel;

import androidx.fragment.app.t0_2;

import app.playlists.CategoryKind;

import decoder.StringDecoder;
import functions.Action;
import internal.BaseLambda;
import studio.daldefen.ottnavigator.OttApp;

public final class AllChannelsCategory extends BaseLambda implements Action {
   public static final AllChannelsCategory INSTANCE;

   static {
      INSTANCE = new AllChannelsCategory();
   }

   public AllChannelsCategory() {
      super(0);
   }

   @Override
   public final Object invoke() {
      CategoryKind kind = CategoryKind.All;
      String key = StringDecoder.decode(-7148124441963122176L);
      OttApp app = OttApp.instance;
      String title = t0_2.a(bg.varnalan.tv.R.string.category_all_channels, -7148124502092664320L);
      return new ChannelGroup(kind, key, title);
   }
}
