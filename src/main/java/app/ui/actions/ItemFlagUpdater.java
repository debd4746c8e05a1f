/*
 * Two-argument action that, for each channel in the first collection, writes the first value of
 * the stored pair into the channel's EPG numberSetting and then schedules a cache save. A zero
 * value stores null, so zero clears the setting.
 */
package app.ui.actions;

import app.epg.AppState;
import app.epg.CacheManager;
import app.epg.ChannelPrefs;
import base.Lazy2;
import base.Pair;
import kotlin.Unit;
import channel.Channel;
import closures.Lambda;
import common.AppConstants;
import functions.TwoArgAction;
import java.util.Collection;
import strings.StringDecoder;

public final class ItemFlagUpdater extends Lambda implements TwoArgAction {

  public final Pair<Integer, Integer> flag;

  @Override
  public final Object invoke(Object objReceived, Object objReceived1) {
    Iterable received = (Collection)objReceived;
    Collection received1 = (Collection)objReceived1;
    StringDecoder.decode(-7148225631392615936L);
    StringDecoder.decode(-7148225665752354304L);
    for (Channel channel: (Iterable<Channel>) received) {
      ChannelPrefs prefs = channel.getEpg();
      StringDecoder.decode(-7148225609917779456L);
      Object value = flag.first;
      // a zero value clears the setting
      if (!(((Number) value).intValue() != 0)) {
        value = null;
      }
      // For a pair (0, x) the setting becomes null; for (3, x) it becomes 3.
      prefs.numberSetting = (Integer) (value);
      Unit v = Unit.INSTANCE;
      CacheManager manager = AppState.cacheManager;
      Lazy2 lazy2 = AppConstants.mainHandler;
      // The saver is scheduled inside the loop, so a batch of N channels makes N schedule calls.
      manager.saver.schedule();
    }
    return Unit.INSTANCE;
  }

  public ItemFlagUpdater(Pair<Integer, Integer> pair) {
    super(2);
    this.flag = pair;
  }
}
