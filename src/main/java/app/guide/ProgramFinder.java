package app.guide;

import app.epg.AppState;
import channel.Channel;
import channel.ItemSource;

import java.util.ArrayList;
import java.util.List;

/** Programs of one channel for the guide's time window. */
public final class ProgramFinder {
    private ProgramFinder() {
    }

    /** Every program of the channel that overlaps from..to, as the guide's items. */
    public static List programsFor(Channel channel, long from, long to) {
        List<ItemSource> items = new ArrayList<>();
        AppState.epgRepository.loadProgramsInto(items, channel, from, to, false);
        return items;
    }
}
