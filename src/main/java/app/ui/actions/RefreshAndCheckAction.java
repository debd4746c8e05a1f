/*
 * Updates a channel group through the shared AppState.channelLoader and then runs the optional
 * onDone callback. After that it constructs a ChannelGroupDialog for the same group, with a
 * ShowUndoDialogAction that adds an undo entry.
 */
package app.ui.actions;

import android.app.Activity;

import app.epg.AppState;
import app.epg.ChannelLoader;
import channel.ChannelGroup;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RefreshAndCheckAction extends Lambda implements Function0 {
    public RefreshAndCheckAction(Activity activity, Function0 onDone, ChannelGroup item) { super(0); this.item = item; this.onDone = onDone; this.activity = activity; }
    public final ChannelGroup item;
    public final Function0<Unit> onDone;
    public final Activity activity;

    @Override
    public final Object invoke() {
        ChannelLoader.updateGroup(AppState.channelLoader, this.item, null, true, 2);
        Function0<Unit> i0 = this.onDone;
        // onDone may be null, and the call is skipped then. The same value, possibly null, is
        // still given to the dialog and to ShowUndoDialogAction.
        if (i0 != null) {
            i0.invoke();
        }
        // The dialog is only constructed. The reference is not kept, and nothing here calls a show
        // method on it.
        ChannelGroupDialog dVar = new ChannelGroupDialog(this.activity, null, this.item, this.onDone, false, new ShowUndoDialogAction(this.item, this.onDone), 18);
        return Unit.INSTANCE;
    }
}
