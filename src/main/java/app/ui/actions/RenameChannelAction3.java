/*
 * Opens a rename dialog for a channel group. The ListDialog is pre-filled with the group's current
 * title. A RenameGroupCallback holding the group and the callback handles the dialog's result.
 */
package app.ui.actions;

import android.app.Activity;

import bg.varnalan.tv.R;

import app.palette.ListDialog;
import channel.ChannelGroup;
import studio.daldefen.ottnavigator.OttApp;

public final class RenameChannelAction3 extends qa.h_2 implements pa.a_2 {
    /**
     * Holds the ChannelGroup whose title is edited.
     */
    public final ChannelGroup channel;
    public final Activity activity;
    public final pa.a_2<kotlin.Unit> callback;

    public RenameChannelAction3(Activity activity, pa.a_2 callback, ChannelGroup group) {
        super(0);
        this.channel = group;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final Object k() {
        OttApp ottApp = OttApp.instance;
        String title = androidx.fragment.app.t0_2.a(R.string.ch_manage_rename, -7148228337222012416L);
        ListDialog dialog = new ListDialog(title, false, 6);
        ChannelGroup group = this.channel;
        ListDialog.setText(dialog, group.title, null, 2);
        pa.a_2<kotlin.Unit> callback = this.callback;
        // The callback is not run here. It is only passed inside RenameGroupCallback, to be used
        // after the dialog returns.
        RenameGroupCallback renameCallback = new RenameGroupCallback(group, callback);
        dialog.show(activity, null, renameCallback);
        return kotlin.Unit.INSTANCE;
    }
}
