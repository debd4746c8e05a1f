/*
 * Reads an M3U-style playlist from a BufferedReader and reports what it finds through
 * ParseCallbacks. The header branch yields an EnumMap of HeaderKey values, and each accepted
 * stream line yields an EnumMap of ChannelKey values gathered from the '#' lines before it.
 * Attribute lines are searched with per-key patterns built from each enum's tag, reached through
 * the tag-to-key maps in channelKeyIndex and headerKeyIndex. Some URL lines are treated as
 * includes: their text is fetched and queued, then parsed after the current input. The whole parse
 * runs inside the constructor, while parseTag, parseExtInf, extractAttribute and JsonMapReader can
 * also be called on their own.
 */
package app.parser;

import android.util.JsonReader;
import android.util.JsonToken;
import android.util.SparseArray;

import androidx.lifecycle.c0_2;

import app.channels.sync.ParseCallbacks;
import app.common.AppConstants;
import app.common.JsonHelpers;
import app.common.SparseLazy;
import app.core.DialogHelper;
import app.net.UrlBuilder;
import app.playlist.PlaylistParser;
import app.res.StringTable;
import app.text.ParseUtils;

import com.google.android.gms.internal.cast.e0_2;

import unnamed.Encoder;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class M3uParser {

    // channel section
    public enum ChannelKey {
        /**
         * Keys with a null tag are never indexed and get no match patterns. They are filled by
         * dedicated steps instead: NAME by parseExtInf, USER_AGENT and REFERRER by
         * parseHttpOption, the manifest, DRM and stream header keys by parseKodiProp, and EXT_HTTP
         * and LAZY_ATTRS_URL by their own branches.
         */
        NAME(null, null),
        CH_NUMBER("ch-number", null),
        GROUP_TITLE("group-title", null),
        GROUP_LOGO("group-logo", null),
        PARENT_CODE("parent-code", null),
        CH_ID("", null),
        TVG_ID("", null),
        TVG_NAME("", null),
        /**
         * The only constant with an alternate tag, so a hit on either of its two patterns is
         * stored under TVG_LOGO.
         */
        TVG_LOGO("", "logo"),
        TVG_REC("", null),
        CATCHUP("catchup", null),
        CATCHUP_ENABLE("catchup-enable", null),
        CATCHUP_TYPE("catchup-type", null),
        CATCHUP_SOURCE("catchup-source", null),
        CATCHUP_TIME("catchup-time", null),
        CATCHUP_DAYS("catchup-days", null),
        CONTENT_TYPE("content-type", null),
        TIMESHIFT("timeshift", null),
        TYPE("type", null),
        ADULT("adult", null),
        TVG_SHIFT("tvg-shift", null),
        USER_AGENT(null, null),
        REFERRER(null, null),
        AUDIO_TRACK("audio-track", null),
        VIDEO_TRACK("video-track", null),
        MANIFEST_TYPE(null, null),
        DRM_TYPE(null, null),
        DRM_KEY(null, null),
        DRM_URL(null, null),
        DRM_DATA(null, null),
        HTTP_HEADERS(null, null),
        EXT_HTTP(null, null),
        LAZY_ATTRS_URL(null, null),
        CODEC("codec", null);


        /**
         * Attribute name used for lookup; null means the key is not indexed.
         */
        public final String tag;
        /**
         * Second name for the same attribute, indexed alongside tag; null when there is none.
         */
        public final String alternateTag;
        /**
         * Holds the search patterns built by MatchPatterns below; parseExtInf reads them through
         * getValue().
         */
        public final fa.d_2<List<String>> matchPatterns;

        ChannelKey(String tag, String altTag) {
            this.tag = tag;
            this.alternateTag = altTag;
            // Each pattern is a space, then the tag passed through Encoder, then '='. A key with
            // an alternate tag gets two patterns and any other key gets one; a null tag yields
            // ga.n_2.i instead of a list.
            final class MatchPatterns extends qa.h_2 implements pa.a_2 {
                @Override
                public final Object k() {
                    ChannelKey k = ChannelKey.this;
                    String tag = k.tag;

                    if (tag == null) {
                        return ga.n_2.i;
                    }

                    SparseLazy<SparseArray<String>> clean = StringTable.sparseStrings;
                    String encodedTag = Encoder.INSTANCE.encode(tag);
                    String encodedAlt;
                    if (alternateTag == null) {
                        encodedAlt = null;
                    } else {
                        encodedAlt = Encoder.INSTANCE.encode(alternateTag);
                    }

                    return encodedAlt == null ?
                            Collections.singletonList(" " + encodedTag + "=") :
                            bb.a_2.z(new String[]{" " + encodedTag + "=", " " + encodedAlt + "="});

                }

                MatchPatterns() {
                    super(0);
                }
            }
            matchPatterns = new fa.d_2<>(new MatchPatterns());
        }
    }

    // header section
    public enum HeaderKey {
        /**
         * URL_TVG declares an alternate tag, so both of its names feed its patterns.
         */
        URL_EPG("", null),
        URL_TVG("", ""),
        URL_LOGO("url-logo", null),
        CATCHUP("catchup", null),
        CATCHUP_TYPE("catchup-type", null),
        CATCHUP_TIME("catchup-time", null),
        CATCHUP_DAYS("catchup-days", null),
        CATCHUP_SOURCE("catchup-source", null),
        REFRESH("refresh", null),
        MAX_CONN("max-conn", null),
        BILLED_TILL("billed-till", null),
        BILLED_MSG("billed-msg", null),
        VOD_LIBRARY("vod_library", null);


        public final String tag;
        public final String alternateTag;

        public final fa.d_2<List<String>> matchPatterns;

        HeaderKey(String tag, String altTag) {
            this.tag = tag;
            this.alternateTag = altTag;
            // Builds header patterns the same way as ChannelKey.MatchPatterns: a space, the
            // encoded tag and '=', plus a second pattern when an alternate tag is set.
            final class MatchPatterns extends qa.h_2 implements pa.a_2 {

                @Override
                public final Object k() {
                    HeaderKey k = HeaderKey.this;
                    String tag = k.tag;

                    if (tag == null) {
                        return ga.n_2.i;
                    }

                    SparseLazy<SparseArray<String>> clean = StringTable.sparseStrings;
                    String encodedTag = Encoder.INSTANCE.encode(tag);
                    String encodedAlt;
                    if (alternateTag == null) {
                        encodedAlt = null;
                    } else {
                        encodedAlt = Encoder.INSTANCE.encode(alternateTag);
                    }

                    return encodedAlt == null ?
                            Collections.singletonList(" " + encodedTag + "=") :
                            bb.a_2.z(new String[]{" " + encodedTag + "=", " " + encodedAlt + "="});

                }

                MatchPatterns() {
                    super(0);
                }
            }
            matchPatterns = new fa.d_2<>(new MatchPatterns());
        }
    }


    /**
     * Tag-to-keys maps built by ChannelTagIndex.k() and VodTagIndex.k(). They are shared statics
     * read through getValue() on every parse.
     */
    public static final fa.d_2<Map<String, List<ChannelKey>>> channelKeyIndex = new fa.d_2<>(ChannelTagIndex.instance);
    public static final fa.d_2<Map<String, List<HeaderKey>>> headerKeyIndex = new fa.d_2<>(VodTagIndex.instance);


    public static final class JsonMapReader {
        /**
         * Turns the JSON value at the reader into a string map, choosing the handling by the
         * peeked token. An empty result is returned as null rather than as an empty map, so
         * callers only need to test for null.
         */
        public static HashMap readMap(JsonReader reader, String key, Set<String> allowed) throws IOException {

            JsonToken peek = reader.peek();
            if (peek == JsonToken.STRING) {

                HashMap<String, String> result = new HashMap<>();
                fa.d_2 helpers = JsonHelpers.lazyHelper;
                // The pieces come from xa.n_2.u0, applied to the string read through
                // JsonHelpers.readValue with the separator "&". Each piece is handled on its own.
                Iterator<String> iterator = xa.n_2.u0(JsonHelpers.readValue(reader, key, allowed), new String[]{"&"}, 0, 6).iterator();


                while (iterator.hasNext()) {
                    String next = iterator.next();
                    // Pieces that fail the '=' check are dropped. For the rest, a pair is stored
                    // only when e0_2.E gives a non-null name and a non-null value.
                    if (xa.n_2.c0(next, '=')) {
                        List<String> list = xa.n_2.t0(next, new char[]{}, 0, 6);
                        String rawKey = list.get(0);
                        String rawValue = list.get(1);
                        String name = e0_2.E(rawKey);
                        if (name != null) {
                            String value = e0_2.E(rawValue);
                            if (value != null) {
                                result.put(name, value);
                            }
                        }
                    }

                }
                return result.isEmpty() ? null : result;
            } else if (peek == JsonToken.BEGIN_OBJECT) {

                final HashMap<String, String> result = new HashMap<>();
                fa.d_2 helpers = JsonHelpers.lazyHelper;
                // As JsonHelpers.forEachField walks the object, JsonFieldSink writes each kept
                // field into result.
                JsonHelpers.forEachField(reader, new JsonFieldSink(reader, allowed, result));
                return !result.isEmpty() ? result : null;

            } else {
                // Any other token, such as an array, number or null, is skipped so the reader is
                // positioned after the value for the caller's next read.
                reader.skipValue();
                return null;
            }
        }
    }


    /**
     * Applies one '#' line to dest with the same attribute branches as the constructor loop, minus
     * the header branch. The first branch that matches wins, and a line matching none leaves dest
     * unchanged.
     */
    public static void parseTag(String line, EnumMap<ChannelKey, String> dest) {
        if (xa.i_2.a0(line, "#EXTINF", false)) {
            parseExtInf(line, dest);
        } else if (xa.i_2.a0(line, "", false)) {
            // Here the second part from ParseUtils.split is stored unconditionally. The matching
            // branch in the constructor keeps a value only when e0_2.E returns non-null.
            String v = ParseUtils.split(line, ':', null).get(1);
            String trim = xa.n_2.G0(v).toString();
            dest.put(ChannelKey.GROUP_TITLE, trim);

        } else if (xa.i_2.a0(line, "", false)) {
            parseHttpOption(line, dest);
        } else if (xa.i_2.a0(line, "#KODIPROP:", false)) {
            parseKodiProp(line, dest);
        } else if (xa.i_2.a0(line, "#EXTHTTP:", false)) {
            // The text left by A0 after "#EXTHTTP:" is kept only when e0_2.E returns non-null. The
            // #EXTATTRFROMURL branch below follows the same rule.
            String s = xa.n_2.A0(line, "#EXTHTTP:");
            String cleaned = e0_2.E(s);
            if (cleaned != null) {
                dest.put(ChannelKey.EXT_HTTP, cleaned);
            }
        } else if (xa.i_2.a0(line, "#EXTATTRFROMURL", false)) {
            String sub = xa.n_2.z0(line, ':', line);
            String cleaned = e0_2.E(sub);
            if (cleaned != null) {
                dest.put(ChannelKey.LAZY_ATTRS_URL, cleaned);
            }
        }
    }


    /**
     * True when c0_2.b reports a match with "playlist" for CONTENT_TYPE or TYPE. The constructor
     * uses this to decide whether a URL line is fetched as an include.
     */
    public static boolean isPlaylist(EnumMap<ChannelKey, String> _local) {
        return c0_2.b(_local.get(ChannelKey.CONTENT_TYPE), "playlist")
                || c0_2.b(_local.get(ChannelKey.TYPE), "playlist");
    }

    /**
     * Fills output from one #EXTINF line in two steps. First the title, with any color tags
     * removed, goes to NAME. Then each indexed attribute found in the line is stored under every
     * key filed for its tag, overwriting values already in output.
     */
    public static void parseExtInf(String dataLine, EnumMap<ChannelKey, String> output) {
        String title = xa.n_2.G0(xa.n_2.B0(dataLine, ',', "")).toString();

        // Сначала пытаемся встретить [color
        if (title.length() > 0 && xa.n_2.h0(title, '[', 0, false, 6) != -1) {
            int colorStart;
            // color tags are matched case-insensitively
            colorStart = xa.n_2.i0(
                    title.toLowerCase(Locale.ROOT), "[color", 0, false, 6);
            // colorStart and colorEnd are found in the lowercased title but applied to the
            // original, so "[COLOR" and "[color" are handled alike.
            if (colorStart != -1) {
                int colorEnd = xa.n_2.i0(
                        title.toLowerCase(Locale.ROOT), "[/color]", 0, false, 6);

                if (colorEnd > colorStart) {
                    String prefix = title.substring(0, colorStart);
                    String suffix = title.substring(colorEnd + "[/color]".length());
                    // the text between the tags is the visible name and stays
                    int tagEnd = title.indexOf(']', colorStart);
                    // Example "[COLOR red]News[/COLOR] HD", with "[color" at 0 and "[/color]" at
                    // 15. The prefix is empty and tagEnd is 10, so the kept text is substring(11,
                    // 15) = "News". The suffix is substring(23) = " HD", giving "News HD". If the
                    // first ']' after colorStart is the one inside "[/color]", the inner text is
                    // dropped.
                    title = prefix + (tagEnd < colorEnd ? title.substring(tagEnd + 1, colorEnd) : "") + suffix;

                    CharSequence joined = title;
                    int start = 0;
                    int endInclusive = joined.length() - 1;
                    while (start <= endInclusive && c0_2.f(joined.charAt(start), 0x20) <= 0) {
                        start++;
                    }
                    while (endInclusive >= start && c0_2.f(joined.charAt(endInclusive), 0x20) <= 0) {
                        endInclusive--;
                    }
                    CharSequence trimmedTitle = joined.subSequence(start, endInclusive + 1);
                    title = trimmedTitle.toString();
                }
            }
        }

        // An empty title leaves any earlier NAME in place. This matters because the constructor
        // emits an item only once NAME is set.
        if (title.length() > 0) {
            output.put(ChannelKey.NAME, title);
        }

        // Lookup keys are taken from the lowercased line, while extractAttribute searches the
        // original dataLine, so stored values keep their case.
        wa.v_2 keySlice = xa.n_2.v0(dataLine.length() == 0 ? dataLine : dataLine.toLowerCase(Locale.getDefault()),
                new char[]{});
        Iterator keyIterator = keySlice.a.iterator();

        while (keyIterator.hasNext()) {
            String key = (String) keySlice.b.b(keyIterator.next());
            List<ChannelKey> indexMap;
            // Elements with no entry in channelKeyIndex are skipped.
            indexMap = channelKeyIndex.getValue().get(key);
            if (indexMap == null) {
                continue;
            }
            // Patterns come from the key that ga.l_2.c0 returns for the list. Each pattern that
            // yields a value writes it to every key in the list, so when several patterns match,
            // the later one wins.
            for (String tt : ((ChannelKey) ga.l_2.c0(indexMap)).matchPatterns.getValue()) {
                String attrValue = extractAttribute(tt, dataLine);
                if (attrValue == null) {
                    continue;
                }

                Iterator<ChannelKey> it = indexMap.iterator();
                while (it.hasNext()) {
                    ChannelKey k = it.next();
                    output.put(k, attrValue);
                }

            }
        }

    }

    /**
     * Keeps only the "http-user-agent" and "http-referrer" options, passing each value through
     * ParseUtils.unquote into USER_AGENT or REFERRER. Any other option name changes nothing.
     */
    public static void parseHttpOption(String sourceLine, EnumMap<ChannelKey, String> output) {
        if (!xa.n_2.c0(sourceLine, '=')) {
            return;
        }

        String trimmedLine = xa.n_2.G0(xa.n_2.A0(sourceLine, "")).toString();
        List<String> entries = xa.n_2.t0(trimmedLine, new char[]{}, 2, 2);

        // Fewer than two parts means there is no value, so the line is ignored instead of failing
        // on get(1).
        if (!(entries.size() >= 2)) {
            entries = null;
        }
        if (entries == null) {
            return;
        }

        String rawKey = entries.get(0);
        String rawValue = entries.get(1);

        String attrKey = xa.n_2.G0(rawKey).toString();
        if (c0_2.b(attrKey, "http-user-agent")) {
            String cleaned = ParseUtils.unquote(rawValue);
            output.put(ChannelKey.USER_AGENT, cleaned);

            return;
        }

        if (c0_2.b(attrKey, "http-referrer")) {
            String cleaned = ParseUtils.unquote(rawValue);
            output.put(ChannelKey.REFERRER, cleaned);

            return;
        }

        fa.d_2 logger = AppConstants.logger;
    }

    /**
     * Maps selected #KODIPROP property names, compared exactly after G0, onto ChannelKey entries.
     * Unknown names, and inputstreamaddon, leave dest unchanged.
     */
    public static void parseKodiProp(String data, EnumMap<ChannelKey, String> dest) {
        if (!xa.n_2.c0(data, '=')) {
            return;
        }

        String substring = xa.n_2.z0(data, ':', data);
        String trimmed = xa.n_2.G0(substring).toString();

        List<String> split = xa.n_2.t0(trimmed, new char[]{}, 2, 2);

        String rawKey = split.get(0);
        String rawValue = split.get(1);
        String propKey = xa.n_2.G0(rawKey).toString();

        switch (propKey) {
            case "inputstream.adaptive.manifest_type":
                // EnumMap accepts null values, so a null from e0_2.E is still stored and the key
                // then counts as present.
                String s = e0_2.E(rawValue);
                dest.put(ChannelKey.MANIFEST_TYPE, s);
                break;
            case "inputstream.adaptive.license_type":
                String s1 = e0_2.E(rawValue);
                dest.put(ChannelKey.DRM_TYPE, s1);
                break;
            case "inputstream.adaptive.license_key":
                if (xa.i_2.a0(rawValue, "http://", false) || xa.i_2.a0(rawValue, "https://", false)) {
                    String s2 = e0_2.E(rawValue);
                    dest.put(ChannelKey.DRM_URL, s2);
                } else {
                    String s3 = e0_2.E(rawValue);
                    dest.put(ChannelKey.DRM_KEY, s3);
                }

                break;
            case "inputstream.adaptive.license_data":
                String s4 = e0_2.E(rawValue);
                dest.put(ChannelKey.DRM_DATA, s4);
                break;

            case "inputstream.adaptive.stream_headers":
                String s7 = e0_2.E(rawValue);
                dest.put(ChannelKey.HTTP_HEADERS, s7);
                break;

            case "inputstreamaddon":
                break;

            // other properties are ignored
            default:
                fa.d_2 logger = AppConstants.logger;

        }
    }

    /**
     * Looks up the position of key2 with xa.n_2.i0, where -1 means not found, and reads the value
     * right after it. That value is either a double-quoted string up to the next quote, or a run
     * of digits, '-' and '+'. Anything else gives null.
     */
    public static String extractAttribute(String key2, String inputStr) {
        int index = xa.n_2.i0(inputStr, key2, 0, true, 2);

        if (index == -1) {
            return null;
        }
        // i is the first character after the pattern, where the value must start.
        int i = index + key2.length();
        // A quote needs at least two more characters after it. A quote in one of the last two
        // positions therefore falls through to the numeric test, which rejects it and returns
        // null.
        if (inputStr.length() > i + 2 && inputStr.charAt(i) == '"') {

            // Example: a 5-character pattern at 10 gives i = 15. If the closing quote is reported
            // at 22, the value is substring(16, 22) passed through e0_2.E. An unterminated quote
            // gives null.
            int endIndex = xa.n_2.h0(inputStr, '"', i + 1, false, 4);
            if (endIndex != -1) {
                return e0_2.E(inputStr.substring(i + 1, endIndex));
            }
            return null;
        } else if (inputStr.length() > i && (inputStr.charAt(i) >= '0' && inputStr.charAt(i) <= '9' || inputStr.charAt(i) == '-' || inputStr.charAt(i) == '+')) {

            // start ends on the last character of the run. For "-3," right after a pattern ending
            // at 14, start begins at 15 and stops at 16, so the run covers positions 15 to 16.
            int start = i;
            while (start < inputStr.length() - 1 && (inputStr.charAt(start + 1) >= '0' && inputStr.charAt(start + 1) <= '9' || inputStr.charAt(start + 1) == '-' || inputStr.charAt(start + 1) == '+')) {
                start++;
            }

            return e0_2.E(xa.n_2.y0(inputStr, new ua.f_2(i, start)));
        }
        return null;
    }


    /**
     * Parses the whole input during construction and reports through callbacks as it goes.
     * Attributes gathered from '#' lines persist across other lines until an item or include line
     * consumes them. Any failure is rethrown unchecked.
     */
    public M3uParser(BufferedReader reader, ParseCallbacks callbacks) {
        this();
        try {
            boolean equal;

            // Includes found while reading are appended here and read in turn after the current
            // reader is finished.
            Queue<BufferedReader> q = new ConcurrentLinkedQueue<>();
            q.add(reader);
            BufferedReader current;

            // iterate file and included files
            while ((current = q.poll()) != null) {
                // equal, from c0_2.b on current and reader, gates the header branch below, tying
                // header handling to the reader passed in.
                equal = c0_2.b(current, reader);

                // Each reader starts with a fresh attribute map, so nothing collected in one file
                // carries into an included one. _local is another name for the same map.
                EnumMap<ChannelKey, String> source = new EnumMap<>(ChannelKey.class);
                EnumMap<ChannelKey, String> _local = source;

                String line;

                // read each line
                while ((line = current.readLine()) != null) {


                    // empty line. can't parse, skip
                    if (line.length() == 0) {
                        continue;
                    }

                    char firstAttr = line.charAt(0);


                    // parse attribute
                    if (firstAttr == '#') {

                        // header
                        if (xa.i_2.a0(line, "", false)) {
                            if (equal) {
                                // Header attributes go into their own map, separate from source.
                                // As in parseExtInf, lookup keys come from the lowercased line
                                // while values are read from the original line.
                                EnumMap<HeaderKey, String> header = new EnumMap<>(HeaderKey.class);
                                boolean isEmpty = true;
                                if (line.length() != 0) {
                                    isEmpty = false;
                                }

                                String dataLine = isEmpty ? line : line.toLowerCase(Locale.getDefault());
                                wa.v_2 tokens = xa.n_2.v0(dataLine, new char[]{});
                                Iterator tokenIterator = tokens.a.iterator();

                                while (tokenIterator.hasNext()) {
                                    String key = (String) tokens.b.b(tokenIterator.next());
                                    List<HeaderKey> indexMap;

                                    indexMap = headerKeyIndex.getValue().get(key);

                                    if (indexMap == null) {
                                        continue;
                                    }

                                    // Patterns come from the key that ga.l_2.c0 gives for the
                                    // list. Every match is written to all keys in the list, with
                                    // later matches replacing earlier ones.
                                    for (String tt : ((HeaderKey) ga.l_2.c0(indexMap)).matchPatterns.getValue()) {
                                        String attrValue = extractAttribute(tt, line);
                                        if (attrValue == null) {
                                            continue;
                                        }

                                        Iterator<HeaderKey> keyIterator = indexMap.iterator();

                                        while (keyIterator.hasNext()) {
                                            HeaderKey k = keyIterator.next();
                                            header.put(k, attrValue);
                                        }

                                    }
                                }
                                // The filled header map is handed to onChannelParsed only when
                                // that callback is set.
                                pa.l_2 onChannel = callbacks.onChannelParsed;
                                if (onChannel != null) {
                                    onChannel.b(header);
                                }
                            }
                        } else if (xa.i_2.a0(line, "#EXTINF", false)) {
                            // The remaining branches mirror parseTag and write into source for the
                            // stream line that follows. A '#' line matching no branch is ignored.
                            parseExtInf(line, source);
                        } else if (xa.i_2.a0(line, "", false)) {
                            String sub = xa.n_2.z0(line, ':', line);
                            String cleaned = e0_2.E(sub);
                            if (cleaned != null) {
                                source.put(ChannelKey.GROUP_TITLE, cleaned);
                            }
                        } else if (xa.i_2.a0(line, "", false)) {
                            parseHttpOption(line, source);
                        } else if (xa.i_2.a0(line, "#KODIPROP:", false)) {
                            parseKodiProp(line, source);
                        } else if (xa.i_2.a0(line, "#EXTHTTP:", false)) {
                            String s = xa.n_2.A0(line, "#EXTHTTP:");
                            String cleaned = e0_2.E(s);
                            if (cleaned != null) {
                                source.put(ChannelKey.EXT_HTTP, cleaned);
                            }
                        } else if (xa.i_2.a0(line, "#EXTATTRFROMURL", false)) {
                            String sub = xa.n_2.z0(line, ':', line);
                            String cleaned = e0_2.E(sub);
                            if (cleaned != null) {
                                source.put(ChannelKey.LAZY_ATTRS_URL, cleaned);
                            }
                        }

                        // Every '#' line stops here, so none is ever tested as a URL.
                        continue;
                    }


                    // parse include file
                    List<String> httpPrefixes = PlaylistParser.httpPrefixes;
                    // anyMatch ends true only if some prefix matched, because the loop breaks on
                    // the first hit.
                    boolean anyMatch = false;
                    for (String it : httpPrefixes) {

                        anyMatch = xa.i_2.a0(line, it, false);
                        if (anyMatch) {
                            break;
                        }
                    }
                    // A URL line counts as an include when the collected attributes mark it as a
                    // playlist, or when neither NAME nor TVG_LOGO has been collected. In the
                    // second case it is dropped without fetching.
                    if (anyMatch && (isPlaylist(_local) || !_local.containsKey(ChannelKey.TVG_LOGO) && !_local.containsKey(ChannelKey.NAME))) {
                        if (isPlaylist(_local)) {
                            fa.d_2 logger = AppConstants.logger;
                            try {
                                // The include is fetched as text on the parsing thread, then
                                // parsed from a StringReader once it reaches the head of the
                                // queue.
                                String fetch = UrlBuilder.INSTANCE.fetch(line, new UrlBuilder.Options(1, 11));
                                if (xa.i_2.a0(fetch, "", false)) {
                                    BufferedReader includeReader = new BufferedReader(new StringReader(fetch));
                                    q.add(includeReader);
                                } else {
                                    boolean enabled = DialogHelper.enabled;
                                    // Text failing the check is not queued; the message lists the
                                    // collected attribute values.
                                    DialogHelper.show(null, "Incorrect include " + source.values(), null);
                                }
                            } catch (Exception includeError) {
                                // I/O failures of an include are ignored
                                if (!(includeError instanceof IOException)) {
                                    fa.d_2 logger2 = AppConstants.logger;
                                    // Other exceptions are logged through AppConstants.logError,
                                    // and parsing continues with the next line.
                                    AppConstants.logError(null, includeError);
                                }
                            }
                            // Attributes are cleared whether or not the include succeeded, so they
                            // never attach to a later stream line.
                            source.clear();
                        } else {
                            source.clear();
                        }
                        continue;
                    }


                    // parse item section

                    List<String> streamPrefixes = PlaylistParser.streamPrefixes;
                    anyMatch = false;
                    for (String it : streamPrefixes) {
                        anyMatch = xa.i_2.a0(line, it, false);
                        if (anyMatch) {
                            break;
                        }
                    }

                    // A stream line without a NAME is skipped and its attributes are kept, so they
                    // carry over to the next stream line.
                    if (anyMatch && source.containsKey(ChannelKey.NAME)) {

                        // callback
                        if (!source.isEmpty()) {
                            String gTitle = source.get(ChannelKey.GROUP_TITLE);
                            pa.p_2 onItem = callbacks.onItemParsed;

                            // multiple groups. duplicate chanel. copying
                            if (gTitle != null && xa.n_2.c0(gTitle, ';')) {
                                // Each element from cats replaces GROUP_TITLE before the same map
                                // goes to onItemParsed, so the channel is reported once per
                                // element.
                                wa.v_2 cats = xa.n_2.v0(gTitle, new char[]{});
                                Iterator groupIterator = cats.a.iterator();
                                while (groupIterator.hasNext()) {
                                    String group = (String) cats.b.b(groupIterator.next());
                                    source.put(ChannelKey.GROUP_TITLE, group);
                                    if (onItem == null) {
                                        continue;
                                    }
                                    // onItemParsed receives the live map, which is changed for the
                                    // next group and cleared afterwards, so a receiver that keeps
                                    // it must copy it.
                                    onItem.g(source, line);
                                }

                            } else {
                                if (onItem != null) {
                                    onItem.g(source, line);
                                }
                            }
                        }
                        // Clearing here starts a fresh attribute set for the next entry.
                        source.clear();
                    }
                }

            }
        } catch (Throwable thrown) {
            // Any failure, including an IOException from readLine or one thrown by a callback,
            // leaves the constructor unwrapped, even though it declares no checked exceptions.
            throw sneakyThrow(thrown);
        }

    }

    /**
     * Called by the parsing constructor through this(); the parser keeps no fields.
     */
    public M3uParser() {}

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
