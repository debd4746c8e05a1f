/*
 * Pulls show listings from a paged JSON web service into the app's playlist model. parseItems
 * walks pages from IntRange(1, 4), trying a GET URL first and a parameterised request as a
 * fallback. Each item becomes a Channel with one ChannelNumber program, a description URL and a
 * ChannelGroup that is shared by genre. parseTree fetches a base listing and then the same page
 * range, groups entries under Group nodes by key, and returns the groups sorted by
 * TitleComparator. buildUrl and buildUrlWithDefaults assemble every request URL, and withScheme
 * prefixes values that start with certain markers.
 */
package app.playlist;

import android.text.Html;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import app.epg.EpgFlags;
import app.epg.EpgParser;
import app.epg2.ListNormalizer;
import app.playlist2.PlaylistNode;
import app.playlists.CategoryKind;
import app.playlists.EpgProgram;
import app.settings.Preferences;
import channel.Channel;
import channel.ChannelGroup;
import channel.ChannelType;
import collections.CollectionUtils;
import collections.Iterables;
import collections.MapUtils;
import core.AppConstants;
import decoder.StringDecoder;
import format.TitleFormat;
import kotlin.Pair;
import net.UrlBuilder;
import oc.ChannelNumber;
import ranges.IntProgression;
import ranges.IntRange;
import ranges.IntRangeIterator;
import text.ReplaceUtils;
import text.StringUtils;

public final class ShowFeedParser extends EpgProgram {

    public final int pageSize;

    public ShowFeedParser() {
        // Returned unchanged by getPageSize.
        this.pageSize = 10;
    }

    /**
     * The input goes through E first, and a null result comes back as null. Otherwise the first
     * decoded marker is checked before the second, so a value matching both gets only the first
     * prefix. A value matching neither marker is returned unchanged.
     */
    public static String withScheme(String normalized) {
        String strE3 = com.google.android.gms.internal.cast.e0_2.E(normalized);
        if (strE3 != null) {
            if (ReplaceUtils.startsWith(strE3, StringDecoder.decode(-7148143816560594432L), false)) {
                strE3 = StringDecoder.decode(-7148143829445496320L).concat(strE3);
            } else if (ReplaceUtils.startsWith(strE3, StringDecoder.decode(-7148143855215300096L), false)) {
                strE3 = StringDecoder.decode(-7148143863805234688L).concat(strE3);
            }
        } else {
            strE3 = null;
        }
        return strE3;
    }

