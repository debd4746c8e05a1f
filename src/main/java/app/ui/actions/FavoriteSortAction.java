/*
 * Gathers channels into a fresh list through a FavoriteCollector, sorts that list with
 * FavoriteOrderComparator and opens the channel manager dialog on the sorted result under a
 * two-part title. The list is rebuilt on every invocation, so each call reflects the channel state
 * at that moment.
 */
package app.ui.actions;

import android.app.Activity;
import app.epg.AppState;
import kotlin.Unit;
import bg.varnalan.tv.R;
import closures.Lambda;
import collections.CollectionUtils;
import functions.Function0;
import java.util.ArrayList;
import studio.daldefen.ottnavigator.OttApp;

public final class FavoriteSortAction extends Lambda implements Function0 {

  public final ChannelManagerDialog owner;
  public final Activity activity;

  @Override
  public final Object invoke() {
    ArrayList list = new ArrayList();
    AppState.channels.collect(null, new FavoriteCollector(list));
    // The title is the two localized resource strings joined by a single slash.
    String title = OttApp.AppServices.get().getString(R.string.cfg_channel_manager_channels) + "/" + OttApp.AppServices.get().getString(R.string.category_by_favorite);
    ChannelManagerDialog.show2(owner, activity, title, CollectionUtils.sortedWith(list, new FavoriteOrderComparator<>()));
    return Unit.INSTANCE;
  }

  public FavoriteSortAction(Activity activity, ChannelManagerDialog channelManagerDialog) {
    super(0);
    this.owner = channelManagerDialog;
    this.activity = activity;
  }
}
