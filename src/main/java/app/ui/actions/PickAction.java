/*
 * Menu action that gives the group, the chosen category kind and the completion callback to
 * ChannelRenameAction, and returns whatever its k() yields.
 */
package app.ui.actions;

import app.playlists.CategoryKind;
import channel.ChannelGroup;
import pa.Function0;

/** Gives the group the chosen category type. */
public final class PickAction implements Function0<Object> {
    private final ChannelGroup group;
    private final CategoryKind kind;
    private final kotlin.jvm.functions.Function0 onDone;

    public PickAction(ChannelGroup group, CategoryKind kind, kotlin.jvm.functions.Function0 onDone) {
        this.group = group;
        this.kind = kind;
        this.onDone = onDone;
    }

    @Override
    public Object invoke() {
        // onDone is passed through pa.a_2.of before it is handed on.
        return new ChannelRenameAction(group, kind, pa.a_2.of(onDone)).k();
    }
}
