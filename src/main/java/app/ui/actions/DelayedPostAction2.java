/*
 * Wraps a ChannelUpdateTask for the given ChannelManager and ChannelKey and hands it to the shared
 * main handler each time it is invoked, returning Unit so it can serve as a no-argument callback.
 */
package app.ui.actions;

import app.epg2.ChannelLoader;
import base.Lazy2;
import kotlin.Unit;
import closures.Lambda;
import common.AppConstants;
import functions.Function0;

public final class DelayedPostAction2 extends Lambda implements Function0 {

  public final ChannelManager host;
  public final ChannelLoader.ChannelKey task;

  @Override
  public final Object invoke() {
    Lazy2 lazy = AppConstants.mainHandler;
    // The delay is fixed at -1, so the check below takes the immediate post branch rather than
    // postDelayed.
    long millis = (Integer.valueOf(-1)).longValue();
    ChannelUpdateTask runnable = new ChannelUpdateTask(host, task);
    if (millis <= 0L) {
      AppConstants.mainHandler.getValue().post(runnable);
    } else {
      AppConstants.mainHandler.getValue().postDelayed(runnable, millis);
    }
    return Unit.INSTANCE;
  }

  public DelayedPostAction2(ChannelManager channelManager, ChannelLoader.ChannelKey channelKey) {
    super(0);
    this.host = channelManager;
    this.task = channelKey;
  }
}
