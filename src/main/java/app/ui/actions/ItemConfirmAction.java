/*
 * Deferred call that opens GroupEditor for the stored activity and channel group, passing the
 * callback and null alongside them, and returns Unit.
 */
package app.ui.actions;

import android.app.Activity;
import kotlin.Unit;
import channel.ChannelGroup;
import closures.Lambda;
import functions.Function0;

public final class ItemConfirmAction extends Lambda implements Function0 {

  public final ChannelGroup item;
  public final Activity activity;
  public final Function0<Unit> callback;

  @Override
  public final Object invoke() {
    GroupEditor.open(activity, callback, null, item);
    return Unit.INSTANCE;
  }

  /**
   * The constructor takes the callback before the group, the same order GroupEditor.open uses.
   */
  public ItemConfirmAction(Activity activity, Function0 function0,
                           ChannelGroup channelGroup) {
    super(0);
    this.item = channelGroup;
    this.activity = activity;
    this.callback = function0;
  }
}
