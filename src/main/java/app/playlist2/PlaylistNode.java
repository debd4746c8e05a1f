/*
 * Tree node for playlist groups, shows and episodes, holding a parent link, a child list, a type
 * and a ChannelNumber info record with name, season, episode and related fields.
 * PlaylistLineHandler builds the tree from these nodes. The helpers here walk parents for paths
 * and string output, pick an icon from the type, and parse a raw name into name, season, episode,
 * year and subtitle. A lazily created string map carries extra attributes, and setName also
 * decides the adult flag for groups.
 */
package app.playlist2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import androidx.lifecycle.c0_2;
import app.core.ItemComparators;
import app.core.UriConstants;
import app.playlists.CategoryKind;
import app.ui.actions.ChannelSwitcher;
import base.Lazy2;
import channel.ChannelType;
import channel.ContentType;
import collections.CollectionUtils;
import collections.Collections2;
import helpers.ItemHelper;
import oc.ChannelNumber;
import net.steamcrafted.materialiconlib.a_2.b_2;
import parsing.ParseUtils;
import strings.StringDecoder;
import text.StringSlices;

public final class PlaylistNode implements Comparable<Object> {
    public transient net.steamcrafted.materialiconlib.a_2.b_2 icon;
    /**
     * Copy-on-write list: iterators work on a snapshot, so children added during a loop over the
     * list do not appear in that loop and cause no ConcurrentModificationException.
     */
    public final CopyOnWriteArrayList<PlaylistNode> children;
    public PlaylistNode parent;
    public ChannelType type;
    public String label;
    public String source;
    public transient String logoUrl;
    public String tvgId;
    public Integer channelNumber;
    public long sortKey;
    /**
     * Created by putAttribute on the first non-null value; null means no attributes have been set.
     */
    public Map<String, String> attributes;
    public boolean visible;
    /**
     * Null means not yet decided; setName fills it in for groups only while it is still null.
     */
    public Boolean adult;
    public int depth;
    public int rank;
    public int index;
    public int count;
    /**
     * Per-node set of decoded words that parseTitle drops from titles, matched against the
     * lower-cased word.
     */
    public final Set<String> stopWords;
    public ChannelNumber info;
    public Integer detailsId;
    public String seriesId;
    public final transient NodeState state = new NodeState();

    {
        Lazy2 lazy2 = UriConstants.lazyA;
        stopWords = ItemHelper.setOf(new String[]{StringDecoder.decode(-7148299225657232896L), StringDecoder.decode(-7148299247132069376L),
                StringDecoder.decode(-7148299272901873152L), StringDecoder.decode(-7148299315851546112L), StringDecoder.decode(-7148299341621349888L),
                StringDecoder.decode(-7148299358801219072L), StringDecoder.decode(-7148299380276055552L), StringDecoder.decode(-7148299397455924736L),
                StringDecoder.decode(-7148299418930761216L), StringDecoder.decode(-7148299444700564992L), StringDecoder.decode(-7148299479060303360L),
                StringDecoder.decode(-7148299517715009024L), StringDecoder.decode(-7148299560664681984L), StringDecoder.decode(-7148299620794224128L),
                StringDecoder.decode(-7148299646564027904L), StringDecoder.decode(-7148299676628798976L)});
    }

    /**
     * Creates an empty node with a fresh info record; the constructor only sets the back link, so
     * the caller must add the node to the parent's children itself.
     */
    public PlaylistNode(PlaylistNode parent, ChannelType channelType) {
        this.parent = parent;
        this.type = channelType;
        this.info = new ChannelNumber();
        this.children = new CopyOnWriteArrayList<>();
        this.sortKey = Long.MAX_VALUE;
    }

    public final PlaylistNode copyWithParent(PlaylistNode parent) {
        // The copy shares this node's info object and attributes map rather than duplicating them,
        // so a change through one shows in the other; children, label, adult, visible, depth,
        // index, detailsId and seriesId are not carried over.
        PlaylistNode playlistNode = new PlaylistNode(parent, this.type);
        playlistNode.info = this.info;
        playlistNode.count = this.count;
        playlistNode.rank = this.rank;
        playlistNode.icon = this.icon;
        playlistNode.source = this.source;
        playlistNode.channelNumber = this.channelNumber;
        playlistNode.logoUrl = this.logoUrl;
        playlistNode.tvgId = this.tvgId;
        playlistNode.sortKey = this.sortKey;
        playlistNode.attributes = this.attributes;
        return playlistNode;
    }

    /**
     * Joins with '/' the titles of this node and of the ancestors collected by getAncestors.
     */
    public final String getPath() {
        Iterable ancestors = getAncestors();
        ArrayList arrayList = new ArrayList(Collections2.sizeOrDefault(ancestors));
        Iterator it = ancestors.iterator();
        while (it.hasNext()) {
            arrayList.add(((PlaylistNode) it.next()).info.title());
        }
        return CollectionUtils.joinToString(CollectionUtils.plus(this.info.title(), arrayList), "/", null, null, null, 62);
    }

