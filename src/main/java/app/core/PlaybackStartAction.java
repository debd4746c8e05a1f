/*
 * Picks a program from EpgRepository for the current channel and starts it in the player activity.
 * invoke looks up the program at or before the midpoint of the current item. If there is none, it
 * builds a placeholder program offset from the item's end, or from server-adjusted now when there
 * is no item. If server-adjusted now falls inside the chosen program, the channel is loaded with
 * no item; otherwise the program itself is loaded. The activity's controls are then updated.
 */
package app.core;

import channel.Channel;
import channel.ItemSource;
import com.google.android.gms.internal.cast.e0_2;
import common.AppConstants;
import app.epg.EpgRepository;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import playback.PlaybackState;
import oc.ChannelNumber;
import studio.daldefen.ottnavigator.PlayerActivity;

public final class PlaybackStartAction extends Lambda<Unit> implements Function0<Unit> {
    public final PlaybackState state;
    public final PlayerActivity activity;

    public PlaybackStartAction(PlayerActivity playerActivity, PlaybackState playbackState) {
        super(0);
        this.state = playbackState;
        this.activity = playerActivity;
    }

    @Override
    public final Unit invoke() {
        PlaybackState state = this.state;
        Channel channel = state.channel;
        ItemSource item = state.item;
        long g = item != null ? item.getEnd() : 0L;
        ItemSource item2 = state.item;
        // Look up the program around the middle of the current item
        long middle = g - (item2 != null ? item2.getDuration() : 0L) / 2;
        // Example: an item ending at 10,000 ms and lasting 4,000 ms gives middle 10,000 − 2,000 =
        // 8,000. With no item, both values are 0 and middle is 0.
        ChannelNumber program = EpgRepository.findProgramAtOrBefore(middle, channel, true);
        ItemSource target;
        if (program == null) {
            ItemSource item3 = state.item;
            long baseTime;
            if (item3 != null) {
                baseTime = item3.getEnd();
            } else {
                baseTime = System.currentTimeMillis() + AppConstants.serverTimeOffset;
            }
            // The placeholder's time is the base time plus e0_2.l(2), on the same channel.
            target = EpgRepository.createPlaceholderProgram(e0_2.l(2) + baseTime, state.channel);
        } else {
            target = new ItemSource(program);
        }
        long start = target.getStart();
        long end = target.getEnd();
        long now = System.currentTimeMillis() + AppConstants.serverTimeOffset;
        // The range check is inclusive at both ends. A program that is playing now goes to load
        // with first argument 0 and a null item; a past or future program goes with first argument
        // 1 and the program itself.
        if (start <= now && now <= end) {
            PlayerActivity.load(this.activity, 0, null, state.channel, state.origin, 1, 0L, false, 96);
        } else {
            PlayerActivity.load(this.activity, 1, target, state.channel, state.origin, 1, 0L, false, 96);
        }
        this.activity.updateControls(true);
        return Unit.INSTANCE;
    }
}
