/*
 * Keeps the activity, the two callbacks and the group. On invoke, it runs a new AdultConsentAction
 * built from them and returns Unit.
 */
package app.ui.actions;

import android.app.Activity;

import channel.ChannelGroup;
import pa.Function0;

/** Opens the group's options menu, asking for adult consent first where needed. */
public final class GroupEditTask implements Function0<kotlin.Unit> {
    private final Activity activity;
    private final kotlin.jvm.functions.Function0 onDone;
    private final kotlin.jvm.functions.Function1 onChange;
    private final ChannelGroup group;

    public GroupEditTask(Activity activity, kotlin.jvm.functions.Function0 onDone, kotlin.jvm.functions.Function1 onChange, ChannelGroup group) {
        this.activity = activity;
        this.onDone = onDone;
        this.onChange = onChange;
        this.group = group;
    }

    @Override
    public kotlin.Unit invoke() {
        // A new AdultConsentAction is built on each call, so this object carries no consent state
        // between calls; the action's return value is dropped.
        new AdultConsentAction(activity, onDone, onChange, group).invoke();
        return kotlin.Unit.INSTANCE;
    }
}
