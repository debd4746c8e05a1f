/*
 * Builds and shows exactly the menu ChannelDialog builds, then keeps the activity as owner and the
 * resolved done callback as mode.
 */
package app.ui.actions;

import android.app.Activity;
import app.palette.ChannelMenu;
import channel.Channel;
import channel.ChannelGroup;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The categories' options menu under the names its reopening actions read. */
public final class ChannelGroupTarget extends ChannelDialog {
    public final Activity owner;
    public final Function0<?> mode;

    public ChannelGroupTarget(Activity activity, ChannelGroup group, Channel channel, Function0<?> onDone,
            boolean sidePanel, Function1<? super ChannelMenu, ?> builder, int mask) {
        super(activity, group, channel, onDone, sidePanel, builder, mask);
        this.owner = activity;
        // It reads the field set by super, so a mask with bit 8 that dropped onDone also leaves
        // mode null.
        this.mode = this.onDone;
    }
}
