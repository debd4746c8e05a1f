/*
 * Builds a PlaylistNode tree from a JSON array in one pass. parse gets the text, either by
 * fetching it when the source is a UriBuilder or by using the given String, and addItems walks the
 * array recursively. Top-level nodes come back in the returned list, and nested ones hang off
 * their group's children.
 */
package app.playlist2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import channel.ChannelType;
import core.UriBuilder;

/**
 * Reads a JSON-array playlist: each object is a stream (name, url, logo) or, with an "items"
 * array, a group of such objects. The source is the text itself or a URL builder to fetch it from.
 */
public final class OtvParser {
    public final Object account;
    public final Object log;

    public OtvParser(Object account, Object log) {
        this.account = account;
        this.log = log;
    }

    public List<PlaylistNode> parse(Object source, PlaylistNode parent) {
        // Any source other than a UriBuilder must be a String, or the cast throws
        // ClassCastException.
        String text = source instanceof UriBuilder
                ? net.UrlBuilder.fetch(source.toString(), null, null, null, 62) : (String) source;
        text = com.google.android.gms.internal.cast.e0_2.E(text);
        ArrayList<PlaylistNode> nodes = new ArrayList<>();
        // A null text gives an empty list rather than an error.
        if (text == null) {
            return nodes;
        }
        try {
            addItems(new JSONArray(text), parent, nodes);
        } catch (JSONException e) {
            app.common.AppConstants.logError(null, e);
        }
        return nodes;
    }

    private static void addItems(JSONArray items, PlaylistNode parent, List<PlaylistNode> out) {
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = items.optJSONObject(i);
            // Non-object elements, such as strings or numbers, are skipped.
            if (item == null) {
                continue;
            }
            JSONArray children = item.optJSONArray("items");
            // A present "items" array makes the node a Group, even when the array is empty;
            // otherwise the node is a Stream.
            PlaylistNode node = new PlaylistNode(parent, children != null ? ChannelType.Group : ChannelType.Stream);
            node.setName(item.optString("name"));
            node.source = com.google.android.gms.internal.cast.e0_2.E(item.optString("url"));
            node.logoUrl = com.google.android.gms.internal.cast.e0_2.E(item.optString("logo"));
            if (children != null) {
                // Children go into the group's own list, not into out, so only top-level nodes
                // reach the caller. For example, [{"items":[{},{}]}] returns one Group that holds
                // two Streams.
                addItems(children, node, node.children);
            }
            out.add(node);
        }
    }
}
