package app.guide;

import app.epg.AppState;
import app.epg.EpgRepository;
import channel.Channel;

import java.util.List;

/** Programs of one channel for the guide's time window. */
public final class ProgramFinder {
    private ProgramFinder() {
    }

    /** Every program of the channel that overlaps from..to. */
    public static List programsFor(Channel channel, long from, long to) {
        return EpgRepository.getProgramsInRange(AppState.epgRepository, channel, from, to, 0, true, 8);
    }
}
