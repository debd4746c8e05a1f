/*
 * Hands the activity, both callbacks and the group as they stand to a new CategoryPickerAction2 on
 * each call and returns whatever its invoke returns. Every call therefore builds the picker anew.
 */
package app.ui.actions;

import android.app.Activity;

import channel.ChannelGroup;
import pa.Function0;
import pa.Function1;

/** Opens the menu of category types for the group. */
public final class ChangeCategoryTypeAction implements Function0<Object> {
    private final Activity activity;
    private final Function0 callback;
    private final Function1 moveCallback;
    private final ChannelGroup group;

    public ChangeCategoryTypeAction(Activity activity, Function0 callback, Function1 moveCallback, ChannelGroup group) {
        this.activity = activity;
        this.callback = callback;
        this.moveCallback = moveCallback;
        this.group = group;
    }

    @Override
    public Object invoke() {
        return new CategoryPickerAction2(activity, callback, moveCallback, group).invoke();
    }
}
