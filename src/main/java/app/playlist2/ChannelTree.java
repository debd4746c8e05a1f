/*
 * Holds a channel tree with two group roots, each named and given an icon at construction, plus a
 * key-to-node map. The nested types mirror a JSON channel entry, with numbers kept as text.
 * applyEntry copies one entry into a node's info, turning missing or unparsable values into null
 * lists or zero. regroupChildren replaces a root's flat child list with group nodes built from
 * each child's group names, keeping first-seen order.
 */
package app.playlist2;

import bg.varnalan.tv.R;

import channel.ChannelType;

import oc.ChannelNumber;

import collect.CollectionUtils;

import com.google.android.gms.internal.cast.e0_2;

import indexing.IndexChecks;

import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

import studio.daldefen.ottnavigator.OttApp;

import text.NumberUtils;
import text.StringUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ChannelTree {
    /**
     * Both roots have no parent and are Group nodes; the initializer below gives each its name and
     * icon.
     */
    public final PlaylistNode mainRoot = new PlaylistNode(null, ChannelType.Group);
    public final PlaylistNode altRoot = new PlaylistNode(null, ChannelType.Group);
    public final HashMap<String, PlaylistNode> nodesByKey = new HashMap<>();

    {
        mainRoot.setName(NodeUtils.mainRootName());
        mainRoot.icon = MaterialDrawableBuilder.IconValue.k0;
        altRoot.setName(NodeUtils.altRootName());
        altRoot.icon = MaterialDrawableBuilder.IconValue.H0;
    }

    public static final class Section {
        public int position;
        public String title;
        public List<Category> items;
    }

    public static final class Category {
        public int position;
        public String name;
        public List<Link> links;
    }

    public static final class Link {
        public String value = "";
    }

    public static final class Tag {
        public String value = "";
    }

    /**
     * applyEntry reads only title, logo, tags, the three comma lists, number, priority,
     * timeoutMinutes, utcOffset and rating. label, streams, attributes and hidden are not used
     * there.
     */
    public static final class ChannelEntry {
        public String label = "";
        public List<Section> streams;
        public List<Link> attributes;
        public Integer priority;
        public String title;
        public String logo;
        public String url;
        public List<Tag> tags;
        public String tagNames;
        public String epgChannelIds;
        public String groupNames;
        public String number;
        public String timeoutMinutes;
        public String utcOffset;
        public String rating;
        public boolean hidden;
    }

    /**
     * Every info field handled here is overwritten, so a value left over from an earlier entry
     * never survives a missing field. For example, a number of "12" gives 12, while "abc" or null
     * gives 0.
     */
    public static void applyEntry(PlaylistNode root, ChannelEntry entry) {
        ChannelNumber info = root.info;

        info.logo = e0_2.E(entry.logo);
        List<String> tagValues = null;
        if (entry.tags != null) {
            ArrayList<String> values = new ArrayList<>();
            for (Tag tag : entry.tags) {
                String value = e0_2.E(tag.value);
                if (value != null) {
                    values.add(value);
                }
            }
            // Tags are deduplicated. A null tags list leaves info.tags null, while a list whose
            // values all come back null from e0_2.E gives the distinct of an empty list.
            tagValues = CollectionUtils.distinct(values);
        }
        info.tags = tagValues;
        info.title = e0_2.E(entry.title);
        info.tagNames = splitValues(e0_2.E(entry.tagNames));
        info.epgChannelIds = splitValues(e0_2.E(entry.epgChannelIds));
        info.groupNames = splitValues(e0_2.E(entry.groupNames));
        String number = e0_2.E(entry.number);
        Integer parsedNumber = number != null ? NumberUtils.toIntOrNull(number) : null;
        info.number = parsedNumber != null ? parsedNumber : 0;
        info.priority = (entry.priority != null) ? entry.priority.intValue() : 0;
        String timeout = e0_2.E(entry.timeoutMinutes);
        // A missing or unparsable timeout gives 0 ms. "90" gives 90 * 60000 = 5,400,000 ms,
        // computed in long because of the L suffix.
        Integer parsedTimeout = timeout != null ? NumberUtils.toIntOrNull(timeout) : null;
        // minutes to milliseconds
        info.timeoutMs = (parsedTimeout != null ? parsedTimeout : 0) * 60000L;
        int offset = 0;
        String utcOffset = e0_2.E(entry.utcOffset);
        if (utcOffset != null) {
            // The text after '+' is parsed, and a value without '+' is parsed whole. So "+3" gives
            // 3, and anything unparsable keeps the default of 0.
            String afterPlus = StringUtils.substringAfter(utcOffset, '+', utcOffset);
            if (afterPlus != null) {
                Integer parsedOffset = NumberUtils.toIntOrNull(afterPlus);
                if (parsedOffset != null) {
                    offset = parsedOffset;
                }
            }
        }
        info.utcOffset = offset;
        String rating = e0_2.E(entry.rating);
        Double parsedRating = rating != null ? NumberUtils.toDoubleOrNull(rating) : null;
        // An absent or non-numeric rating becomes 0.0.
        info.rating = (parsedRating != null) ? parsedRating.doubleValue() : 0.0;
    }

    // Splits a comma separated value into its non-blank parts, or null when there is no value
    private static List<String> splitValues(String raw) {
        if (raw == null) {
            return null;
        }
        // Parts for which e0_2.E returns null are dropped and duplicates are removed. A value
        // yielding no parts returns the distinct of an empty list, not null.
        ArrayList<String> values = new ArrayList<>();
        for (String part : (Iterable<String>) StringUtils.split(raw, new char[]{','}, 0, 6)) {
            String value = e0_2.E(part);
            if (value != null) {
                values.add(value);
            }
        }
        return CollectionUtils.distinct(values);
    }

    public static void regroupChildren(PlaylistNode root) {
        List<PlaylistNode> children = root.children.size() > 0 ? root.children : null;
        if (children != null) {
            // A snapshot is taken because root.children is cleared and then refilled with group
            // nodes while the old children are walked.
            List<PlaylistNode> children_result = CollectionUtils.toList(children);
            HashMap map = new LinkedHashMap();
            CopyOnWriteArrayList<PlaylistNode> children_r = root.children;
            children_r.clear();

            for (PlaylistNode root2 : children_result) {
                Collection groupNames = root2.info.getGroupNames();
                // A channel with no group names, or an empty list, goes into the group named by
                // the localized by_default string.
                if (groupNames == null || (groupNames = groupNames.isEmpty() ? null : groupNames) == null) {
                    OttApp app = OttApp.instance;
                    groupNames = Collections.singletonList(OttApp.AppServices.context().getString(R.string.by_default));
                }

                int i = 0;
                for (String str : (Iterable<String>) CollectionUtils.toList(groupNames)) {
                    int i2 = i;
                    i = i2 + 1;

                    // This guards against the counter wrapping past Integer.MAX_VALUE.
                    if (i2 < 0) {
                        IndexChecks.throwIndexOverflow();
                        throw null;
                    }

                    String str2 = str;
                    // Group lookup ignores case under the default locale, so "News" and "news"
                    // share one group. That group is named after the spelling seen first.
                    final String lowerCase = str2.length() == 0 ? str2 : str2.toLowerCase(Locale.getDefault());
                    PlaylistNode root3 = (PlaylistNode) map.get(lowerCase);
                    if (root3 == null) {
                        PlaylistNode root4 = new PlaylistNode(root, ChannelType.Group);
                        root3 = root4;
                        // New groups are appended in first-seen order, so afterwards root holds
                        // only group nodes.
                        children_r.add(root3);
                        root4.setName(str2);
                        map.put(lowerCase, root3);
                    }
                    // the first group becomes the parent, further groups only link the node
                    if (i2 == 0) {
                        root2.parent = root3;
                        root3.children.add(root2);
                    } else {
                        NodeUtils.addLinked(root3, root2);
                    }
                }
            }
        }
    }
}
