/*
 * A ChannelDialog that also keeps the activity and the resolved onDone under the field names
 * source and selection.
 */
package app.ui.actions;

import android.app.Activity;
import app.palette.ChannelMenu;
import channel.Channel;
import channel.ChannelGroup;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The group's channel menu under the names its reopening actions read. */
public final class ScrollState extends ChannelDialog {
    public final Activity source;
    public final Function0<?> selection;

    public ScrollState(Activity activity, ChannelGroup group, Channel channel, Function0<?> onDone,
            boolean sidePanel, Function1<? super ChannelMenu, ?> builder, int mask) {
        super(activity, group, channel, onDone, sidePanel, builder, mask);
        this.source = activity;
        // selection copies ChannelDialog's onDone field after the superclass constructor has run,
        // not the onDone argument.
        this.selection = this.onDone;
    }
}
