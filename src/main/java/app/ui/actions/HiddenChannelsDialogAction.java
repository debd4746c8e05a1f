/*
 * Opens an ItemPickerDialog over the lazily supplied channel list. The picker is created with the
 * full list, a description text, the done callback and ItemNameSelector.INSTANCE, then shown with
 * the sublist of channels whose epg hidden value passes the c0_2.b check against TRUE and an
 * ApplyChangesFunction wrapping the dismiss callback.
 */
package app.ui.actions;

import android.app.Activity;

import app.dialogs.ItemPickerDialog;
import bg.varnalan.tv.R;
import channel.Channel;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

public final class HiddenChannelsDialogAction extends Lambda<Unit> implements Function0<Unit> {
    public final Activity $activity;
    public final Lazy<List<Channel>> $channelsState$delegate;
    public final Function0<Unit> $onDismiss;
    public final Function0<Unit> $onDone;

    /**
     * The third parameter is typed ChannelDeleteAction and becomes the done callback; grain is
     * kept as the channel list delegate.
     */
    public HiddenChannelsDialogAction(Activity $outer, fa.d_2 grain, ChannelDeleteAction function0, Function0 function02) {
        super(0);
        this.$activity = $outer;
        this.$onDone = function0;
        this.$channelsState$delegate = grain;
        this.$onDismiss = function02;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        ArrayList $this$filterTo$iv$iv;
        ItemPickerDialog picker = new ItemPickerDialog(this.$activity, this.$channelsState$delegate.getValue(), androidx.fragment.app.t0_2.a(R.string.channel_more_hide_desc, -7148224377262165504L), this.$onDone, ItemNameSelector.INSTANCE);
        // getValue is read a second time here, and the filter keeps the matching channels in list
        // order.
        Iterable $this$filter$iv = this.$channelsState$delegate.getValue();
        ArrayList destination$iv$iv = new ArrayList();
        for (Object element$iv$iv : $this$filter$iv) {
            Channel it = (Channel) element$iv$iv;
            if (androidx.lifecycle.c0_2.b(it.getEpg().hidden, Boolean.TRUE)) {
                $this$filterTo$iv$iv = destination$iv$iv;
                $this$filterTo$iv$iv.add(element$iv$iv);
            }
        }
        picker.show((List) destination$iv$iv, new ApplyChangesFunction(pa.Function0.of(this.$onDismiss)));
        return Unit.INSTANCE;
    }
}
