package app.epg;

import android.app.Activity;
import android.content.Intent;

import java.util.HashSet;

import app.playlist2.PlaylistNode;
import channel.ChannelType;
import studio.daldefen.ottnavigator.VodPlayActivity;

/**
 * The media library: one tree of VOD titles under a root that the VOD sources fill, and the title
 * being played.
 */
public final class VodLibrary {
    public final PlaylistNode rootNode = new PlaylistNode(null, ChannelType.Group);
    public volatile PlaylistNode current;

    public static PlaylistNode root() {
        return AppState.vod.rootNode;
    }

    /** Every node under the root; with a filter node, only those under it. */
    public static HashSet<PlaylistNode> items(VodLibrary library, PlaylistNode from, int mask) {
        HashSet<PlaylistNode> found = new HashSet<>();
        collect((mask & 2) != 0 || from == null ? library.rootNode : from, found);
        return found;
    }

    private static void collect(PlaylistNode node, HashSet<PlaylistNode> into) {
        for (PlaylistNode child : node.children) {
            into.add(child);
            collect(child, into);
        }
    }

    /** Plays a title in the VOD player. */
    public static void open(VodLibrary library, Activity activity, PlaylistNode node, boolean fromStart, boolean autoNext, int mask) {
        library.onEpisodeSelected(node);
        Intent intent = new Intent(activity, VodPlayActivity.class);
        intent.putExtra("vod", node.getPath());
        intent.putExtra("fromStart", (mask & 8) == 0 && fromStart);
        intent.putExtra("autoNext", (mask & 16) == 0 && autoNext);
        activity.startActivity(intent);
    }

    public final void onEpisodeSelected(PlaylistNode node) {
        this.current = node;
    }
}
