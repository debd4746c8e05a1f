/*
 * Opens a ListDialog titled with the channel_move_new_cat string and wires two callbacks into it.
 * One is a RunCallbackAction around the function stored as onConfirm. The other is a
 * CategoryNameHandler built from the category and the function stored as onCancel. The
 * constructor's second argument becomes onConfirm, its third onCancel, and the category comes
 * last.
 */
package app.ui.actions;

import android.app.Activity;
import app.palette.ListDialog;
import bg.varnalan.tv.R;
import channel.ChannelGroup;
import kotlin.Unit;
import studio.daldefen.ottnavigator.OttApp;
import pa.Function0;
import qa.Lambda;

public final class MoveCategoryAction extends Lambda implements Function0 {
    public final Activity activity;
    public final Function0 onConfirm;
    public final ChannelGroup category;
    public final Function0 onCancel;

    public MoveCategoryAction(Activity activity, MoveConfirmAction moveConfirmAction, Function0 function0, ChannelGroup channelGroup) {
        super(0);
        this.activity = activity;
        this.onConfirm = moveConfirmAction;
        this.category = channelGroup;
        this.onCancel = function0;
    }

    @Override
    public final Object invoke() {
        OttApp app = OttApp.instance;
        String title = androidx.fragment.app.t0_2.a(R.string.channel_move_new_cat, -7148227302134894080L);
        ListDialog dialog = new ListDialog(title, false, 6);
        Function0 onConfirm = this.onConfirm;
        // Each invocation builds a fresh dialog and fresh wrappers, so the same action can be run
        // repeatedly.
        RunCallbackAction confirmAction = new RunCallbackAction(onConfirm);
        ChannelGroup category = this.category;
        Function0 onCancel = this.onCancel;
        CategoryNameHandler nameHandler = new CategoryNameHandler(category, onCancel);
        dialog.show(this.activity, confirmAction, nameHandler);
        return Unit.INSTANCE;
    }
}
