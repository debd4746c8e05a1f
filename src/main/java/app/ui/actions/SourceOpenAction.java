/*
 * Opens a SourceChooser for one channel, using the channel's name, and gives it two actions built
 * from the same activity, three callbacks and channel. SourceSelectedAction is passed fourth and
 * ActivityDialogAction fifth. The callbacks are only passed through; none of them is called here.
 */
package app.ui.actions;

import android.app.Activity;
import app.epg2.SourceChooser;
import app.palette.ChannelMenu;
import kotlin.Unit;
import channel.Channel;
import closures.Lambda;
import common.Source;
import functions.Function0;
import functions.Function1;

public final class SourceOpenAction extends Lambda implements Function0 {

  public final Activity activity;
  public final Source source;
  public final Channel item;
  public final Function0<Unit> onDone;
  public final Function1<Channel, Unit> onItem;
  public final Function1<ChannelMenu, Unit> onEntry;

  @Override
  public final Object invoke() {
    Activity activity = this.activity;
    Source source = this.source;
    Channel channel = this.item;
    String name = channel.name;
    Function0 function0 = this.onDone;
    Function1 function1 = this.onItem;
    Function1 function1_2 = this.onEntry;

    SourceSelectedAction onSelected = new SourceSelectedAction(activity, function0, function1, function1_2, channel);
    ActivityDialogAction onFallback = new ActivityDialogAction(activity, function0, function1, function1_2, channel);
    SourceChooser.show(activity, source, name, onSelected, onFallback);
    return Unit.INSTANCE;
  }

  /**
   * The wildcard callback types are cast to the field types without a runtime check, since generic
   * type arguments are erased.
   */
  public SourceOpenAction(Activity activity, Source source, Channel channel, Function0<Unit> function0,
                          Function1<? super Channel, Unit> function1, Function1<? super ChannelMenu, Unit> function1_2) {
    super(0);
    this.activity = activity;
    this.source = source;
    this.item = channel;
    this.onDone = function0;
    this.onItem = (Function1<Channel, Unit>) function1;
    this.onEntry = (Function1<ChannelMenu, Unit>) function1_2;
  }
}
