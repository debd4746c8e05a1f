package app.guide;

import java.util.List;

/** Something that answers the programmes of a channel in a time range. */
public abstract class EpgSource {
    public abstract List getPrograms(long from, long to, String channelKey);
}
