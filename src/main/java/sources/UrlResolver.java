package sources;

import channel.Channel;
import oc.ChannelNumber;

/** Lets a source give its own live and archive URLs; null means the playlist's rules apply. */
public interface UrlResolver {
    String streamUrl(Channel channel);

    String archiveUrl(int offset, Channel channel, ChannelNumber program);
}
