package app.ui.actions;

import app.palette.ChannelMenu;
import channel.ChannelGroup;
import pa.Function1;

/** Sets the menu entry's tick from the group's restricted flag. */
public final class RestrictAccessCheck implements Function1<Object, Object> {
    private final ChannelGroup group;

    public RestrictAccessCheck(ChannelGroup group) {
        this.group = group;
    }

    @Override
    public Object invoke(Object item) {
        ((ChannelMenu.Checkable) item).setChecked(Boolean.TRUE.equals(group.getSourceInfo().restricted));
        return fa.g_2.a;
    }
}
