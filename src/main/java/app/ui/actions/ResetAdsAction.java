/*
 * Invoking this callback resets one channel in the shared channel loader and then runs
 * Matcher.apply on a second channel with false, true and 2. It finishes by calling onDone if one
 * was given. The two channels are separate fields and may differ.
 */
package app.ui.actions;

import app.epg.AppState;
import app.epg.Matcher;
import channel.Channel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetAdsAction extends Lambda implements Function0 {

    public final Channel channelToReset;
    public final Channel channelToApply;
    public final Function0<Unit> onDone;

    public ResetAdsAction(Channel channel, Channel channel2, Function0<Unit> function0) {
        super(0);
        this.channelToReset = channel;
        this.channelToApply = channel2;
        this.onDone = function0;
    }

    @Override
    public final Object invoke() {
        // The reset runs first, so Matcher.apply sees the loader state after the reset.
        AppState.channelLoader.resetChannel(this.channelToReset);
        Matcher.Options options = Matcher.DEFAULT;
        Channel channel = this.channelToApply;
        Matcher.apply(channel, false, true, 2);
        Function0 onDone = this.onDone;
        // A null onDone is allowed and simply skipped.
        if (onDone != null) {
            onDone.invoke();
        }
        return Unit.INSTANCE;
    }
}
