/*
 * Loads the channels of the captured group state's group and sets each channel's epg hidden flag
 * to TRUE, saving the epg preferences after every change. The preferences are first gathered into
 * an ArrayList whose initial capacity comes from ga.g_2.Q.
 */
package app.ui.actions;

import java.util.ArrayList;

import app.epg.AppState;
import app.epg.ChannelLoader;
import app.epg.ChannelPrefs;
import channel.Channel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetChannelNumbersAction extends Lambda<Unit> implements Function0<Unit> {
    public final ChannelGroupState $group;

    public ResetChannelNumbersAction(ChannelGroupState $outer) {
        super(0);
        this.$group = $outer;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        Iterable list = ChannelLoader.loadChannels$default(AppState.channelLoader, this.$group.group, false, true, false, false, 58);
        ArrayList destination$iv$iv = new ArrayList(ga.g_2.Q(list));
        for (Object item$iv$iv : list) {
            destination$iv$iv.add(((Channel) item$iv$iv).getEpg());
        }
        for (ChannelPrefs epg : (ArrayList<ChannelPrefs>) destination$iv$iv) {
            // Entries passing the c0_2.b check against TRUE are left as they are; for a group of
            // 10 with 3 such entries, 7 are changed and save runs 7 times.
            if (!androidx.lifecycle.c0_2.b(epg.hidden, Boolean.TRUE)) {
                epg.hidden = Boolean.TRUE;
                Unit unit = Unit.INSTANCE;
                AppState.cacheManager.epgPrefs.save();
            }
        }
        new ChannelGroupState(this.$group.label, this.$group.group, null, this.$group.mode, true, null, 32);
        return Unit.INSTANCE;
    }
}
