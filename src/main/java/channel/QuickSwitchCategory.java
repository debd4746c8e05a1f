/*
 * Factory for the quick-switch group. Each invoke builds a new ChannelGroup of kind QuickSwitch,
 * with its key from StringDecoder and its title from t0_2.a given the menu_qs_provider resource
 * id. ChannelCategories handles this kind with a popup.
 */
package channel;

import androidx.fragment.app.t0_2;

import app.playlists.CategoryKind;

import decoder.StringDecoder;
import functions.Action;
import internal.BaseLambda;
import studio.daldefen.ottnavigator.OttApp;

public final class QuickSwitchCategory extends BaseLambda implements Action {
   public static final QuickSwitchCategory INSTANCE;

   static {
      INSTANCE = new QuickSwitchCategory();
   }

   public QuickSwitchCategory() {
      super(0);
   }

   @Override
   public final Object invoke() {
      CategoryKind kind = CategoryKind.QuickSwitch;
      String key = StringDecoder.decode(-7148125588719390208L);
      OttApp app = OttApp.instance;
      String title = t0_2.a(bg.varnalan.tv.R.string.menu_qs_provider, -7148125627374095872L);
      return new ChannelGroup(kind, key, title);
   }
}
