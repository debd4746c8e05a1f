package app.ui.actions;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** The hint text of a channel list: its long-press key hint (ShortcutHintProvider), or null in touch mode (no keys to name). */
public final class ChannelHintAction extends Lambda implements Function0 {
    public final ChannelsFragment fragment;

    public ChannelHintAction(ChannelsFragment channelsFragment) {
        super(0);
        this.fragment = channelsFragment;
    }

    @Override
    public final Object invoke() {
        View view = fragment.getView();
        boolean touchMode = view == null || view.isInTouchMode();
        return touchMode ? null : ShortcutHintProvider.instance.invoke();
    }
}