    public final b_2 getIconType() {
        ChannelType channelType = this.type;
        // Special types get fixed icons; other nodes use their own icon, or, when none is set,
        // b_2.k0 for a childless node and b_2.H0 for one with children.
        return channelType == ChannelType.Suggest ? b_2.T : (channelType == ChannelType.DeferredGroup || channelType == ChannelType.SymlinkGroup) ? b_2.l3 : channelType == ChannelType.All ? b_2.s : channelType == ChannelType.Favorite ? b_2.R1 : channelType == ChannelType.SearchGroup ? b_2.O2 : channelType == ChannelType.RecentlyAdded ? b_2.E2 : this.icon == null ? this.children.isEmpty() ? b_2.k0 : b_2.H0 : this.icon;
    }

    public final boolean isExpandable() {
        // DeferredGroup and container types count as expandable even while they have no children.
        return !this.children.isEmpty() || this.type == ChannelType.DeferredGroup || this.type.container;
    }

    public final void parseTitle() {
        // Dots and underscores become spaces, and only then do hyphens become underscores;
        // reversing the order would turn hyphens into spaces as well.
        String cleaned = this.info.name.replace('.', ' ').replace('_', ' ').replace('-', '_');
        StringBuilder sb = new StringBuilder(50);
        StringBuilder sb2 = new StringBuilder(50);
        ArrayList parts = new ArrayList(5);
        ParseUtils.splitParts(cleaned, parts);
        ArrayList words = new ArrayList();
        // Only the first part from ParseUtils.splitParts is split into words, and parts.get(0)
        // needs at least one part; the other parts are scanned only for a year below.
        ParseUtils.splitWords((String) parts.get(0), words);
        int size = words.size();
        // Set once a season or episode marker has been seen after the first word
        boolean afterMarker = false;
        for (int wordIndex = 0; wordIndex < size; wordIndex++) {
            String str = (String) words.get(wordIndex);
            // The lower-cased form, using the default locale, is used only for the stop-word test;
            // the output keeps the original case.
            String lowerCase = str.length() == 0 ? str : str.toLowerCase(Locale.getDefault());
            if (this.stopWords.contains(lowerCase)) {
                continue;
            }
            int length = str.length();
            // Drops tokens made of digits followed by one of the marker characters
            if (4 <= length && length < 6) {
                // Only the first four entries of c0_2.l are checked: a four- or five-character
                // word that ends in one of them and is otherwise all digits is dropped. The test
                // charAt < ':' is the same as charAt <= '9'.
                char[] markers = c0_2.l;
                char lastChar = StringSlices.last(str);
                int markerIndex = 0;
                while (markerIndex < 4 && lastChar != markers[markerIndex]) {
                    markerIndex++;
                }
                if (markerIndex < 4) {
                    String prefix = StringSlices.take(str.length() - 1, str);
                    boolean allDigits = true;
                    for (int charIndex = 0; charIndex < prefix.length(); charIndex++) {
                        char charAt = prefix.charAt(charIndex);
                        if (!('0' <= charAt && charAt < ':')) {
                            allDigits = false;
                            break;
                        }
                    }
                    if (allDigits) {
                        continue;
                    }
                }
            }
            // A three-character word such as S05 sets the season to 5. wordIndex counts every
            // word, including dropped ones, so afterMarker stays false only for a marker in first
            // position.
            if (str.length() == 3 && Character.toLowerCase(str.charAt(0)) == 's' && ParseUtils.isDigit(str.charAt(1)) && ParseUtils.isDigit(str.charAt(2))) {
                this.info.season = ParseUtils.parseInt(0, str.substring(1, str.length()));
                if (wordIndex > 0) {
                    afterMarker = true;
                }
            } else if (str.length() == 3 && Character.toLowerCase(str.charAt(0)) == 'e' && ParseUtils.isDigit(str.charAt(1)) && ParseUtils.isDigit(str.charAt(2))) {
                this.info.episode = ParseUtils.parseInt(0, str.substring(1, str.length()));
                if (wordIndex > 0) {
                    afterMarker = true;
                }
            } else if (str.length() == 6 && Character.toLowerCase(str.charAt(0)) == 's' && Character.toLowerCase(str.charAt(3)) == 'e' && ParseUtils.isDigit(str.charAt(1)) && ParseUtils.isDigit(str.charAt(4))) {
                this.info.season = ParseUtils.parseInt(0, str.substring(1, 3));
                this.info.episode = ParseUtils.parseInt(0, str.substring(4, 6));
                if (wordIndex > 0) {
                    afterMarker = true;
                }
            } else if (str.length() == 9 && Character.toLowerCase(str.charAt(0)) == 's' && Character.toLowerCase(str.charAt(3)) == 'e' && Character.toLowerCase(str.charAt(6)) == 'e' && ParseUtils.isDigit(str.charAt(1)) && ParseUtils.isDigit(str.charAt(2)) && ParseUtils.isDigit(str.charAt(4)) && ParseUtils.isDigit(str.charAt(5)) && ParseUtils.isDigit(str.charAt(7)) && ParseUtils.isDigit(str.charAt(8))) {
                this.info.season = ParseUtils.parseInt(0, str.substring(1, 3));
                this.info.episode = ParseUtils.parseInt(0, str.substring(4, 6));
                ChannelNumber channelNumber = this.info;
                channelNumber.subtitle = (channelNumber.subtitle != null ? channelNumber.subtitle : "") + str.substring(3);
                if (wordIndex > 0) {
                    afterMarker = true;
                }
            } else {
                // A four-digit word from 1950 to the current year that follows some name text
                // becomes the year and is left out of the name; a year outside that range, or one
                // seen before any name text, stays in the text.
                if (wordIndex > 0 && sb.length() > 0 && str.length() == 4 && ParseUtils.isNumeric(str)) {
                    int year = ParseUtils.parseInt(0, str);
                    if (year >= 1950 && year <= Calendar.getInstance().get(Calendar.YEAR)) {
                        this.info.year = year;
                        continue;
                    }
                }
                // Once a marker has been seen after the first word, further words go to the
                // subtitle instead of the name. For the words Show, Name, S01E02, Pilot, with none
                // a stop word, the name becomes "Show Name", season 1, episode 2 and the subtitle
                // "Pilot".
                if (sb.length() > 0 && afterMarker) {
                    if (sb2.length() > 0) {
                        sb2.append(' ');
                    }
                    sb2.append(str);
                } else {
                    if (sb.length() > 0) {
                        sb.append(' ');
                    }
                    sb.append(str);
                }
            }
        }
        // In the remaining parts only a whole four-digit year in range is used, and a later one
        // overrides an earlier one, including a year taken from the words.
        Iterator it2 = parts.subList(1, parts.size()).iterator();
        while (it2.hasNext()) {
            String str2 = (String) it2.next();
            if (str2.length() == 4 && ParseUtils.isNumeric(str2)) {
                int year = ParseUtils.parseInt(0, str2);
                if (year >= 1950 && year <= Calendar.getInstance().get(Calendar.YEAR)) {
                    this.info.year = year;
                }
            }
        }
        // The name is always replaced, even by an empty string when every word was consumed.
        this.info.name = sb.toString();
        if (sb2.length() > 0) {
            // A non-empty subtitle replaces, rather than extends, whatever the nine-character case
            // appended.
            this.info.subtitle = sb2.toString();
        }
    }

