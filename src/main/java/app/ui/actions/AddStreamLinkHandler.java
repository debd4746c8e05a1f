/*
 * When the entered text yields a link from the conversion call, a new Show-type node is attached
 * under the playlist tree's root. The node is named from the link's host and a local timestamp,
 * and its source is set to the link. The owning menu's fragment then opens its browse screen on
 * that node. If the call returns null, nothing is added or opened, and Unit is returned either
 * way.
 */
package app.ui.actions;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Locale;

import app.epg.AppState;
import app.playlist2.PlaylistNode;
import channel.ChannelType;
import fa.Lazy2;
import kotlin.Unit;
import kc.AppConstants;
import pa.Function1;
import qa.Lambda;
import xa.StringUtils;

public final class AddStreamLinkHandler extends Lambda implements Function1 {
    public final SettingsMenuBuilder owner;

    public AddStreamLinkHandler(SettingsMenuBuilder settingsMenuBuilder) {
        super(1);
        owner = settingsMenuBuilder;
    }

    @Override
    public final Object invoke(Object obj) {
        String data = (String) obj;
        String link = com.google.android.gms.internal.cast.e0_2.E(data);
        if (link != null) {
            PlaylistNode root = AppState.playlistTree.root;
            ChannelType channelType = ChannelType.Show;
            PlaylistNode create = new PlaylistNode(root, channelType);

            // Name the temporary stream after its host and the current time
            String substringBefore = StringUtils.substringBefore(StringUtils.substringAfter(link, "://"), '/');
            Format format = new SimpleDateFormat("MMM dd, HH:mm", Locale.getDefault());
            Lazy2 mainHandler = AppConstants.mainHandler;
            // The clock offset is added to the device time before formatting. The name is
            // therefore the host, a space, then the month abbreviation, day and 24-hour time of
            // the adjusted clock.
            String item = format.format(Long.valueOf(System.currentTimeMillis() + AppConstants.clockOffset));
            String name = substringBefore + ' ' + item;
            create.setName(name);
            create.source = link;
            // Each accepted link appends another child, with no check for an existing node that
            // has the same source.
            root.children.add(create);
            BrowseFragment.open(owner.owner, null, create, 5);
        }
        return Unit.INSTANCE;
    }
}
