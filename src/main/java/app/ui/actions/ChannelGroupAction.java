/*
 * Defers opening the category menu. Invoking it hands the stored activity, completion callback and
 * group to ChannelMenus.showCategoryMenu, with null in the third position, and returns Unit.
 */
package app.ui.actions;

import android.app.Activity;

import channel.ChannelGroup;
import kotlin.Unit;
import pa.Function0;
import qa.Lambda;

public final class ChannelGroupAction extends Lambda implements Function0 {
    public final ChannelGroup group;
    public final Activity activity;
    public final Function0<Unit> onDone;

    @Override
    public final Object invoke() {
        ChannelMenus.showCategoryMenu(this.activity, this.onDone, null, this.group);
        return Unit.INSTANCE;
    }

    public ChannelGroupAction(Activity activity, Function0<Unit> function0, ChannelGroup group) {
        super(0);
        this.group = group;
        this.activity = activity;
        this.onDone = function0;
    }
}