    public final void putAttribute(String key, String value) {
        // A null value removes the key; when no map exists yet, nothing happens and no map is
        // created.
        if (value == null && this.attributes == null) {
            return;
        }
        if (this.attributes == null) {
            this.attributes = new HashMap();
        }
        if (value == null) {
            Map<String, String> map = this.attributes;
            if (map != null) {
                map.remove(key);
                return;
            }
            return;
        }
        Map<String, String> map2 = this.attributes;
        if (map2 != null) {
            map2.put(key, value);
        }
    }

    public final void setTitle(String title) {
        setName(title);
    }

    public final void putExtra(String key, String value) {
        putAttribute(key, value);
    }

    public final void setName(String name) {
        this.info.name = name;
        if (this.type == ChannelType.Group && this.adult == null) {
            // After this step the flag is non-null, so later setName calls skip it unless the flag
            // is reset to null; a name with no known ContentType gives false.
            ContentType contentType = ContentType.Companion.find(ContentType.known, name);
            this.adult = (contentType != null ? contentType.category : null) == CategoryKind.Adult;
        }
    }

    public final LinkedList getAncestors() {
        // The walk starts at the parent, so this node itself is not in the list; its order comes
        // from AncestorCollector and ChannelSwitcher.visitParents.
        LinkedList linkedList = new LinkedList();
        PlaylistNode parent = this.parent;
        AncestorCollector ancestorCollector = new AncestorCollector(linkedList);
        ChannelSwitcher.visitParents(ancestorCollector, parent);
        return linkedList;
    }

    @Override
    public final String toString() {
        // Output is the type, a space, the collected names joined with '/', then '/', the node's
        // own name, " - ", and the source, or a count such as "3 children" when there is no
        // source.
        LinkedList linkedList = new LinkedList();
        PlaylistNode parent = this.parent;
        PathCollector pathCollector = new PathCollector(linkedList);
        ChannelSwitcher.visitParents(pathCollector, parent);
        StringBuilder sb = new StringBuilder("");
        sb.append(this.type);
        sb.append(' ');
        sb.append(CollectionUtils.joinToString(linkedList, "/", null, null, null, 62));
        sb.append('/');
        sb.append(this.info.name);
        sb.append(" - ");
        String str = this.source;
        if (str == null) {
            str = this.children.size() + " children";
        }
        sb.append(str);
        return sb.toString();
    }

    @Override
    public final int compareTo(Object obj) {
        return ItemComparators.compareNodes(this, obj);
    }

    /**
     * Returns null both when the key is absent and when no attribute map exists yet.
     */
    public final String getAttribute(String str) {
        Map<String, String> map = this.attributes;
        if (map != null) {
            return map.get(str);
        }
        return null;
    }
}
