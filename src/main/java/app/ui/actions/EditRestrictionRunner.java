/*
 * A deferred action that stores an activity, three callbacks and a channel. When k() runs, it
 * builds a ChannelActionsMenu from exactly those values and runs that menu's k().
 */
package app.ui.actions;

import android.app.Activity;

import channel.Channel;

/** Opens the channel's edit menu. */
public final class EditRestrictionRunner implements pa.a_2<kotlin.Unit> {
    private final Activity activity;
    private final pa.a_2 onDone;
    private final pa.l_2 onEdit;
    private final pa.l_2 onSelect;
    private final Channel channel;

    public EditRestrictionRunner(Activity activity, pa.a_2 onDone, pa.l_2 onEdit, pa.l_2 onSelect, Channel channel) {
        this.activity = activity;
        this.onDone = onDone;
        this.onEdit = onEdit;
        this.onSelect = onSelect;
        this.channel = channel;
    }

    @Override
    public kotlin.Unit k() {
        // A new menu is built on every call, always with the same callbacks and channel; whatever
        // the menu's k() returns is dropped, and Unit is returned instead.
        new ChannelActionsMenu(activity, onDone, onEdit, onSelect, channel).k();
        return kotlin.Unit.INSTANCE;
    }
}
