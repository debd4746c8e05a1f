package app.ui.actions;

import android.app.Activity;
import app.palette.ChannelMenu;
import channel.Channel;
import channel.ChannelGroup;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Options menu for a channel of a group (or for the group when channel is null). The builder adds
 * the entries; onDone runs when the menu is left. Bits of mask mark the arguments left at default.
 */
public class ChannelDialog {
    public final Activity activity;
    public final ChannelGroup group;
    public final Channel channel;
    public final Function0<?> onDone;
    public final ChannelMenu menu;

    public ChannelDialog(Activity activity, ChannelGroup group, Channel channel, Function0<?> onDone,
            boolean sidePanel, Function1<? super ChannelMenu, ?> builder, int mask) {
        this.activity = activity;
        this.group = (mask & 2) != 0 ? null : group;
        this.channel = (mask & 4) != 0 ? null : channel;
        this.onDone = (mask & 8) != 0 ? null : onDone;
        boolean side = (mask & 16) == 0 && sidePanel;
        CharSequence title = this.channel != null ? this.channel.getDisplayName()
                : this.group != null ? this.group.title : null;
        this.menu = new ChannelMenu(title, this.onDone, side, 4);
        if ((mask & 32) == 0 && builder != null) {
            builder.invoke(menu);
        }
        menu.show(activity);
    }
}
