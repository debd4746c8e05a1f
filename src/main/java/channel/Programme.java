package channel;

import oc.ChannelNumber;

/** A programme with its start and end in whole seconds, as provider APIs take them. */
public class Programme extends ChannelNumber {
    public int startSeconds;
    public int endSeconds;

    public Programme(ChannelNumber program) {
        copyFrom(program);
        this.startSeconds = (int) (program.start / 1000L);
        this.endSeconds = (int) (program.end / 1000L);
    }

    public final long startMillis() {
        return startSeconds * 1000L;
    }

    public final long endMillis() {
        return endSeconds * 1000L;
    }
}
