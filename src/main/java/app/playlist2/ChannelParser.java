/*
 * Loads channel JSON from a source through UrlBuilder, with a ChannelJsonHandler filling a channel
 * list and a separate key list. It then keeps only channels whose logoUrl is absent from the key
 * list, or that carry the R icon.
 */
package app.playlist2;

import app.epg.EpgUpdate;

import app.playlists.Analytics;

import collect.CollectionUtils;

import loader.UrlBuilder;

import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

import java.util.ArrayList;

public final class ChannelParser {
    public final ArrayList parseChannels(String src, PlaylistNode root, EpgUpdate.Report messages, int depth) {
        ArrayList<PlaylistNode> channels = new ArrayList<>();
        ArrayList stack = new ArrayList();
        try {
            UrlBuilder.load(src, null, false, null, null, null, new ChannelJsonHandler(root, stack, depth, this, messages, channels), 62);
        } catch (Exception error) {
            // On a load failure the message is added to the report and the error is sent to
            // Analytics. Channels gathered before the failure are returned without the key filter.
            messages.lines.add("error (" + error.getMessage() + ")");
            Analytics.report(error);
            return channels;
        }

        // For example, with stack ["a"], a channel with logoUrl "a" and a different icon is
        // dropped, while one with logoUrl "b" is kept.
        ArrayList collected = new ArrayList();
        for (PlaylistNode channel : channels) {
            PlaylistNode ch = channel;
            // nodes whose key is in the stack are dropped unless they carry the R icon
            if (!(CollectionUtils.contains(stack, ch.logoUrl) && ch.icon != MaterialDrawableBuilder.IconValue.R)) {
                collected.add(ch);
            }
        }

        return collected;
    }
}
