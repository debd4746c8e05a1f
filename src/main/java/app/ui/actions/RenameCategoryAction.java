/*
 * Menu action that hands renaming the group to RenameChannelAction3 and returns what its k()
 * returns.
 */
package app.ui.actions;

import android.app.Activity;

import channel.ChannelGroup;
import pa.Function0;

/** Asks for a new name of the group. */
public final class RenameCategoryAction implements Function0<Object> {
    private final Activity activity;
    private final Function0 callback;
    private final ChannelGroup group;

    public RenameCategoryAction(Activity activity, Function0 callback, ChannelGroup group) {
        this.activity = activity;
        this.callback = callback;
        this.group = group;
    }

    @Override
    public Object invoke() {
        // A new RenameChannelAction3 is built on every invoke from the activity, callback and
        // group held here.
        return new RenameChannelAction3(activity, callback, group).k();
    }
}
