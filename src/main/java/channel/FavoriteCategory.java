/*
 * Factory for the built-in favorites group. Each invoke builds a new ChannelGroup of kind
 * Favorite, with its key from StringDecoder and its title from t0_2.a given the
 * category_fav_channels resource id. ChannelCategories wraps INSTANCE as FAVORITES.
 */
package channel;

import androidx.fragment.app.t0_2;

import app.playlists.CategoryKind;

import decoder.StringDecoder;
import functions.Action;
import internal.BaseLambda;
import studio.daldefen.ottnavigator.OttApp;

public final class FavoriteCategory extends BaseLambda implements Action {
   public static final FavoriteCategory INSTANCE;

   static {
      INSTANCE = new FavoriteCategory();
   }

   public FavoriteCategory() {
      super(0);
   }

   @Override
   public final Object invoke() {
      CategoryKind kind = CategoryKind.Favorite;
      String key = StringDecoder.decode(-7148124656711486976L);
      OttApp app = OttApp.instance;
      String title = t0_2.a(bg.varnalan.tv.R.string.category_fav_channels, -7148124716841029120L);
      return new ChannelGroup(kind, key, title);
   }
}
