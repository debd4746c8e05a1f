package channel;

import app.common.AppConstants;
import oc.ChannelNumber;

/**
 * A programme as a list item: the programme's data plus what lists and the player need
 * (the channel id, a parsed title and genre, sort order, the resume value).
 */
public class ItemSource extends ChannelNumber {
    /** Kind of item; 6 is the "no teleguide" placeholder. */
    public int kind;
    public int category;
    public int order;
    public long key;
    public String channelId;
    public String genre;
    public String parsedTitle;
    public String value;
    public int total;
    public int consumed;

    public ItemSource(ChannelNumber program) {
        copyFrom(program);
        this.channelId = program.channelKey;
        this.key = program.start;
        if (program.genres != null && !program.genres.isEmpty()) {
            this.genre = program.genres.get(0);
        }
    }

    /** An item from a title and start and end in seconds. */
    public ItemSource(String title, int startSeconds, int endSeconds, String channelKey) {
        super(startSeconds * 1000L, endSeconds * 1000L, channelKey);
        this.title = title;
        this.channelId = channelKey;
        this.key = this.start;
    }

    public final long getStart() {
        return start;
    }

    public final long getStartTime() {
        return start;
    }

    public final long getEnd() {
        return end;
    }

    public final long getDuration() {
        return end - start;
    }

    public final String getName() {
        return title;
    }

    @Override
    public String getTitle() {
        return title;
    }

    public final String getValue() {
        return value;
    }

    /** Placeholders are not real programmes. */
    public final boolean isHidden() {
        return kind == 6;
    }

    /** Time passed since the start, on the server clock. */
    public final long getRemainingMillis() {
        return System.currentTimeMillis() + AppConstants.clockOffset - start;
    }

    /** This item when it has started already (it can play from the archive), else null. */
    public final ItemSource getArchiveItem() {
        return start < System.currentTimeMillis() + AppConstants.clockOffset ? this : null;
    }
}
