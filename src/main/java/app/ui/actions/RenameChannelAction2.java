/*
 * Zero-argument action that opens a ListDialog titled from the ch_manage_rename string and
 * prefilled with the group's current title. The dialog is shown on the stored activity with a
 * RenameChannelAction built from the group, the channel tables, the wrapped callback and the name,
 * and the action returns Unit.
 */
package app.ui.actions;

import android.app.Activity;

import cache.CacheTable;
import app.palette.ListDialog;
import bg.varnalan.tv.R;
import channel.ChannelGroup;
import studio.daldefen.ottnavigator.OttApp;

import java.util.List;

public final class RenameChannelAction2 extends qa.h_2 implements pa.a_2 {
    public final Activity activity;
    public final List<CacheTable> channels;
    public final pa.a_2<kotlin.Unit> callback;
    public final ChannelGroup group;
    public final String name;

    public RenameChannelAction2(ChannelGroup group, Activity activity, List<CacheTable> channels, pa.a_2<kotlin.Unit> callback, String name) {
        super(0);
        this.group = group;
        this.activity = activity;
        this.channels = channels;
        this.callback = callback;
        this.name = name;
    }

    @Override
    public final Object k() {
        OttApp ottApp = OttApp.instance;
        ListDialog listDialog = new ListDialog(androidx.fragment.app.t0_2.a(R.string.ch_manage_rename, -7148223827506351616L), false, 6);
        ListDialog.setValue(listDialog, this.group.title, null, 2);
        listDialog.show(this.activity, null, new RenameChannelAction(this.group, this.channels, pa.Function0.of(this.callback), this.name));
        return kotlin.Unit.INSTANCE;
    }
}
