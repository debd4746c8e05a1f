package data;

/**
 * app.epg.ChannelLoader under its other name. The one store object, ChannelLoader.INSTANCE, is of
 * this class, so it can be handed out as {@link Repository#store}.
 */
public class ChannelStore extends app.epg.ChannelLoader {
}
