package common;

import java.util.List;

/**
 * A guide source as the source chooser offers it: its key (the id part of a stored guide match,
 * "key:name") and the names of the channels it has programmes for.
 */
public class Source {
    public final String key;
    public final List<String> channelNames;

    public Source(String key, List<String> channelNames) {
        this.key = key;
        this.channelNames = channelNames;
    }
}
