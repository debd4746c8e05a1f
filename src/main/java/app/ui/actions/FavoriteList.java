/*
 * A ChannelDialog subclass that exposes the activity and the dialog's onDone callback through two
 * public fields, host and mode.
 */
package app.ui.actions;

import android.app.Activity;
import app.palette.ChannelMenu;
import channel.Channel;
import channel.ChannelGroup;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The favourites' options menu under the names its reopening actions read. */
public final class FavoriteList extends ChannelDialog {
    public final Activity host;
    public final Function0<?> mode;

    public FavoriteList(Activity activity, ChannelGroup group, Channel channel, Function0<?> onDone,
            boolean sidePanel, Function1<? super ChannelMenu, ?> builder, int mask) {
        super(activity, group, channel, onDone, sidePanel, builder, mask);
        this.host = activity;
        // mode is read from this.onDone after the super constructor has run, so it holds whatever
        // ChannelDialog stored in that field.
        this.mode = this.onDone;
    }
}
