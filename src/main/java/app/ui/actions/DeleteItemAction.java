/*
 * When invoked, deletes the captured PlaylistNode from the shared AppState.nodeStore and returns
 * Unit. Each call repeats the delete for the same node.
 */
package app.ui.actions;

import app.epg.AppState;
import app.playlist2.PlaylistNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeleteItemAction extends Lambda implements Function0 {
    public DeleteItemAction(PlaylistNode target) { super(0); this.target = target; }
    public final PlaylistNode target;
    @Override public final Object invoke() { AppState.nodeStore.delete(target); return Unit.INSTANCE; }
}
