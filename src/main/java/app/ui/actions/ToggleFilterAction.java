package app.ui.actions;

import app.palette.ChannelMenu;
import app.util.StringDecoder;
import channel.ChannelGroup;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ToggleFilterAction extends Lambda<Unit> implements Function1<ChannelMenu.Toggle, Unit> {
    public final ChannelGroup $channel;

    public ToggleFilterAction(ChannelGroup channelGroup) {
        super(1);
        this.$channel = channelGroup;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(ChannelMenu.Toggle toggle) {
        StringDecoder.decode(-7148229170445667840L);
        // The toggle is checked only when restricted is explicitly TRUE. A null value leaves it
        // unchecked.
        toggle.setChecked(androidx.lifecycle.c0_2.b(this.$channel.getSourceInfo().restricted, Boolean.TRUE));
        return Unit.INSTANCE;
    }
}
