package app.ui.actions;

import channel.ChannelGroup;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The TV guide's group menu entry: shows the chosen group's channels in the guide. */
public final class SelectGroupListener implements Function0<Unit> {
    public final EpgGuideController controller;
    public final ChannelGroup group;

    public SelectGroupListener(EpgGuideController controller, ChannelGroup group) {
        this.controller = controller;
        this.group = group;
    }

    @Override
    public Unit invoke() {
        this.controller.setPlaylist(this.group, false);
        return Unit.INSTANCE;
    }
}