    @Override // app.playlists.EpgProgram
    public final List<Channel> parseItems() {
        // map holds one ChannelGroup per genre key and is reused by matching items on every page.
        // map2 keeps channels by id in first-seen order, which becomes the order of the returned
        // list.
        HashMap map = new HashMap<>(10);
        LinkedHashMap map2 = new LinkedHashMap<>(100);
        IntRangeIterator intRangeIterator = new IntRange(1, 4).iterator();
        while (intRangeIterator.hasNext) {
            int next = intRangeIterator.nextInt();
            // The try sits inside the page loop, so an exception on one page is logged and the
            // next page is still fetched.
            try {
                String source;
                // The second decoded source is used unless alternateSource is on and the fallback
                // flag is false.
                if (Preferences.alternateSource.get()) {
                    Boolean cached = EpgFlags.cachedBoolean;
                    boolean flag;
                    // The flag is read from preferences only while the cache is null (default
                    // true) and then stored in EpgFlags.cachedBoolean, so later changes to the
                    // preference are not seen once it is cached.
                    if (cached != null) {
                        flag = cached;
                    } else {
                        flag = Preferences.fallbackFlag.read(true);
                        EpgFlags.cachedBoolean = flag;
                    }
                    if (!flag) {
                        source = StringDecoder.decode(-7148141411378908672L);
                    } else {
                        source = StringDecoder.decode(-7148141402788974080L);
                    }
                } else {
                    source = StringDecoder.decode(-7148141402788974080L);
                }
                // The GET URL uses buildUrl with primary false and a path made of a decoded
                // prefix, the page number, a decoded separator and the source. One fixed key/value
                // map and the value 60 are passed to UrlBuilder.fetch.
                String strE = com.google.android.gms.internal.cast.e0_2.E(UrlBuilder.fetch(buildUrl(StringDecoder.decode(-7148141419968843264L),
                        StringDecoder.decode(-7148141441443679744L) + next + StringDecoder.decode(-7148141518753091072L) + source, false),
                        Collections.singletonMap(StringDecoder.decode(-7148141553112829440L), StringDecoder.decode(-7148141583177600512L)),
                        null, null, 60));
                // A reply that is null or lacks the expected decoded prefix triggers a second
                // request through buildWithParams with three parameters, one of them the page
                // number. Mask 2 gives primary true and no category, and keeps the given path.
                if (strE == null || !ReplaceUtils.startsWith(strE, StringDecoder.decode(-7148141656192044544L), false)) {
                    String postUrl = buildUrlWithDefaults(this, null, StringDecoder.decode(-7148141664781979136L), 2);
                    Pair[] params = new Pair[3];
                    params[0] = new Pair<>(StringDecoder.decode(-7148141767861194240L), StringDecoder.decode(-7148141785041063424L));
                    params[1] = new Pair<>(StringDecoder.decode(-7148141819400801792L), String.valueOf(next));
                    params[2] = new Pair<>(StringDecoder.decode(-7148141840875638272L), StringDecoder.decode(-7148141870940409344L));
                    strE = com.google.android.gms.internal.cast.e0_2.E(UrlBuilder.buildWithParams(postUrl, null, null, MapUtils.mapOf(params), false, 118));
                }
                // Only a null reply skips the page. A fallback reply is parsed even without the
                // prefix, and malformed JSON throws into the page's catch.
                if (strE == null) {
                    continue;
                }
                JSONObject root = new JSONObject(strE);
                JSONArray jSONArray;
                // The item array sits either directly under one key or inside a nested object
                // under another; a page with neither gets null and is skipped.
                if (root.has(StringDecoder.decode(-7148141883825311232L))) {
                    jSONArray = root.optJSONArray(StringDecoder.decode(-7148141918185049600L));
                } else if (root.has(StringDecoder.decode(-7148141952544787968L))) {
                    JSONObject container = root.optJSONObject(StringDecoder.decode(-7148141995494460928L));
                    if (container != null) {
                        jSONArray = container.optJSONArray(StringDecoder.decode(-7148142038444133888L));
                    } else {
                        jSONArray = null;
                    }
                } else {
                    jSONArray = null;
                }
                if (jSONArray == null) {
                    continue;
                }
                int length = jSONArray.length();
                for (int i = 0; i < length; i++) {
                    // getJSONObject throws JSONException for an element that is not an object, and
                    // that drops the rest of this page through the outer catch.
                    JSONObject jSONObject = jSONArray.getJSONObject(i);
                    JSONObject jSONObject2 = jSONObject.optJSONObject(StringDecoder.decode(-7148142072803872256L));
                    String stringE;
                    // The id comes from a top-level field when present. Otherwise it comes from
                    // the nested object's first field, then its second; a missing nested object
                    // leaves the id null.
                    if (jSONObject.has(StringDecoder.decode(-7148142111458577920L))) {
                        stringE = jSONObject.optString(StringDecoder.decode(-7148142162998185472L));
                    } else if (jSONObject2 != null) {
                        stringE = com.google.android.gms.internal.cast.e0_2.E(jSONObject2.optString(StringDecoder.decode(-7148142214537793024L)));
                        if (stringE == null) {
                            stringE = com.google.android.gms.internal.cast.e0_2.E(jSONObject2.optString(StringDecoder.decode(-7148142253192498688L)));
                        }
                    } else {
                        stringE = null;
                    }
                    String strE2 = com.google.android.gms.internal.cast.e0_2.E(stringE);
                    if (strE2 == null) {
                        // an item without an id ends this page
                        break;
                    }
                    // An id already seen, earlier on this page or on an earlier page, is skipped,
                    // so the first occurrence wins and later duplicates never replace it.
                    if (!map2.containsKey(strE2)) {
                        String stringE2;
                        // optString with a fallback returns the id itself when the chosen name
                        // field is missing.
                        if (jSONObject.has(StringDecoder.decode(-7148142266077400576L))) {
                            stringE2 = jSONObject.optString(StringDecoder.decode(-7148142283257269760L), strE2);
                        } else {
                            stringE2 = jSONObject.optString(StringDecoder.decode(-7148142300437138944L), strE2);
                        }
                        Channel channel = new Channel();
                        // The channel key is a decoded prefix followed by the id, set together
                        // with the display name.
                        String key = StringDecoder.decode(-7148142326206942720L) + strE2;
                        StringDecoder.decode(-7148142369156615680L);
                        channel.setKey(key, stringE2);
                        channel.name = stringE2;
                        channel.putAttribute(StringDecoder.decode(-7148142390631452160L),
                                com.google.android.gms.internal.cast.e0_2.E(jSONObject.optString(StringDecoder.decode(-7148142407811321344L))));
                        // Three item shapes are handled: items with a nested detail object, items
                        // with a different top-level object, and bare items that only get a
                        // description URL built from the id.
                        JSONObject jSONObject3 = jSONObject.optJSONObject(StringDecoder.decode(-7148142424991190528L));
                        String strW2;
                        if (jSONObject3 != null) {
                            String strE3 = com.google.android.gms.internal.cast.e0_2.E(jSONObject3.optString(StringDecoder.decode(-7148142459350928896L)));
                            String string = jSONObject3.optString(StringDecoder.decode(-7148142485120732672L));
                            // A stream URL is taken only if it is non-blank, contains "://" and
                            // starts with "http"; otherwise channel.url keeps whatever the
                            // constructor gave it.
                            if (string != null && !ReplaceUtils.isBlank(string)
                                    && StringUtils.contains(string, "://", false) && ReplaceUtils.startsWith(string, "http", false)) {
                                String strE4 = com.google.android.gms.internal.cast.e0_2.E(string);
                                if (strE4 != null) {
                                    channel.url = strE4;
                                }
                            }
                            String string2 = jSONObject3.optString(StringDecoder.decode(-7148142502300601856L), stringE2);
                            // startSeconds is a Unix time in seconds. When the field is absent, or
                            // when c0_2.b matches it against a decoded value, it defaults to the
                            // current time plus AppConstants.timeOffset.
                            String startSeconds = com.google.android.gms.internal.cast.e0_2.E(jSONObject.optString(StringDecoder.decode(-7148142528070405632L)));
                            if (androidx.lifecycle.c0_2.b(startSeconds, StringDecoder.decode(-7148142605379816960L))) {
                                startSeconds = null;
                            }
                            if (startSeconds == null) {
                                startSeconds = String.valueOf((int) ((System.currentTimeMillis() + AppConstants.timeOffset) / 1000));
                            }
                            // Integer.parseInt throws on a non-numeric or out-of-int value, which
                            // ends this page. The multiplication is done in long, so for example
                            // 1000 becomes 1000000 ms without overflow.
                            long start = 1000L * Integer.parseInt(startSeconds);
                            String strE6 = com.google.android.gms.internal.cast.e0_2.E(jSONObject3.optString(StringDecoder.decode(-7148142613969751552L)));
                            if (strE6 != null) {
                                // Html.fromHtml turns markup into styled text, and toString keeps
                                // only the plain characters.
                                strE6 = com.google.android.gms.internal.cast.e0_2.E(Html.fromHtml(strE6).toString());
                            }
                            long duration = com.google.android.gms.internal.cast.e0_2.k(8);
                            // The end time does not depend on start: it is the current shifted
                            // time plus the value from k(8).
                            long end = System.currentTimeMillis() + AppConstants.timeOffset + duration;
                            ChannelNumber channelNumber = new ChannelNumber(start, end, strE2);
                            channelNumber.description = strE6;
                            StringDecoder.decode(-7148142665509359104L);
                            channelNumber.title = string2;
                            // Here a group value that starts with one decoded marker gets a
                            // decoded prefix prepended directly, without going through withScheme.
                            if (strE3 != null && ReplaceUtils.startsWith(strE3, StringDecoder.decode(-7148142691279162880L), false)) {
                                strE3 = StringDecoder.decode(-7148142704164064768L) + strE3;
                            }
                            channelNumber.group = strE3;
                            JSONArray jSONArray2 = jSONObject3.optJSONArray(StringDecoder.decode(-7148142729933868544L));
                            ArrayList list;
                            // Category names come from the objects in the array. An object without
                            // the name field contributes its index, and non-object entries are
                            // skipped. For three entries where the second lacks the field and the
                            // third is not an object, the list holds the first name and "1". A
                            // missing or empty array passes null to ListNormalizer.
                            if (jSONArray2 == null || jSONArray2.length() <= 0) {
                                list = null;
                            } else {
                                list = new ArrayList<>();
                                int length1 = jSONArray2.length();
                                for (int i1 = 0; i1 < length1; i1++) {
                                    JSONObject jSONObject4 = jSONArray2.optJSONObject(i1);
                                    if (jSONObject4 != null) {
                                        String stringE7 = com.google.android.gms.internal.cast.e0_2.E(jSONObject4.optString(StringDecoder.decode(-7148142755703672320L)));
                                        if (stringE7 == null) {
                                            stringE7 = String.valueOf(i1);
                                        }
                                        list.add(stringE7);
                                    }
                                }
                            }
                            channelNumber.categories = ListNormalizer.normalize(list);
                            // Every channel built here carries exactly one program.
                            channel.programs = Collections.singletonList(channelNumber);
                            // The description is a URL: the default path (mask 4, primary true)
                            // under a decoded category, then the detail object's own id field, or
                            // the item id when that field is missing.
                            strW2 = new StringBuilder().append(buildUrlWithDefaults(this, StringDecoder.decode(-7148142781473476096L), null, 4))
                                    .append(StringDecoder.decode(-7148142798653345280L))
                                    .append(jSONObject3.optString(StringDecoder.decode(-7148142824423149056L), strE2))
                                    .append(StringDecoder.decode(-7148142884552691200L)).toString();
                        } else if (jSONObject.has(StringDecoder.decode(-7148142910322494976L))) {
                            // This branch reads another top-level object for the title. The URL
                            // candidate comes from the nested id object through withScheme and
                            // must pass the same http checks as the detail branch.
                            JSONObject jSONObjectOptJSONObject = jSONObject.optJSONObject(StringDecoder.decode(-7148142944682233344L));
                            String strWithScheme = withScheme(jSONObject2 != null
                                    ? jSONObject2.optString(StringDecoder.decode(-7148142987631906304L)) : null);
                            if (strWithScheme != null && !ReplaceUtils.isBlank(strWithScheme)
                                    && StringUtils.contains(strWithScheme, "://", false)
                                    && ReplaceUtils.startsWith(strWithScheme, "http", false)) {
                                String strE7 = com.google.android.gms.internal.cast.e0_2.E(strWithScheme);
                                if (strE7 != null) {
                                    channel.url = strE7;
                                }
                            }
                            // The start time follows the same rules as the detail branch,
                            // including the shifted current-time default and the int parse.
                            String startSeconds = com.google.android.gms.internal.cast.e0_2.E(jSONObject.optString(StringDecoder.decode(-7148143017696677376L)));
                            if (androidx.lifecycle.c0_2.b(startSeconds, StringDecoder.decode(-7148143043466481152L))) {
                                startSeconds = null;
                            }
                            if (startSeconds == null) {
                                startSeconds = String.valueOf((int) ((System.currentTimeMillis() + AppConstants.timeOffset) / 1000));
                            }
                            long start = 1000L * Integer.parseInt(startSeconds);
                            long duration = com.google.android.gms.internal.cast.e0_2.k(8);
                            long end = System.currentTimeMillis() + AppConstants.timeOffset + duration;
                            ChannelNumber channelNumber2 = new ChannelNumber(start, end, strE2);
                            // The title prefers a field of the second object, then a top-level
                            // field, and finally the item name.
                            String strOptString = com.google.android.gms.internal.cast.e0_2.E(jSONObjectOptJSONObject != null
                                    ? jSONObjectOptJSONObject.optString(StringDecoder.decode(-7148143052056415744L)) : null);
                            if (strOptString == null) {
                                strOptString = jSONObject.optString(StringDecoder.decode(-7148143077826219520L), stringE2);
                                StringDecoder.decode(-7148143133660794368L);
                            }
                            channelNumber2.title = strOptString;
                            // The group uses one top-level field, then another, and the result is
                            // passed through withScheme.
                            String strE8 = com.google.android.gms.internal.cast.e0_2.E(jSONObject.optString(StringDecoder.decode(-7148143301164518912L)));
                            if (strE8 == null) {
                                strE8 = com.google.android.gms.internal.cast.e0_2.E(jSONObject.optString(StringDecoder.decode(-7148143335524257280L)));
                            }
                            channelNumber2.group = withScheme(strE8);
                            channel.programs = Collections.singletonList(channelNumber2);
                            strW2 = new StringBuilder().append(buildUrlWithDefaults(this, StringDecoder.decode(-7148143365589028352L), null, 4))
                                    .append(StringDecoder.decode(-7148143382768897536L))
                                    .append(jSONObject.optString(StringDecoder.decode(-7148143408538701312L), strE2))
                                    .append(StringDecoder.decode(-7148143451488374272L)).toString();
                        } else {
                            // Bare items get a description URL built from the id alone, with the
                            // same default path and primary host as the other branches.
                            strW2 = new StringBuilder().append(buildUrlWithDefaults(this, StringDecoder.decode(-7148143477258178048L), null, 4))
                                    .append(StringDecoder.decode(-7148143494438047232L)).append(strE2)
                                    .append(StringDecoder.decode(-7148143520207851008L)).toString();
                        }
                        channel.description = strW2;
                        String strOptString2;
                        // The genre name is a top-level field if present. Otherwise it is the
                        // first entry of the detail object's genre array; anything else leaves it
                        // null.
                        if (jSONObject.has(StringDecoder.decode(-7148143545977654784L))) {
                            strOptString2 = com.google.android.gms.internal.cast.e0_2.E(jSONObject.optString(StringDecoder.decode(-7148143567452491264L)));
                        } else if (jSONObject3 != null) {
                            JSONArray genres = jSONObject3.optJSONArray(StringDecoder.decode(-7148143588927327744L));
                            if (genres != null && genres.length() > 0) {
                                JSONObject firstGenre = genres.optJSONObject(0);
                                strOptString2 = com.google.android.gms.internal.cast.e0_2.E(firstGenre != null
                                        ? firstGenre.optString(StringDecoder.decode(-7148143614697131520L)) : null);
                            } else {
                                strOptString2 = null;
                            }
                        } else {
                            strOptString2 = null;
                        }
                        String strE9 = com.google.android.gms.internal.cast.e0_2.E(strOptString2);
                        String strE10 = com.google.android.gms.internal.cast.e0_2.E(strOptString2);
                        ChannelGroup channelGroup2;
                        // A genre that survives the c0_2.b test becomes a Games group keyed by its
                        // name. It is created once and shared by every later item with that genre.
                        if (strE9 != null && strE10 != null
                                && !androidx.lifecycle.c0_2.b(StringDecoder.decode(-7148143640466935296L), strE10)) {
                            Object existing = map.get(strE9);
                            if (existing == null) {
                                existing = new ChannelGroup(CategoryKind.Games, strE9, strE10);
                                map.put(strE9, existing);
                            }
                            channelGroup2 = (ChannelGroup) existing;
                        } else {
                            channelGroup2 = null;
                        }
                        // Items without a usable genre share one Generic group, stored in the same
                        // map under a decoded key.
                        if (channelGroup2 == null) {
                            String genericKey = StringDecoder.decode(-7148143661941771776L);
                            Object existing = map.get(genericKey);
                            if (existing == null) {
                                existing = new ChannelGroup(CategoryKind.Generic, StringDecoder.decode(-7148143713481379328L),
                                        StringDecoder.decode(-7148143765020986880L));
                                map.put(genericKey, existing);
                            }
                            channelGroup2 = (ChannelGroup) existing;
                        }
                        channel.group = channelGroup2;
                        // The id is recorded only here, so an item that throws earlier is not kept
                        // and does not block a later item with the same id.
                        map2.put(strE2, channel);
                    }
                }
            } catch (Exception e) {
                AppConstants.logError(null, e);
            }
        }
        // The result lists channels in the order their ids were first seen across pages; if every
        // page fails or is empty, it is an empty list.
        int size = map2.size();
        ArrayList<Channel> arrayList = new ArrayList<>(size);
        for (Map.Entry entry2 : (Set<Map.Entry>) map2.entrySet()) {
            arrayList.add((Channel) entry2.getValue());
        }
        return arrayList;
    }

