/*
 * For each picked value, builds a TimeShiftDialogAction from the stored activity, channel list and
 * done callback, and passes the value as both arguments of g.
 */
package app.ui.actions;

import android.app.Activity;

import java.util.List;

import channel.Channel;
import pa.Function1;

/** For a picked time shift (hours), asks which channels take it (TimeShiftDialogAction). */
public final class ChannelPickerCallback implements Function1<Object, Object> {
    private final Activity activity;
    private final fa.a_2<List<Channel>> channels;
    private final kotlin.jvm.functions.Function0 onDone;

    public ChannelPickerCallback(Activity activity, fa.a_2<List<Channel>> channels, kotlin.jvm.functions.Function0 onDone) {
        this.activity = activity;
        this.channels = channels;
        this.onDone = onDone;
    }

    @Override
    public Object invoke(Object picked) {
        // A fresh action is made on every pick; onDone passes through pa.a_2.of before it reaches
        // the action.
        return new TimeShiftDialogAction(activity, channels, pa.a_2.of(onDone)).g(picked, picked);
    }
}
