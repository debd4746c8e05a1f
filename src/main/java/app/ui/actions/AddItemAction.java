/*
 * Zero-argument callback that, when invoked, opens the sort menu for one stored channel group on
 * the stored activity and returns Unit. The completion callback goes through pa.Function0.of
 * rather than straight to ChannelMenus.showSortMenu.
 */
package app.ui.actions;

import android.app.Activity;

import channel.ChannelGroup;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AddItemAction extends Lambda implements Function0 {
    public final Activity activity;
    public final Function0<Unit> onDone;
    public final ChannelGroup item;

    public AddItemAction(final Activity activity, final Function0 function0, final ChannelGroup group) {
        super(0);
        this.item = group;
        this.activity = activity;
        this.onDone = function0;
    }

    @Override
    public final Object invoke() {
        ChannelMenus.showSortMenu(this.item, this.activity, pa.Function0.of(this.onDone));
        return Unit.INSTANCE;
    }
}
