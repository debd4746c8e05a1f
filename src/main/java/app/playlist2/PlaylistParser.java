/*
 * Builds a playlist tree from M3U-style text read line by line. Lines starting with # are parsed
 * into a tag map that accumulates until a line beginning with a known stream prefix closes the
 * entry. That line and the tags become a node, and the tags are then cleared. Playlist-typed
 * entries become deferred groups on the root, other entries go under a group-title group or the
 * root, and attachEntry further nests season or episode entries under a node named after them. The
 * result is the root's children, with titled groups after the rest.
 */
package app.playlist2;

import app.parser.M3uParser;
import app.parser.M3uParser.ChannelKey;
import app.parser.TitleParser;
import androidx.lifecycle.c0_2;
import base.Pair;
import channel.ChannelType;
import collections.CollectionUtils;
import collections.Empty;
import com.google.android.gms.internal.cast.e0_2;
import io.BufferedLineSource;
import sequences.ConstrainedLineSource;
import sequences.LineSource;
import streams.StreamPrefixes;
import text.StringTools;
import text.StringUtils;

import java.io.BufferedReader;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class PlaylistParser {
    public static final PlaylistUtils PlaylistUtils = app.playlist2.PlaylistUtils.Companion;
    public static final CopyOnWriteArrayList<fa.b_2<String, Integer>> detectCache = app.playlist2.PlaylistUtils.detectCache;

    public final BufferedReader reader;

    public PlaylistParser(BufferedReader bufferedReader) {
        this.reader = bufferedReader;
    }

    /**
     * Places node directly under root unless its info has a positive season or episode. In that
     * case it goes under the first child of root whose name c0_2.b matches with the node's name;
     * if none matches, a new Group carrying the node's name is created and appended to root. The
     * node's parent is set explicitly on both paths.
     */
    public static void attachEntry(PlaylistNode root, PlaylistNode node) {
        if (node.info.season > 0 || node.info.episode > 0) {
            PlaylistNode season = null;
            // Scans only direct children of root and stops at the first match.
            for (PlaylistNode child : root.children) {
                if (c0_2.b(child.info.name, node.info.name)) {
                    season = child;
                    break;
                }
            }
            if (season == null) {
                season = new PlaylistNode(root, ChannelType.Group);
                season.setName(node.info.name);
                root.children.add(season);
            }
            node.parent = season;
            season.children.add(node);
        } else {
            node.parent = root;
            root.children.add(node);
        }
    }

    public final List<PlaylistNode> parse() {
        final var root = new PlaylistNode(null, ChannelType.Group);
        final LineSource lineSource = new BufferedLineSource(reader);
        // Wraps the source unless it already is a ConstrainedLineSource, so it is never wrapped
        // twice.
        final LineSource linesIterator = !(lineSource instanceof ConstrainedLineSource)
                ? new ConstrainedLineSource<>(lineSource)
                : lineSource;

        // Tags of the entry being read, filled by each # line and emptied once a named entry has
        // been built.
        final EnumMap<ChannelKey, String> tags = new EnumMap<>(ChannelKey.class);
        final TitleParser titleParser = new TitleParser();
        // Created on the first group-title; stays null for input without one, which the final
        // addAll handles with an empty collection.
        HashMap<String, PlaylistNode> grouppedMap = null;

        for (Iterator iterator = linesIterator.iterator(); iterator.hasNext(); ) {
            String line = (String) iterator.next();
            if (StringUtils.isBlank(line))
                continue;
            char ch = line.charAt(0);
            if (ch == '#') {
                M3uParser.parseTag(line, tags);
                continue;
            }
            // A non-tag line starting with a known prefix completes the current entry.
            boolean isStream = false;
            // A line that is neither a tag nor prefixed by any entry of StreamPrefixes.PREFIXES is
            // ignored without touching the tags.
            for (String it : StreamPrefixes.PREFIXES) {
                if (StringUtils.startsWith(line, it, false)) {
                    isStream = true;
                    break;
                }
            }
            if (isStream) {
                CharSequence name = tags.get(ChannelKey.NAME);
                // A nameless entry is dropped without clearing the tags, since tags.clear() below
                // is not reached, so the tags gathered so far remain for the next stream line.
                if (name == null || StringUtils.isBlank(name))
                    continue; // ignore

                boolean containsContentType = c0_2.b("playlist", tags.get(ChannelKey.CONTENT_TYPE));
                boolean containsType = c0_2.b("playlist", tags.get(ChannelKey.TYPE));
                boolean isGroup = containsContentType || containsType;

                var type = isGroup ? ChannelType.Group : ChannelType.Show;
                var node = new PlaylistNode(null, type);
                node.setName(StringTools.trim(tags.get(ChannelKey.NAME)).toString());

                node.info.title = node.info.name;
                // Runs before attachEntry, which reads the season and episode that info holds
                // after this call.
                titleParser.parseInto(0, node.info);

                // Only a value for which e0_2.E is non-null replaces whatever info.logo already
                // held.
                String logo = e0_2.E(tags.get(ChannelKey.TVG_LOGO));
                if (logo != null)
                    node.info.logo = logo;

                if (isGroup) {
                    // For a playlist entry the line is not stored as source: it is kept in
                    // logoUrl, the node is typed DeferredGroup, and group-title is not consulted.
                    node.type = ChannelType.DeferredGroup;
                    node.logoUrl = StringTools.trim(line).toString();
                    attachEntry(root, node);
                } else {
                    node.source = StringTools.trim(line).toString();

                    CopyOnWriteArrayList<Pair<String, Integer>> entries = PlaylistUtils.entries;
                    // Copies request headers from the current tags onto the node, so it has to run
                    // before tags.clear().
                    PlaylistUtils.Companion.applyRequestHeaders(tags, node);

                    String groupName;
                    if ((groupName = tags.get(ChannelKey.GROUP_TITLE)) != null) {
                        if (grouppedMap == null) grouppedMap = new HashMap<>();
                        PlaylistNode group = grouppedMap.get(groupName);
                        // Groups are keyed by the exact title string, so entries with the same
                        // title share one node. That node's parent stays null until the final
                        // loop.
                        if (group == null) {
                            group = new PlaylistNode(null, ChannelType.Group);
                            group.setName(groupName);
                            grouppedMap.put(groupName, group);
                        }
                        attachEntry(group, node);
                    } else {
                        attachEntry(root, node);
                    }
                }

                tags.clear();
            }
        }

        final CopyOnWriteArrayList<PlaylistNode> rootChildren = root.children;
        // Titled groups are appended after every ungrouped child, in HashMap iteration order,
        // which need not match the order in the file.
        rootChildren.addAll(grouppedMap != null ? grouppedMap.values() : Empty.INSTANCE);
        for (PlaylistNode it : rootChildren) {
            // Sets parent on every top-level node, including the titled groups built with a null
            // parent, and copies root's count into each.
            it.count = root.count;
            it.parent = root;
        }
        return CollectionUtils.toList(rootChildren);
    }
}
