package app.epg;

/** The loaded channels under another name; see ChannelLoader. */
public class ChannelRegistry extends ChannelLoader {
}
