package app.ui.actions;

import app.playlist2.PlaylistNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** After a node was moved or hidden, shows the group it was taken from again. */
public final class MoveNodeAction extends Lambda<Unit> implements Function0<Unit> {
    public final PlaylistNode group;
    public final ChannelsFragment fragment;

    public MoveNodeAction(PlaylistNode group, ChannelsFragment fragment) {
        super(0);
        this.group = group;
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        fragment.open(group);
        return Unit.INSTANCE;
    }
}
