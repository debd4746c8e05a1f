package app.playlist;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.playlist2.PlaylistNode;
import channel.ChannelType;
import provider.ProviderInfo;

/** The VOD library of a MAC-portal account: categories and items of the portal's lists as nodes. */
public final class PlaylistSource2 {
    public final ProviderInfo.Account account;
    public final fa.d_2<PortalClient> stateLazy;
    public pa.l_2<ProviderInfo.Account, Boolean> availabilityCheck;

    public PlaylistSource2(ProviderInfo.Account account) {
        this(account, new PortalClient(account.url, account.mac, null));
    }

    /** The lists of a portal engine, read through the engine's own session. */
    public PlaylistSource2(ProviderInfo.Account account, PortalClient client) {
        this.account = account;
        this.stateLazy = new fa.d_2<>(() -> client);
    }

    public final ProviderInfo.Account getAccount() {
        return account;
    }

    /** One node from a portal list object: id, name, command (the stream), picture and description. */
    public static PlaylistNode parseNode(JSONObject item, PlaylistNode parent) {
        String cmd = com.google.android.gms.internal.cast.e0_2.E(item.optString(PortalClient.COMMAND_FIELD));
        PlaylistNode node = new PlaylistNode(parent, cmd != null ? ChannelType.Movie : ChannelType.DeferredGroup);
        node.tvgId = com.google.android.gms.internal.cast.e0_2.E(item.optString("id"));
        node.setName(item.optString("name", item.optString("title")));
        node.source = cmd;
        node.logoUrl = com.google.android.gms.internal.cast.e0_2.E(item.optString(PortalClient.SCREENSHOT_FIELD));
        node.info.description = com.google.android.gms.internal.cast.e0_2.E(item.optString("description"));
        return node;
    }

    /** Adds the list's objects as nodes under parent (when given) and to out, telling callback of each. */
    public static void parseJsonGroups(PlaylistSource2 owner, JSONArray items, PlaylistNode parent,
            ArrayList<PlaylistNode> out, GroupCallback callback) {
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = items.optJSONObject(i);
            if (item == null) {
                continue;
            }
            PlaylistNode node = parseNode(item, parent);
            if (parent != null) {
                parent.children.add(node);
            }
            out.add(node);
            if (callback != null) {
                callback.onGroup(node);
            }
        }
    }
}
