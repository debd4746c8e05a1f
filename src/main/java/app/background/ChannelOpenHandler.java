/*
 * Opens a channel in a StudioActivity when given either a Channel or an ItemSource, optionally
 * into a specific player panel. The argument is first reduced to a channel;
 * ChannelResolver.resolve then picks the channel to open, given the channels already held by the
 * activity's panels. If it returns null, nothing opens. Arguments of any other type are ignored,
 * and every path returns Boolean.TRUE.
 */
package app.background;

import app.epg.AppState;
import app.epg.ChannelLoader;
import app.parser.ChannelResolver;
import app.player.PlayerPanel;
import app.text.StringDecoder;
import channel.Channel;
import channel.ItemSource;
import pa.Function1;
import qa.Lambda;
import studio.daldefen.ottnavigator.StudioActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ChannelOpenHandler extends Lambda implements Function1 {
    public final StudioActivity $activity;
    /**
     * Target panel. When null, the channel goes through openChannel instead of openChannelInPanel.
     */
    public final PlayerPanel $sourceItem;

    public ChannelOpenHandler(StudioActivity activity, PlayerPanel panel) {
        super(1);
        this.$activity = activity;
        this.$sourceItem = panel;
    }

    @Override // pa.Function1
    public final Object invoke(Object obj) {
        boolean isChannel;
        StringDecoder.decode(-7148211127288057344L);
        Channel channel;
        // A Channel opens with no archive item; an ItemSource is mapped to its channel by
        // channelId and later opens with its archive item.
        if (obj instanceof Channel) {
            channel = (Channel) obj;
            isChannel = true;
        } else {
            if (!(obj instanceof ItemSource)) {
                return Boolean.TRUE;
            }
            // findChannel can return null here, and that null is handed on to ChannelResolver.
            channel = ChannelLoader.findChannel(AppState.current, ((ItemSource) obj).channelId);
            isChannel = false;
        }
        StudioActivity studioActivity = this.$activity;
        CopyOnWriteArrayList<PlayerPanel> copyOnWriteArrayList = studioActivity.panels;
        // Gathers the channel of each panel, skipping panels whose getChannel is null, so the
        // resolver sees what the panels already hold.
        ArrayList arrayList = new ArrayList();
        Iterator<PlayerPanel> it = copyOnWriteArrayList.iterator();
        while (it.hasNext()) {
            Channel channel2 = it.next().getChannel();
            if (channel2 != null) {
                arrayList.add(channel2);
            }
        }
        Channel resolved = ChannelResolver.resolve(studioActivity, channel, arrayList);
        if (resolved != null) {
            PlayerPanel panel = this.$sourceItem;
            if (isChannel) {
                if (panel == null) {
                    StudioActivity.openChannel(studioActivity, resolved, null, 6);
                } else {
                    StudioActivity.openChannelInPanel(studioActivity, panel, resolved, null, 12);
                }
            } else if (obj instanceof ItemSource) {
                if (panel == null) {
                    StudioActivity.openChannel(studioActivity, resolved, ((ItemSource) obj).getArchiveItem(), 4);
                } else {
                    StudioActivity.openChannelInPanel(studioActivity, panel, resolved, ((ItemSource) obj).getArchiveItem(), 8);
                }
            }
        }
        return Boolean.TRUE;
    }
}
