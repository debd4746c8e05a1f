/*
 * Zero-argument action that asks ActivityRunner for access level 2 and gives it a
 * ChildProfilesDialogAction built from the same activity, channel list and callbacks. The dialog
 * is therefore opened through the access request, not by this class, and invoke returns right
 * after making the request. The constructor requires onDone to be a ChildProfilesDoneAction, even
 * though the field only holds a Function0.
 */
package app.ui.actions;

import android.app.Activity;

import java.util.List;

import app.epg.ActivityRunner;
import basics.Lazy;
import basics.LazyImpl;
import kotlin.Unit;
import channel.Channel;
import functions.Function0;
import lambdas.Lambda;

// Requests access level 2, then opens the child profiles dialog.
public final class ShowChildProfilesAction extends Lambda implements Function0 {
    public final Activity activity;
    public final Function0<Unit> onDone;
    public final Lazy<List<Channel>> items;
    public final Function0<Unit> onCancel;

    public ShowChildProfilesAction(Activity activity, LazyImpl items,
                                   ChildProfilesDoneAction onDone, Function0 onCancel) {
        super(0);
        this.activity = activity;
        this.onDone = onDone;
        this.items = items;
        this.onCancel = onCancel;
    }

    @Override
    public final Object invoke() {
        ActivityRunner runner = ActivityRunner.instance;
        Lazy items = this.items;
        Function0<Unit> onCancel = this.onCancel;
        Activity activity = this.activity;
        Function0<Unit> onDone = this.onDone;
        ActivityRunner.requestPermission(activity, 2, true,
                new ChildProfilesDialogAction(activity, items, onDone, onCancel));
        return Unit.INSTANCE;
    }
}
