/*
 * Sets a menu item's checked state from a group's settings: the item is checked unless b returns
 * true for the group's hidden value and Boolean.TRUE.
 */
package app.ui.actions;

import app.palette.ChannelMenu;
import channel.ChannelGroup;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FavoriteToggleAction extends Lambda<Object> implements Function1<Object, Object> {
    public final /* synthetic */ ChannelGroup $group;

    public FavoriteToggleAction(ChannelGroup channelGroup) {
        super(1);
        this.$group = channelGroup;
    }

    @Override // Function1
    public Object invoke(Object obj) {
        ((ChannelMenu.Item) obj).setChecked(!androidx.lifecycle.c0_2.b(this.$group.getSettings().hidden, Boolean.TRUE));
        return Unit.INSTANCE;
    }
}
