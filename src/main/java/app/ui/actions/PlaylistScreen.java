package app.ui.actions;

/** The channel list screen under the name some callers use; its ChannelPanel is ChannelsFragment's. */
public class PlaylistScreen extends ChannelsFragment {
}
