/*
 * Processes one playlist line per invoke call, turning M3U tag lines and stream URL lines into a
 * tree of group and show nodes. Tag lines starting with '#' are parsed into the shared attributes
 * map, so tags must come before the URL they describe. A URL line that matches a stream prefix and
 * has a NAME attribute is classed as movie or series. Movie entries go under a group below
 * rootGroup and series entries under fallbackGroup, and the map is then cleared. The nodes, map,
 * word buffer and title parser come from the caller and are changed in place across calls.
 */
package app.playlist2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import androidx.lifecycle.c0_2;
import app.parser.M3uParser;
import app.parser.TitleParser;
import app.playlist.PlaylistParser;
import base.Pair;
import kotlin.Unit;
import channel.ChannelType;
import collections.CollectionUtils;
import com.google.android.gms.internal.cast.e0_2;
import encoding.EncodedConcat;
import oc.ChannelNumber;
import parsing.ParseUtils;
import strings.StringDecoder;
import text.ReplaceUtils;
import text.StringUtils;

public final class PlaylistLineHandler extends lambdas.Lambda implements functions.Function1 {
    public final PlaylistNode rootGroup;
    public final M3uParser parser;
    /**
     * Scratch list filled by ParseUtils.splitWords for each series title; it is reused across
     * calls rather than reallocated.
     */
    public final ArrayList<String> pendingWords;
    /**
     * Tags gathered from '#' lines since the last handled stream entry; they are read and then
     * cleared when a named stream line is processed.
     */
    public final EnumMap<M3uParser.ChannelKey, String> attributes;
    public final TitleParser collector;
    /**
     * Receives series entries and their groups; when a series entry has no group title, its show
     * group is created directly under this node.
     */
    public final PlaylistNode fallbackGroup;

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        // Blank lines are ignored and leave the pending attributes untouched.
        if (!ReplaceUtils.isBlank(str)) {
            char firstChar = str.charAt(0);
            EnumMap<M3uParser.ChannelKey, String> attributes = this.attributes;
            if (firstChar == '#') {
                M3uParser m3uParser = this.parser;
                m3uParser.getClass();
                // The tag's values are merged into the pending attributes; nothing is added to the
                // tree until a URL line follows.
                M3uParser.parseTag(str, attributes);
            } else {
                List<String> list = PlaylistParser.streamPrefixes;
                boolean isStream = false;
                // An empty prefix list leaves isStream false, so every non-tag line is then
                // ignored.
                if (!(list instanceof Collection) || !list.isEmpty()) {
                    Iterator<String> it = list.iterator();
                    while (it.hasNext()) {
                        // Prefixes are tried in list order, and the first match is enough.
                        if (ReplaceUtils.startsWith(str, it.next(), false)) {
                            isStream = true;
                            break;
                        }
                    }
                }
                if (isStream) {
                    CharSequence name = attributes.get(M3uParser.ChannelKey.NAME);
                    // A stream line without a non-blank NAME is skipped without clearing the
                    // attributes, so its tags stay pending for the next URL line.
                    if (name != null && !ReplaceUtils.isBlank(name)) {
                        Pair pair;
                        // Classification goes by URL path segment first, then the TYPE attribute,
                        // then the file extension, and the first rule that applies wins; the pair
                        // holds (isMovie, isSeries). For example, a URL containing /series/ is a
                        // series even when TYPE says movie.
                        if (StringUtils.contains(str, "/movie/", false)) {
                            pair = new Pair(Boolean.TRUE, Boolean.FALSE);
                        } else if (StringUtils.contains(str, "/movies/", false)) {
                            pair = new Pair(Boolean.TRUE, Boolean.FALSE);
                        } else if (StringUtils.contains(str, "/series/", false)) {
                            pair = new Pair(Boolean.FALSE, Boolean.TRUE);
                        } else if (c0_2.b(attributes.get(M3uParser.ChannelKey.TYPE), "movie")) {
                            pair = new Pair(Boolean.TRUE, Boolean.FALSE);
                        } else if (c0_2.b(attributes.get(M3uParser.ChannelKey.TYPE), "series")) {
                            pair = new Pair(Boolean.FALSE, Boolean.TRUE);
                        } else {
                            Set set = PlaylistParser.videoExtensions;
                            // When StringUtils.substringOrNull gives null, extension stays null
                            // and the set lookup below is done with null.
                            String path = StringUtils.substringOrNull(str, StringDecoder.decode(-7148296635791953408L));
                            String extension;
                            if (path != null) {
                                // Takes the text after the last '.', or the whole path when it has
                                // no dot; for a path ending in film.mkv this yields mkv.
                                extension = StringUtils.substringAfterLast(path, '.', path);
                                if (extension != null) {
                                    if (extension.length() != 0) {
                                        // A non-empty extension is wrapped between two decoded
                                        // fragments before the set lookup; an empty one is looked
                                        // up as is.
                                        extension = EncodedConcat.wrap(-7148296644381888000L, extension, -7148296700216462848L);
                                    }
                                } else {
                                    extension = null;
                                }
                            } else {
                                extension = null;
                            }
                            Boolean isVideo = CollectionUtils.contains(set, extension);
                            // An entry whose extension is found in videoExtensions counts as a
                            // movie; this branch never classes an entry as a series.
                            pair = new Pair(isVideo, Boolean.FALSE);
                        }
                        boolean isMovie = ((Boolean) pair.first).booleanValue();
                        boolean isSeries = ((Boolean) pair.second).booleanValue();
                        if (!isMovie && !isSeries) {
                            // Neither movie nor series: the entry is dropped and its tags are
                            // discarded, so they cannot attach to the next URL.
                            attributes.clear();
                        } else {
                            // Any PARENT_CODE value, even an empty string, marks the entry and any
                            // group newly created for it as adult.
                            boolean hasParentCode = attributes.get(M3uParser.ChannelKey.PARENT_CODE) != null;
                            String groupTitle = e0_2.E(attributes.get(M3uParser.ChannelKey.GROUP_TITLE));
                            String logo = e0_2.E(attributes.get(M3uParser.ChannelKey.TVG_LOGO));
                            String title = StringUtils.trim(attributes.get(M3uParser.ChannelKey.NAME)).toString();
                            // Strips a three-character prefix such as "XX |"
                            if (StringUtils.containsChar(title, '|') && title.length() > 5 && title.charAt(3) == '|') {
                                // For "EN | Matrix", index 3 is '|', so substring(4) gives "
                                // Matrix" and the trim leaves "Matrix"; the length check skips
                                // titles of five characters or fewer.
                                title = StringUtils.trim(title.substring(4)).toString();
                            }
                            PlaylistNode playlistNode = this.rootGroup;
                            PlaylistNode playlistNode2 = this.fallbackGroup;
                            // Series groups are searched among fallbackGroup's children and movie
                            // groups among rootGroup's. The first child accepted by c0_2.b against
                            // groupTitle is reused; otherwise a new Group child is appended.
                            if (groupTitle != null) {
                                if (!isMovie) {
                                    PlaylistNode found = null;
                                    Iterator<PlaylistNode> it2 = playlistNode2.children.iterator();
                                    while (it2.hasNext()) {
                                        PlaylistNode next = it2.next();
                                        if (c0_2.b(next.info.name, groupTitle)) {
                                            found = next;
                                            break;
                                        }
                                    }
                                    playlistNode = found;
                                    if (playlistNode == null) {
                                        playlistNode = new PlaylistNode(playlistNode2, ChannelType.Group);
                                        playlistNode.setName(groupTitle);
                                        // The adult flag is set only on a newly created group; a
                                        // reused group keeps its current flag.
                                        if (hasParentCode) {
                                            playlistNode.adult = Boolean.TRUE;
                                        }
                                        playlistNode2.children.add(playlistNode);
                                    }
                                } else {
                                    PlaylistNode found = null;
                                    Iterator<PlaylistNode> it2 = playlistNode.children.iterator();
                                    while (it2.hasNext()) {
                                        PlaylistNode next = it2.next();
                                        if (c0_2.b(next.info.name, groupTitle)) {
                                            found = next;
                                            break;
                                        }
                                    }
                                    if (found == null) {
                                        PlaylistNode group = new PlaylistNode(playlistNode, ChannelType.Group);
                                        group.setName(groupTitle);
                                        if (hasParentCode) {
                                            group.adult = Boolean.TRUE;
                                        }
                                        playlistNode.children.add(group);
                                        playlistNode = group;
                                    } else {
                                        playlistNode = found;
                                    }
                                }
                            } else if (!isMovie) {
                                playlistNode = playlistNode2;
                            }
                            int episode;
                            int season;
                            // Series titles are scanned for season and episode words, which are
                            // removed from the title so that the episodes of a show land in one
                            // show group.
                            if (isSeries) {
                                ArrayList<String> words = this.pendingWords;
                                ParseUtils.splitWords(title, words);
                                Iterator<String> it4 = words.iterator();
                                episode = 0;
                                season = 0;
                                while (it4.hasNext()) {
                                    String word = it4.next();
                                    int length = word.length();
                                    // Only words of two to four characters with a numeric tail
                                    // qualify, so S1 to S999 match but a combined S01E05 does not.
                                    // For "Lost S01 E05", season becomes 1, episode becomes 5 and
                                    // the title is reduced to "Lost".
                                    if (2 <= length && length < 5 && ParseUtils.isNumeric(word.substring(1))) {
                                        char charAt = word.charAt(0);
                                        if (charAt == 's' || charAt == 'S') {
                                            season = Integer.parseInt(word.substring(1));
                                            // A zero number is still stored but the word stays in
                                            // the title; a later word of the same kind overwrites
                                            // an earlier one.
                                            if (season > 0) {
                                                title = StringUtils.trim(ReplaceUtils.replace(title, word, "", false)).toString();
                                            }
                                            continue;
                                        }
                                        if (charAt == 'e' || charAt == 'E') {
                                            episode = Integer.parseInt(word.substring(1));
                                            if (episode > 0) {
                                                title = StringUtils.trim(ReplaceUtils.replace(title, word, "", false)).toString();
                                            }
                                        }
                                    }
                                }
                                // Within the chosen group, the show group for this title is looked
                                // up the same way; on first sight it is created with the entry's
                                // logo, and episodes are then added beneath it.
                                PlaylistNode found = null;
                                Iterator<PlaylistNode> it5 = playlistNode.children.iterator();
                                while (it5.hasNext()) {
                                    PlaylistNode next = it5.next();
                                    if (c0_2.b(next.info.name, title)) {
                                        found = next;
                                        break;
                                    }
                                }
                                if (found == null) {
                                    PlaylistNode showGroup = new PlaylistNode(playlistNode, ChannelType.Group);
                                    showGroup.setName(title);
                                    showGroup.info.logo = logo;
                                    playlistNode.children.add(showGroup);
                                    playlistNode = showGroup;
                                } else {
                                    playlistNode = found;
                                }
                            } else {
                                episode = 0;
                                season = 0;
                            }
                            // Movies are added directly under their group, and series episodes
                            // under their show group.
                            PlaylistNode show = new PlaylistNode(playlistNode, ChannelType.Show);
                            show.setName(title);
                            // TitleParser.parseInto runs first, so the season, episode and logo
                            // assigned just after it override anything it put in info.
                            this.collector.parseInto(0, show.info);
                            ChannelNumber channelNumber = show.info;
                            channelNumber.season = season;
                            channelNumber.episode = episode;
                            channelNumber.logo = logo;
                            // The trimmed URL line becomes the node's playback source.
                            show.source = StringUtils.trim(str).toString();
                            if (hasParentCode) {
                                show.adult = Boolean.TRUE;
                            }
                            // Request headers are read from the attributes here, which must happen
                            // before the map is cleared below.
                            PlaylistSource.Companion.applyRequestHeaders(attributes, show);
                            playlistNode.children.add(show);
                            // Clearing ends this entry, so the next tag lines start from an empty
                            // map.
                            attributes.clear();
                        }
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Keeps references to the caller's objects; the map and nodes passed in are the ones invoke
     * changes.
     */
    public PlaylistLineHandler(M3uParser m3uParser, EnumMap<M3uParser.ChannelKey, String> enumMap, PlaylistNode playlistNode, PlaylistNode playlistNode2, ArrayList<String> arrayList, TitleParser titleParser) {
        super(1);
        this.parser = m3uParser;
        this.attributes = enumMap;
        this.rootGroup = playlistNode;
        this.fallbackGroup = playlistNode2;
        this.pendingWords = arrayList;
        this.collector = titleParser;
    }
}