    @Override // app.playlists.EpgProgram
    public final List<PlaylistNode> parseTree(PlaylistNode rootNode, EpgParser.ParseContext context) {
        try {
            StringDecoder.decode(-7148143979769351680L);
            // Group nodes are keyed by group name in first-seen order; each group's children are
            // added in feed order.
            LinkedHashMap linkedHashMap = new LinkedHashMap<>();
            IntProgression intRange = new IntRange(1, 4);
            ArrayList arrayList = new ArrayList<>(Iterables.sizeOrDefault(intRange));
            IntRangeIterator intRangeIterator = intRange.iterator();
            while (intRangeIterator.hasNext) {
                int next = intRangeIterator.nextInt();
                // Page URLs use mask 2 (primary host, no category) and a path made of a decoded
                // prefix plus the page number.
                arrayList.add(buildUrlWithDefaults(this, null, StringDecoder.decode(-7148143996949220864L) + next, 2));
            }
            // The base listing URL is merged with the page URLs by mergeLists, and each URL is
            // fetched in turn with a fixed map and the value 60.
            for (String url : (ArrayList<String>) CollectionUtils.mergeLists(
                    buildUrlWithDefaults(this, null, StringDecoder.decode(-7148144138683141632L), 2), arrayList)) {
                String strE = com.google.android.gms.internal.cast.e0_2.E(UrlBuilder.fetch(url,
                        Collections.singletonMap(StringDecoder.decode(-7148144276122095104L), StringDecoder.decode(-7148144306186866176L)),
                        null, null, 60));
                // Unlike parseItems, a null or unexpected reply stops every remaining fetch, and
                // the groups gathered so far are still returned.
                if (strE == null || !ReplaceUtils.startsWith(strE, StringDecoder.decode(-7148144379201310208L), false)) {
                    break;
                }
                // There is no per-page catch here, so a JSON error on any page aborts parseTree
                // and is rethrown through sneakyThrow.
                JSONArray jSONArray = new JSONObject(strE).optJSONArray(StringDecoder.decode(-7148144387791244800L));
                if (jSONArray != null) {
                    int length = jSONArray.length();
                    for (int i = 0; i < length; i++) {
                        JSONObject jSONObjectOptJSONObject = jSONArray.getJSONObject(i);
                        String stringF = androidx.fragment.app.u0_2.f(-7148144409266081280L, jSONObjectOptJSONObject);
                        // An entry is used only when the lookups for title, group key and source
                        // all give non-null values; other entries are skipped silently.
                        if (stringF != null) {
                            String strF = androidx.fragment.app.u0_2.f(-7148144435035885056L, jSONObjectOptJSONObject);
                            String strF2 = androidx.fragment.app.u0_2.f(-7148144456510721536L, jSONObjectOptJSONObject);
                            if (strF2 != null) {
                                String strF3 = androidx.fragment.app.u0_2.f(-7148144495165427200L, jSONObjectOptJSONObject);
                                String strF4 = androidx.fragment.app.u0_2.f(-7148144525230198272L, jSONObjectOptJSONObject);
                                if (strF4 == null) {
                                    strF4 = androidx.fragment.app.u0_2.f(-7148144568179871232L, jSONObjectOptJSONObject);
                                }
                                String strOptString = com.google.android.gms.internal.cast.e0_2.E(jSONObjectOptJSONObject.optString(StringDecoder.decode(-7148144602539609600L)));
                                if (strOptString != null) {
                                    StringDecoder.decode(-7148144619719478784L);
                                    // optInt returns 0 when the field is missing or not numeric,
                                    // and 0 skips the rank and year below.
                                    int iOptInt = jSONObjectOptJSONObject.optInt(StringDecoder.decode(-7148144765748366848L), 0);
                                    Object existing = linkedHashMap.get(strF2);
                                    // The first entry naming a group creates its Group node,
                                    // titled by the key and given that entry's group value through
                                    // withScheme; later entries of the same group never update it.
                                    if (existing == null) {
                                        PlaylistNode playlistNodeW = new PlaylistNode(null, ChannelType.Group);
                                        existing = playlistNodeW;
                                        playlistNodeW.setTitle(strF2);
                                        if (strF3 != null) {
                                            playlistNodeW.info.group = withScheme(strF3);
                                        }
                                        linkedHashMap.put(strF2, existing);
                                    }
                                    PlaylistNode playlistNode = (PlaylistNode) existing;
                                    // The Show node is given its parent here and is also appended
                                    // to the parent's children explicitly below.
                                    PlaylistNode playlistNode2 = new PlaylistNode(playlistNode, ChannelType.Show);
                                    playlistNode2.setTitle(stringF);
                                    if (strF != null) {
                                        playlistNode2.info.categories = Collections.singletonList(strF);
                                    }
                                    ChannelNumber info = playlistNode2.info;
                                    info.group = strF4;
                                    playlistNode2.source = strOptString;
                                    // A positive value is treated as seconds since the epoch and
                                    // stored as the rank. Its calendar year, in the device's
                                    // default time zone, becomes the node's year. The
                                    // multiplication is done in long, so 3600 becomes 3600000 ms.
                                    if (iOptInt > 0) {
                                        info.rank = iOptInt;
                                        Calendar calendar = Calendar.getInstance();
                                        calendar.setTimeInMillis(iOptInt * 1000L);
                                        playlistNode2.info.year = calendar.get(Calendar.YEAR);
                                    }
                                    playlistNode.children.add(playlistNode2);
                                }
                            }
                        }
                    }
                }
            }
            // Groups are returned sorted by TitleComparator rather than in the order they were
            // first seen.
            return CollectionUtils.sortedValues(linkedHashMap.values(), new TitleComparator<>());
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override // app.playlists.EpgProgram
    public final String getDescription(Channel channel) {
        StringDecoder.decode(-7148143945409613312L);
        // This is the URL string that parseItems stored as the channel description.
        return channel.description;
    }

    @Override // app.playlists.EpgProgram
    public final int getPageSize() {
        return this.pageSize;
    }

    @Override // app.playlists.EpgProgram
    public final int getSourceType() {
        return 9;
    }

    @Override // app.playlists.EpgProgram
    public final String getSubtitle(Channel channel) {
        // Every channel gets the same decoded subtitle.
        return StringDecoder.decode(-7148140951817408000L);
    }

    @Override // app.playlists.EpgProgram
    public final boolean isSearchable() {
        return true;
    }

    public static String buildUrl(String category, String path, boolean primary) {
        // The URL joins a decoded base, one of two decoded segments chosen by primary, another
        // decoded segment, then the category followed by "." (or a decoded default when the
        // category is null), a decoded separator and the path.
        return new StringBuilder().append(StringDecoder.decode(-7148141291119824384L))
                .append(StringDecoder.decode(primary ? -7148141312594660864L : -7148141321184595456L))
                .append(StringDecoder.decode(-7148141325479562752L))
                .append(category != null ? category.concat(".") : StringDecoder.decode(-7148141342659431936L))
                .append(StringDecoder.decode(-7148141346954399232L)).append(path).toString();
    }

    public static String buildUrlWithDefaults(ShowFeedParser parser, String category, String path, int mask) {
        // mask bit 1 clears the flag, bit 2 drops the category, bit 4 uses the default path
        boolean primary = (mask & 1) == 0;
        String category2 = (mask & 2) != 0 ? null : category;
        String path2 = (mask & 4) != 0 ? StringDecoder.decode(-7148141398494006784L) : path;
        return buildUrl(category2, path2, primary);
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Compares the lowercased titles of two nodes. Empty titles are compared as they are. Titles
     * must be non-null.
     */
    public static final class TitleComparator<T> implements Comparator {
        @Override
        public final int compare(Object obj, Object obj2) {
            // A non-empty title is decorated with TitleFormat.decorate before e0_2.e compares the
            // two results, and an empty title skips decoration. Both arguments must be
            // PlaylistNodes, or the cast throws ClassCastException.
            String lhs = ((PlaylistNode) obj).info.title;
            String title2 = lhs.length() != 0 ? TitleFormat.decorate(-7148140445011267072L, lhs, -7148140500845841920L) : lhs;
            String rhs = ((PlaylistNode) obj2).info.title;
            return com.google.android.gms.internal.cast.e0_2.e(title2,
                    rhs.length() != 0 ? TitleFormat.decorate(-7148140698414337536L, rhs, -7148140754248912384L) : rhs);
        }
    }

}
