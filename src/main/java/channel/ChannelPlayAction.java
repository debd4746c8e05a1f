/*
 * Menu action that opens one fixed ChannelGroup in the given activity through ChannelMenus.open
 * and returns Unit. ChannelCategories attaches one to each folder child.
 */
package channel;

import android.app.Activity;

import app.ui.actions.ChannelMenus;
import kotlin.Unit;
import functions.Action;
import internal.BaseLambda;

public final class ChannelPlayAction extends BaseLambda implements Action {
   public final ChannelGroup group;
   public final Activity activity;

   public ChannelPlayAction(ChannelGroup group, Activity activity) {
      super(0);
      this.group = group;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      ChannelMenus.open(this.group, this.activity, null, 12);
      return Unit.INSTANCE;
   }
}
