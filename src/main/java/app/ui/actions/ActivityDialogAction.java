/*
 * Defers opening the channel menu: the activity, callbacks and channel captured at construction
 * are handed to PlaylistLauncher.showMenu only when invoke runs, and invoke then returns Unit.
 */
package app.ui.actions;

import android.app.Activity;

import app.palette.ChannelMenu;
import channel.Channel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Arity 0 is passed to Lambda because invoke takes no arguments; each invocation opens a fresh
 * menu with the same captured values.
 */
public final class ActivityDialogAction extends Lambda<Object> implements Function0<Object> {
    public final /* synthetic */ Activity $activity;
    public final /* synthetic */ Function0<Unit> $onDone;
    public final /* synthetic */ Function1<Channel, Unit> $onChange;
    public final /* synthetic */ Function1<ChannelMenu, Unit> $onSelect;
    public final /* synthetic */ Channel $channel;

    public ActivityDialogAction(Activity activity, Function0<Unit> onDone, Function1<Channel, Unit> onChange, Function1<ChannelMenu, Unit> onSelect, Channel channel) {
        super(0);
        this.$activity = activity;
        this.$onDone = onDone;
        this.$onChange = onChange;
        this.$onSelect = onSelect;
        this.$channel = channel;
    }

    @Override // Function0
    public Object invoke() {
        Activity activity = this.$activity;
        Function0<Unit> onDone = this.$onDone;
        Function1<Channel, Unit> onChange = this.$onChange;
        Function1<ChannelMenu, Unit> onSelect = this.$onSelect;
        Channel channel = this.$channel;
        // onDone, onChange and onSelect are forwarded unchanged, so what they do is decided by
        // PlaylistLauncher and the caller.
        PlaylistLauncher.showMenu(activity, onDone, onChange, onSelect, channel);
        return Unit.INSTANCE;
    }
}
