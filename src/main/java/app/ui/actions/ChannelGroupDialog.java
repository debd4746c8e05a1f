package app.ui.actions;

import android.app.Activity;
import app.palette.ChannelMenu;
import channel.ChannelGroup;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Options menu for a channel group, titled with title or else the group's title. The builder adds
 * the entries; onDone runs when the menu is left. Bits of mask mark the arguments left at default.
 */
public final class ChannelGroupDialog {
    public final Activity activity;
    public final ChannelGroup group;
    public final Function0<?> onDone;
    public final ChannelMenu menu;

    public ChannelGroupDialog(Activity activity, CharSequence title, ChannelGroup group, Function0<?> onDone,
            boolean sidePanel, Function1<? super ChannelMenu, ?> builder, int mask) {
        this.activity = activity;
        this.group = (mask & 4) != 0 ? null : group;
        this.onDone = (mask & 8) != 0 ? null : onDone;
        if ((mask & 2) != 0 || title == null) {
            title = this.group != null ? this.group.title : null;
        }
        this.menu = new ChannelMenu(title, this.onDone, (mask & 16) == 0 && sidePanel, 4);
        if ((mask & 32) == 0 && builder != null) {
            builder.invoke(menu);
        }
        menu.show(activity);
    }
}
