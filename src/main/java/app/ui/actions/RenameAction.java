/*
 * Opens a text dialog titled with the rename string and filled with the channel's current name.
 * The entry goes to a ChannelNameUpdater for that channel, with onDone as its callback. invoke
 * returns as soon as the dialog is shown.
 */
package app.ui.actions;

import android.app.Activity;

import bg.varnalan.tv.R;

import kotlin.Unit;
import pa.Function0;
import qa.Lambda;
import studio.daldefen.ottnavigator.OttApp;
import app.palette.TextInputDialog;
import channel.Channel;

public final class RenameAction extends Lambda implements Function0 {
    public final Activity activity;
    public final Channel channel;
    public final Function0<Unit> onDone;

    public RenameAction(Activity activity, Function0 function0, Channel channel) {
        super(0);
        this.channel = channel;
        this.activity = activity;
        this.onDone = function0;
    }

    @Override
    public final Object invoke() {
        TextInputDialog dialog = new TextInputDialog(OttApp.AppServices.context().getString(R.string.ch_manage_rename), false, 6);
        TextInputDialog.setText(dialog, this.channel.name, null, 2);
        // onDone is cast to the kotlin Function0 type that ChannelNameUpdater takes.
        dialog.show(this.activity, null, new ChannelNameUpdater(this.channel, (kotlin.jvm.functions.Function0) this.onDone));
        return Unit.INSTANCE;
    }
}
