/*
 * Loads one playlist source into channels and groups. loadChannels opens the playlist URL (then
 * any mirror hosts) and reads the first 1000 characters. It uses them, the URL's extension or a
 * forced format to pick a parser, and then turns the parser's header, group-map and channel
 * callbacks into Channel objects held in shared ChannelGroup instances. The header callback fills
 * source-wide fields (catchup type, archive depth, EPG URLs, logo base, connection limit, billing,
 * refresh, VOD library), and the getters read them, so they only reflect a playlist after a load.
 * Entries that acceptChannel rejects as VOD turn VOD on, and loadEntries later reads them from the
 * VOD library or the playlist URL.
 */
package app.playlist;

import android.net.Uri;

import androidx.fragment.app.t0_2;
import androidx.lifecycle.c0_2;

import com.google.android.gms.internal.cast.e0_2;

import java.io.BufferedReader;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import async.AppTasks;
import builders.StringBuilderUtils;
import casing.CaseHelper;
import channel.Channel;
import channel.ChannelGroup;
import channel.ContentType;
import oc.ChannelNumber;
import collections.CollectionUtils;
import collections.Collections2;
import collections.Empty;
import kotlin.Unit;
import decoder.StringDecoder;
import factory.ListFactory;
import functions.Function0;
import functions.Function1;
import functions.TwoArgAction;
import lambdas.Lambda;
import lambdas.ObjectRef;
import lambdas.Set2;
import lists.Lists;
import loader.GroupInfo;
import loader.JsonPlaylistParser;
import loader.ParserCallbacks;
import net.HttpLoader;
import app.parser.CatchupType;
import parser.EpgQueryEngine;
import app.parser.M3uParser;
import app.parser.M3uParser.ChannelKey;
import app.parser.M3uParser.HeaderKey;
import parser.XmlChannelListParser;
import app.parser.XmlPlaylistParser;
import props.PropertiesParser;
import rand.RandomSource;
import ranges.IntRange;
import app.settings.Preferences;
import app.playlists.EpgProgram;
import sources.GroupKind;
import sources.SourceStore;
import sources.UrlResolver;
import studio.daldefen.ottnavigator.OttApp;
import tasks.LoadTask;
import tasks.UpdateKind;
import tasks.Updates;
import text.ReplaceUtils;
import text.StringNumbers;
import text.StringUtils;
import app.core.DeviceInfo;
import tools.IoUtils;
import tools.Messages;
import app.core.UrlBuilder;
import types.SourceTypes;
import utils.ParseUtils;
import app.playlist2.PlaylistNode;
import vod.VodApiLoader;
import vod.VodFolderLoader;
import vod.VodFormats;
import vod.VodListParser;
import vod.VodM3uParser;
import vod.VodXmlLoader;

public class PlaylistSource extends EpgProgram {
    /**
     * Never reset to false once set: the channel handler only sets it true, and the header handler
     * ORs in the old value.
     */
    public boolean archiveAvailable;
    /**
     * Largest archive depth seen, in hours; null until updateArchiveHours runs, and
     * getArchiveHours then falls back to 72.
     */
    public Double archiveDepthHours;
    /**
     * Replaced on every header callback; null when URL_TVG is missing, blank or ends in .zip.
     */
    public List<String> epgUrls;
    /**
     * Header-level catchup type; getArchiveUrl uses it when neither the channel attribute nor the
     * config setting names a type.
     */
    public CatchupType catchupType;
    public String catchupSource;
    /**
     * Prefix for logos that have no "://"; set from the header's URL_LOGO on each header callback.
     */
    public String logoBaseUrl;
    /**
     * From the header's MAX_CONN value; null when absent or when StringNumbers.toIntOrNull gives
     * null, so getMaxConnections falls back to the constructor default.
     */
    public Integer maxConnections;
    /**
     * Only overwritten when the header carries BILLED_TILL; billingInfo treats 0 like no date.
     */
    public Integer billedTill;
    public String billedMessage;
    /**
     * Set by acceptChannel when it drops a movie or series entry, or by a VOD_LIBRARY header;
     * loadEntries returns nothing while it is false unless a config setting is "1".
     */
    public boolean hasVod;
    /**
     * Comma-separated VOD URLs from the header; while set, acceptChannel keeps every entry as a
     * channel and loadEntries reads these URLs instead of the playlist.
     */
    public String vodLibrary;
    /**
     * Format code of the last URL read by loadEntries; code 2 enables VOD search and series.
     */
    public Integer vodFormat;
    /**
     * Host of the last URL openReader tried; it is set whenever the open call returns without
     * throwing, even when it returns null.
     */
    public String sourceHost;
    public final Integer defaultMaxConnections;
    public final List<String> extraEpgUrls;
    /**
     * Asked first by getStreamUrl and getArchiveUrl; a null answer falls through to the built-in
     * URL building.
     */
    public final UrlResolver urlResolver;
    /**
     * Used by forcedFormat in subclasses to skip content sniffing.
     */
    public final Integer defaultFormat;
    /**
     * When present it replaces getSourceUri as the playlist address.
     */
    public final Function0<Uri> uriProvider;
    /**
     * Stays -1 until a positive REFRESH header value is seen; any value set from a header is at
     * least 10.
     */
    public int refreshMinutes;

    /**
     * With all five mask bits set (31, as the no-argument constructor passes), the source has no
     * default connection limit, no extra EPG URLs, no URI provider and format 1, which the
     * loader's switch maps to the M3U parser.
     */
    public PlaylistSource(Integer defaultMaxConnections, List extraEpgUrls, Integer defaultFormat, Function0 uriProvider,
            int defaults) {
        super();
        // each bit of "defaults" makes the matching argument fall back to its default value
        this.defaultMaxConnections = (defaults & 1) != 0 ? null : defaultMaxConnections;
        this.extraEpgUrls = (defaults & 2) != 0 ? null : extraEpgUrls;
        this.urlResolver = null;
        this.defaultFormat = (defaults & 8) != 0 ? Integer.valueOf(1) : defaultFormat;
        this.uriProvider = (defaults & 0x10) != 0 ? null : uriProvider;
        this.refreshMinutes = -1;
    }

    public PlaylistSource() {
        this(null, null, null, null, 31);
    }

    /**
     * Raises archiveDepthHours to the largest of its current value (0 when unset), the day count
     * times 24 and the second count divided by 3600 in integer steps, and never lowers it.
     * Example: current 48, days giving 3 and seconds giving 7200 yield max(48, 72, 2) = 72. A
     * second count of 5400 adds only 1 hour.
     */
    public static final void updateArchiveHours(PlaylistSource source, String days, String seconds) {
        Double current = source.archiveDepthHours;
        source.archiveDepthHours = Math.max(current != null ? current.doubleValue() : 0.0,
                Math.max((double) (e0_2.B(days, 0) * 24), (double) (e0_2.B(seconds, 0) / 60 / 60)));
    }

    @Override
    public List<Channel> loadChannels() {
        try {
            Uri uri = getUri();
            if (uri != null) {
                String url = uri.toString();
                if (url != null) {
                    BufferedReader reader = openReader(url);
                    if (reader == null) {
                        return new ArrayList<>();
                    }
                    // Mark, read and reset let the chosen parser see the stream from its start;
                    // the 1024-character mark limit covers the 1000-character peek.
                    reader.mark(1024);
                    char[] cs = new char[1000];
                    reader.read(cs);
                    String head = new String(cs);
                    reader.reset();
                    boolean isXml = ReplaceUtils.startsWith(head, "<?xml", true);
                    // ext becomes the text after the last dot of the path, lowercased with the
                    // default locale; a path without a dot is used whole as the extension.
                    String path = StringUtils.substringBefore(url, StringDecoder.decode(-7148296635791953408L));
                    String ext;
                    if (path != null) {
                        ext = StringUtils.substringAfterLast(path, '.', path);
                        if (ext != null) {
                            if (ext.length() != 0) {
                                Locale locale = Locale.getDefault();
                                StringDecoder.decode(-7148296644381888000L);
                                ext = ext.toLowerCase(locale);
                                StringDecoder.decode(-7148296700216462848L);
                            }
                        } else {
                            ext = null;
                        }
                    } else {
                        ext = null;
                    }
                    // pick a parser from the forced format, the file extension or the first characters
                    int format;
                    formatDetection: {
                        // Subclasses with a defaultFormat skip sniffing entirely; the base class
                        // returns 0 here and always sniffs.
                        if (forcedFormat() > 0) {
                            format = forcedFormat();
                        } else if (!ReplaceUtils.startsWith(head, "", false) && !c0_2.b(ext, "")
                                && !c0_2.b(ext, "")) {
                            // Format 9, the JSON parser: content that opens with a brace and
                            // mentions both provider and categories, among other matches.
                            if (ReplaceUtils.startsWith(head, "{", false) && StringUtils.contains(head, "provider", false)
                                    && StringUtils.contains(head, "categories", false) || c0_2.b(ext, "")
                                    || c0_2.b(ext, "json") && StringUtils.contains(url, "", false)) {
                                format = 9;
                            } else if (isXml && StringUtils.contains(head, "<items>", true)
                                    && StringUtils.contains(head, "<category>", true)) {
                                // Format 2: an XML prolog with both items and category tags in the
                                // first 1000 characters.
                                format = 2;
                            } else if (isXml && StringUtils.contains(head, "", true) && StringUtils.contains(head, "", true)) {
                                format = 3;
                            } else if (c0_2.b(ext, "") || StringUtils.contains(head, "<trackList>", false)
                                    && StringUtils.contains(head, "<track>", false)) {
                                // Format 8, the XSPF parser: trackList and track tags, or an
                                // extension match.
                                format = 8;
                            } else {
                                // Format 7 needs all four of the list, item, key and value open
                                // tags; the labelled break skips the remaining tests.
                                if (isXml) {
                                    Iterator iterator = ListFactory.listOf(new String[]{"list", "item", "key", "value"})
                                            .iterator();
                                    boolean allTagsFound = true;
                                    while (iterator.hasNext()) {
                                        if (!StringUtils.contains(head, "<" + (String) iterator.next() + ">", false)) {
                                            allTagsFound = false;
                                            break;
                                        }
                                    }
                                    if (allTagsFound) {
                                        format = 7;
                                        break formatDetection;
                                    }
                                }
                                // A txt extension goes to the group CSV parser, format 4.
                                if (c0_2.b(ext, "txt")) {
                                    format = 4;
                                } else if (c0_2.b(ext, "") || StringUtils.contains(head, "#SERVICE ", false)) {
                                    // Content with a #SERVICE line goes to the service-list
                                    // parser, format 6.
                                    format = 6;
                                } else {
                                    // Anything unrecognised is read as M3U, format 1.
                                    format = 1;
                                }
                            }
                        } else {
                            format = 1;
                        }
                    }
                    // Shared by all channel callbacks of this load, so each group title maps to a
                    // single ChannelGroup.
                    HashMap<String, ChannelGroup> groups = new HashMap<>();
                    ArrayList<Channel> channels = new ArrayList<>();
                    // True once any channel carried archive attributes itself; checked after
                    // parsing to decide whether to mark every channel.
                    Set2 archiveFlag = new Set2();
                    // Filled by the GroupMapSetter callback; while it stays null, groups come from
                    // EpgProgram.createGroup.
                    ObjectRef<Map<String, GroupInfo>> groupInfoRef = new ObjectRef<>();
                    // Called once per entry with its parsed attribute map and stream URL; entries
                    // without NAME are ignored. It builds a Channel, records archive data on the
                    // source and appends the channel only if acceptChannel allows.
                    final class ChannelHandler extends Lambda implements TwoArgAction {
                        @Override
                        public final Object invoke(Object o1, Object o2) {
                            Map map = (Map) o1;
                            String streamUrl = (String) o2;
                            String name = (String) map.get(ChannelKey.NAME);
                            if (name != null) {
                                PlaylistSource source = PlaylistSource.this;
                                ChannelKey daysKey = ChannelKey.CATCHUP_DAYS;
                                ChannelKey recKey = ChannelKey.TVG_REC;
                                ChannelKey enableKey = ChannelKey.CATCHUP_ENABLE;
                                ChannelKey timeshiftKey = ChannelKey.TIMESHIFT;
                                // an explicit "0" in any archive attribute turns the archive off
                                boolean archive = !c0_2.b(map.get(daysKey), "0")
                                        && !c0_2.b(map.get(recKey), "0")
                                        && !c0_2.b(map.get(enableKey), "0")
                                        && !c0_2.b(map.get(timeshiftKey), "0")
                                        && (map.containsKey(ChannelKey.CATCHUP)
                                        || map.containsKey(ChannelKey.CATCHUP_TYPE) || map.containsKey(daysKey)
                                        || map.containsKey(ChannelKey.CATCHUP_SOURCE)
                                        || map.containsKey(ChannelKey.CATCHUP_TIME) || map.containsKey(recKey)
                                        || c0_2.b(map.get(enableKey), "1")
                                        || map.containsKey(timeshiftKey));
                                // The day count comes from CATCHUP_DAYS, then TIMESHIFT, then
                                // TVG_REC, and a TVG_REC of "1" is dropped as a day count.
                                // Example: TIMESHIFT "7" with no CATCHUP_DAYS gives "7".
                                String archiveDays = (String) map.get(daysKey);
                                if (archiveDays == null) {
                                    archiveDays = (String) map.get(ChannelKey.TIMESHIFT);
                                    if (archiveDays == null) {
                                        archiveDays = (String) map.get(ChannelKey.TVG_REC);
                                        if (archiveDays == null || c0_2.b(archiveDays, "1")) {
                                            archiveDays = null;
                                        }
                                    }
                                }
                                Set2 flag = archiveFlag;
                                // Each archive entry turns source-wide archive on and may raise
                                // the depth from its own days and CATCHUP_TIME seconds.
                                if (archive) {
                                    source.archiveAvailable = true;
                                    flag.value = true;
                                    PlaylistSource.updateArchiveHours(source, archiveDays,
                                            (String) map.get(ChannelKey.CATCHUP_TIME));
                                }
                                String tvgName;
                                // tvgName is kept only when it differs from the display name and
                                // the source is not a ChannelListSource.
                                if (source instanceof ChannelListSource
                                        || (tvgName = (String) map.get(ChannelKey.TVG_NAME)) == null
                                        || c0_2.b(tvgName, name)) {
                                    tvgName = null;
                                }
                                ObjectRef<Map<String, GroupInfo>> infoRef = groupInfoRef;
                                Object infos = infoRef.value;
                                HashMap<String, ChannelGroup> groupMap = groups;
                                ChannelGroup group;
                                // With a parser group map, groups are keyed by GROUP_TITLE, or
                                // "Unsorted" when it is absent, and each is built once and reused
                                // through groupMap.
                                if (infos != null) {
                                    String title = (String) map.get(ChannelKey.GROUP_TITLE);
                                    if (title == null) {
                                        title = "Unsorted";
                                    }
                                    group = groupMap.get(title);
                                    if (group == null) {
                                        Map<String, GroupInfo> infoMap = infoRef.value;
                                        GroupInfo info;
                                        if (infoMap != null) {
                                            info = infoMap.get(title);
                                        } else {
                                            info = null;
                                        }
                                        ContentType contentType;
                                        // The content type is chosen in this order: the group
                                        // info's adult flag, then its content type, then adult
                                        // when the entry has PARENT_CODE or ADULT "1", otherwise
                                        // detection from the group's display name or title.
                                        if (info != null && info.adult) {
                                            contentType = ContentType.ADULT;
                                        } else if ((info != null ? info.contentType : null) != null) {
                                            contentType = info.contentType;
                                        } else if (map.get(ChannelKey.PARENT_CODE) == null
                                                && !c0_2.b(map.get(ChannelKey.ADULT), "1")) {
                                            ContentType.Detector detector = ContentType.DETECTOR;
                                            String displayName;
                                            if (info == null || (displayName = info.displayName) == null) {
                                                displayName = title;
                                            }
                                            contentType = ContentType.Detector.detect(detector, displayName);
                                        } else {
                                            contentType = ContentType.ADULT;
                                        }
                                        app.playlists.CategoryKind kind;
                                        // Falls back to Generic when there is no content type or
                                        // it has no group kind.
                                        if (contentType == null || (kind = contentType.groupKind) == null) {
                                            kind = GroupKind.Generic;
                                        }
                                        String displayName;
                                        if (info == null || (displayName = info.displayName) == null) {
                                            displayName = title;
                                        }
                                        group = new ChannelGroup(kind, title, displayName);
                                        group.icon = info != null ? info.icon : null;
                                        groupMap.put(title, group);
                                    }
                                } else {
                                    // Without a group map, EpgProgram.createGroup picks or creates
                                    // the group from the attributes and the shared map.
                                    group = EpgProgram.createGroup(map, groupMap);
                                }
                                String logo = e0_2.E((String) map.get(ChannelKey.TVG_LOGO));
                                // A logo ending in a slash is dropped. A relative logo gets
                                // logoBaseUrl prepended, so base "x/" and logo "a.png" give
                                // "x/a.png".
                                if (logo == null || StringUtils.endsWithChar(logo, '/')) {
                                    logo = null;
                                } else if (source.logoBaseUrl != null && !StringUtils.contains(logo, "://", false)) {
                                    logo = StringBuilderUtils.appendAll(new StringBuilder(), source.logoBaseUrl, logo);
                                }
                                Channel channel = new Channel();
                                // The channel key is built from CH_ID and the name together.
                                channel.setKey((String) map.get(ChannelKey.CH_ID), name);
                                channel.name = name;
                                channel.setTvgName(tvgName);
                                channel.group = group;
                                // "url|key=value..." carries request headers after the pipe
                                if (map.get(ChannelKey.HTTP_HEADERS) == null && StringUtils.containsChar(streamUrl, '|')) {
                                    channel.url = StringUtils.substringBeforeChar(streamUrl, '|', streamUrl);
                                    // The URL keeps the text before the first pipe and the header
                                    // text is everything after the last pipe. That header text is
                                    // stored whole under http-h, and a user-agent part is also
                                    // copied out.
                                    String headers = StringUtils.substringAfterLast(streamUrl, '|', streamUrl);
                                    for (String part : (List<String>) StringUtils.splitChars(headers, new char[]{}, 0, 6)) {
                                        if (StringUtils.containsChar(part, '=')) {
                                            List list = StringUtils.splitChars(part, new char[]{}, 0, 6);
                                            String key = (String) list.get(0);
                                            String value = (String) list.get(1);
                                            // Keys are lowercased with the default locale, so the
                                            // user-agent match ignores case.
                                            if (key.length() != 0) {
                                                key = key.toLowerCase(Locale.getDefault());
                                            }
                                            if (c0_2.b(key, "user-agent")) {
                                                channel.putAttribute("", value);
                                            }
                                        }
                                    }
                                    channel.putAttribute("http-h", headers);
                                } else {
                                    channel.url = streamUrl;
                                }
                                String tvgId = (String) map.get(ChannelKey.TVG_ID);
                                // The EPG id prefers TVG_ID and falls back to CH_ID.
                                channel.epgChannelId = tvgId == null ? (String) map.get(ChannelKey.CH_ID) : tvgId;
                                // The logo is kept only when it is non-blank, contains "://" and
                                // starts with http, so a relative logo without a logo base URL is
                                // dropped here.
                                if ((logo != null && !ReplaceUtils.isBlank(logo) ? 0 : 1) == 0
                                        && StringUtils.contains(logo, "://", false)
                                        && ReplaceUtils.startsWith(logo, "http", false)) {
                                    String trimmedLogo = e0_2.E(logo);
                                    if (trimmedLogo != null) {
                                        channel.logo = trimmedLogo;
                                    }
                                }
                                channel.hasArchive = archive;
                                // The catchup attribute takes CATCHUP_TYPE first, then CATCHUP,
                                // then the SHIFT type when the entry has TIMESHIFT and the header
                                // gave no type; each option stores its first alias.
                                CatchupType catchupTypeAttr = CatchupType.Companion
                                        .fromName((String) map.get(ChannelKey.CATCHUP_TYPE));
                                CatchupType catchupAttr = CatchupType.Companion.fromName((String) map.get(ChannelKey.CATCHUP));
                                String timeshift = (String) map.get(ChannelKey.TIMESHIFT);
                                channel.putAttribute("",
                                        catchupTypeAttr != null ? catchupTypeAttr.aliases.get(0)
                                        : catchupAttr != null ? catchupAttr.aliases.get(0)
                                        : timeshift != null && source.catchupType == null ? CatchupType.SHIFT.aliases.get(0)
                                        : null);
                                channel.putAttribute("", (String) map.get(ChannelKey.CATCHUP_SOURCE));
                                String parentCode = (String) map.get(ChannelKey.PARENT_CODE);
                                if (parentCode != null) {
                                    // A parental code of "0000" counts as no code and is not
                                    // stored.
                                    if (c0_2.b(parentCode, "0000")) {
                                        parentCode = null;
                                    }
                                    if (parentCode != null) {
                                        channel.putAttribute("", parentCode);
                                    }
                                }
                                channel.putAttribute("", (String) map.get(ChannelKey.ADULT));
                                // Only a positive day count sets archiveDuration; zero or text
                                // that ParseUtils.toIntOr cannot read (fallback 0) leaves it
                                // unset.
                                if (archiveDays != null) {
                                    int days = ParseUtils.toIntOr(0, archiveDays);
                                    if (days > 0) {
                                        channel.archiveDuration = e0_2.j(days);
                                    }
                                }
                                String number = (String) map.get(ChannelKey.CH_NUMBER);
                                if (number != null) {
                                    // Unreadable channel numbers become 0 through the toIntOr
                                    // fallback.
                                    channel.streamIndex = ParseUtils.toIntOr(0, number);
                                }
                                String userAgent = (String) map.get(ChannelKey.USER_AGENT);
                                if (userAgent != null) {
                                    channel.putAttribute("", userAgent);
                                }
                                String referrer = (String) map.get(ChannelKey.REFERRER);
                                if (referrer != null) {
                                    channel.putAttribute("ref", referrer);
                                }
                                channel.putAttribute("", (String) map.get(ChannelKey.AUDIO_TRACK));
                                channel.putAttribute("", (String) map.get(ChannelKey.VIDEO_TRACK));
                                channel.putAttribute("", (String) map.get(ChannelKey.MANIFEST_TYPE));
                                channel.putAttribute("", (String) map.get(ChannelKey.DRM_TYPE));
                                channel.putAttribute("", (String) map.get(ChannelKey.DRM_URL));
                                channel.putAttribute("", (String) map.get(ChannelKey.DRM_KEY));
                                channel.putAttribute("", (String) map.get(ChannelKey.DRM_DATA));
                                // HTTP_HEADERS and EXT_HTTP both write the http-h attribute,
                                // EXT_HTTP last; pipe headers are only used when HTTP_HEADERS is
                                // absent.
                                String httpHeaders = (String) map.get(ChannelKey.HTTP_HEADERS);
                                if (httpHeaders != null) {
                                    channel.putAttribute("http-h", httpHeaders);
                                }
                                String extHttp = (String) map.get(ChannelKey.EXT_HTTP);
                                if (extHttp != null) {
                                    channel.putAttribute("http-h", extHttp);
                                }
                                channel.putAttribute("", (String) map.get(ChannelKey.LAZY_ATTRS_URL));
                                channel.putAttribute("", (String) map.get(ChannelKey.CODEC));
                                String shift = (String) map.get(ChannelKey.TVG_SHIFT);
                                String shiftValue;
                                // TVG_SHIFT becomes a signed integer string: "-3" stays "-3", "+2"
                                // becomes "2", "5" stays "5", and "-x" becomes "-0" through the 0
                                // fallback. A value of "0", a blank value or other text gives
                                // null.
                                if ((shift != null && !ReplaceUtils.isBlank(shift) ? 0 : 1) == 0 && !c0_2.b(shift, "0")) {
                                    if (StringUtils.startsWithChar(shift, '-')) {
                                        shiftValue = "-" + ParseUtils.toIntOr(0, shift.substring(1));
                                    } else if (StringUtils.startsWithChar(shift, '+')) {
                                        shiftValue = String.valueOf(ParseUtils.toIntOr(0, shift.substring(1)));
                                    } else if (ParseUtils.isInteger(shift)) {
                                        shiftValue = String.valueOf(ParseUtils.toIntOr(0, shift));
                                    } else {
                                        shiftValue = null;
                                    }
                                } else {
                                    shiftValue = null;
                                }
                                channel.putAttribute("", shiftValue);
                                // Rejected entries are not added; acceptChannel also turns hasVod
                                // on for the VOD entries it rejects.
                                if (source.acceptChannel(channel, map)) {
                                    if (!flag.value && channel.hasArchive) {
                                        flag.value = true;
                                    }
                                    channels.add(channel);
                                }
                            }
                            return Unit.INSTANCE;
                        }

                        public ChannelHandler() {
                            super(2);
                        }
                    }
                    // Called with the playlist header attributes; it overwrites the source-wide
                    // catchup, EPG, logo, catchup source and connection fields, and billing,
                    // refresh and VOD fields only when their keys are present.
                    final class HeaderHandler extends Lambda implements Function1 {
                        @Override
                        public final Object invoke(Object o1) {
                            Map map = (Map) o1;
                            // The catchup type comes from CATCHUP, then CATCHUP_TYPE, and
                            // otherwise the previous value is kept.
                            CatchupType type = CatchupType.Companion.fromName((String) map.get(HeaderKey.CATCHUP));
                            PlaylistSource source = PlaylistSource.this;
                            if (type == null) {
                                type = CatchupType.Companion.fromName((String) map.get(HeaderKey.CATCHUP_TYPE));
                                if (type == null) {
                                    type = source.catchupType;
                                }
                            }
                            source.catchupType = type;
                            Object archiveSetting = source.getConfig().settings.get("");
                            // Archive is on when the first config setting exists, a second one is
                            // positive, a catchup type is known, the header has days or time, or
                            // archive was already on.
                            source.archiveAvailable = archiveSetting != null
                                    || e0_2.B(source.getConfig().settings.get(""), 0) > 0
                                    || source.catchupType != null || map.containsKey(HeaderKey.CATCHUP_DAYS)
                                    || map.containsKey(HeaderKey.CATCHUP_TIME) || source.archiveAvailable;
                            PlaylistSource.updateArchiveHours(source, (String) map.get(HeaderKey.CATCHUP_DAYS),
                                    (String) map.get(HeaderKey.CATCHUP_TIME));
                            String epgUrl = (String) map.get(HeaderKey.URL_TVG);
                            boolean blank = epgUrl == null || ReplaceUtils.isBlank(epgUrl);
                            List list;
                            // A .zip guide URL is ignored. Commas are tested before semicolons, so
                            // a list containing both is split only on commas; each part is kept
                            // only if trimming it gives non-null.
                            if (blank || ReplaceUtils.endsWith(epgUrl, ".zip", false)) {
                                list = null;
                            } else if (StringUtils.containsChar(epgUrl, ',')) {
                                Iterable parts = StringUtils.splitChars(epgUrl, new char[]{','}, 0, 6);
                                ArrayList<String> urls = new ArrayList<>();
                                for (String part : (Iterable<String>) parts) {
                                    String trimmed = e0_2.E(part);
                                    if (trimmed != null) {
                                        urls.add(trimmed);
                                    }
                                }
                                list = urls;
                            } else if (StringUtils.containsChar(epgUrl, ';')) {
                                Iterable parts = StringUtils.splitChars(epgUrl, new char[]{}, 0, 6);
                                ArrayList<String> urls = new ArrayList<>();
                                for (String part : (Iterable<String>) parts) {
                                    String trimmed = e0_2.E(part);
                                    if (trimmed != null) {
                                        urls.add(trimmed);
                                    }
                                }
                                list = urls;
                            } else {
                                list = Collections.singletonList(epgUrl);
                            }
                            source.epgUrls = list;
                            source.logoBaseUrl = e0_2.E((String) map.get(HeaderKey.URL_LOGO));
                            source.catchupSource = (String) map.get(HeaderKey.CATCHUP_SOURCE);
                            String maxConn = (String) map.get(HeaderKey.MAX_CONN);
                            source.maxConnections = maxConn != null ? StringNumbers.toIntOrNull(maxConn) : null;
                            String billedTill = (String) map.get(HeaderKey.BILLED_TILL);
                            if (billedTill != null) {
                                source.billedTill = e0_2.B(billedTill, 0);
                            }
                            String billedMessage = (String) map.get(HeaderKey.BILLED_MSG);
                            if (billedMessage != null) {
                                source.billedMessage = billedMessage;
                            }
                            String refresh = (String) map.get(HeaderKey.REFRESH);
                            if (refresh != null) {
                                Integer refreshValue = e0_2.B(refresh, 0);
                                if (refreshValue.intValue() > 0) {
                                    // large values are taken as seconds, small ones as hours
                                    int minutes = refreshValue.intValue();
                                    // Examples: 3600 becomes 60, 12 becomes 720, 100 stays 100,
                                    // and 300 becomes 5, which the floor raises to 10; values from
                                    // 25 to 299 are used as minutes.
                                    if (minutes >= 300) {
                                        minutes /= 60;
                                    } else if (minutes <= 24) {
                                        minutes *= 60;
                                    }
                                    source.refreshMinutes = Math.max(10, minutes);
                                }
                            }
                            // A VOD_LIBRARY value turns VOD on; loadEntries later splits it on
                            // commas.
                            String library = e0_2.E((String) map.get(HeaderKey.VOD_LIBRARY));
                            if (library != null) {
                                source.hasVod = true;
                                source.vodLibrary = library;
                            }
                            return Unit.INSTANCE;
                        }

                        public HeaderHandler() {
                            super(1);
                        }
                    }
                    // The parser objects are not kept; the reader is closed straight after the
                    // switch, and the callbacks have filled channels and source fields by then.
                    ParserCallbacks callbacks = new ParserCallbacks(new HeaderHandler(), new GroupMapSetter(groupInfoRef),
                            new ChannelHandler());
                    switch (format) {
                        case 1:
                            new M3uParser(reader, callbacks);
                            break;
                        case 2:
                            new XmlPlaylistParser(reader, callbacks);
                            break;
                        case 3:
                            new XmlChannelListParser(reader, callbacks);
                            break;
                        case 4:
                            new GroupCsvParser(reader, callbacks);
                            break;
                        case 6:
                            new ServiceListParser(reader, callbacks);
                            break;
                        case 7:
                            {
                                // a list of playlists: replace this source with one source per entry
                                LinkedHashMap entries = new LinkedHashMap<>();
                                try {
                                    // A parse failure is logged, and whatever entries were
                                    // collected are still used.
                                    PropertiesParser.parse(IoUtils.readText(reader), entries);
                                } catch (Exception e) {
                                    AppTasks.logError(null, e);
                                }
                                if (entries.isEmpty()) {
                                    entries = null;
                                }
                                if (entries != null) {
                                    final LinkedHashMap importEntries = entries;
                                    // Runs after 500 ms. It removes this source from the current
                                    // profile and adds one source per entry, using the key as name
                                    // and the value as URL. It then requests a sources update and
                                    // shows the imported names.
                                    final class ImportTask extends Lambda implements Function0 {
                                        @Override
                                        public final Object invoke() {
                                            SourceStore store = SourceStore.INSTANCE;
                                            SourceStore.Config current = PlaylistSource.this.getConfig();
                                            store.remove(current, Preferences.Profiles.current());
                                            Map<String, String> map = (Map) importEntries;
                                            Iterator<Map.Entry<String, String>> iterator = map.entrySet().iterator();
                                            while (iterator.hasNext()) {
                                                Map.Entry<String, String> entry = iterator.next();
                                                String key = entry.getKey();
                                                String value = entry.getValue();
                                                SourceStore.Config config = new SourceStore.Config();
                                                IntRange range = new IntRange(1, Integer.MAX_VALUE);
                                                // The new id comes from RandomSource.DEFAULT over
                                                // the range 1 to Integer.MAX_VALUE.
                                                config.id = c0_2.y(RandomSource.DEFAULT, range);
                                                config.type = SourceTypes.of(26);
                                                config.name = key;
                                                config.url = value;
                                                boolean enabled = false;
                                                // The first entry in insertion order is always
                                                // enabled; later ones only when the app's
                                                // enableImportedSources allows.
                                                if (!c0_2.b(key, ((Map.Entry) map.entrySet().iterator().next()).getKey())) {
                                                    if (OttApp.Companion.getInstance().enableImportedSources()) {
                                                        enabled = true;
                                                    }
                                                } else {
                                                    enabled = true;
                                                }
                                                config.enabled = enabled;
                                                SourceStore.INSTANCE.add(config, Preferences.Profiles.current());
                                            }
                                            Updates.request(UpdateKind.SOURCES, false, null, null, 3);
                                            Messages.show(null, CollectionUtils.joinToString(map.keySet(), null, null, null,
                                                    ProviderNameFormatter.INSTANCE, 31), null);
                                            return Unit.INSTANCE;
                                        }

                                        public ImportTask() {
                                            super(0);
                                        }
                                    }
                                    AppTasks.postDelayed(500L, new ImportTask());
                                }
                                break;
                            }
                        case 8:
                            XspfParser.parse(reader, callbacks);
                            break;
                        case 9:
                            new JsonPlaylistParser(callbacks).parse(reader);
                            break;
                        default:
                            new Throwable();
                            break;
                    }
                    reader.close();
                    // If the header turned archive on but no entry carried its own archive data,
                    // every channel is marked as having archive.
                    if (archiveAvailable && !archiveFlag.value) {
                        Iterator<Channel> iterator = channels.iterator();
                        while (iterator.hasNext()) {
                            iterator.next().hasArchive = true;
                        }
                    }
                    // A playlist that yielded only VOD entries stores a "1" config setting.
                    if (channels.isEmpty() && hasVod) {
                        getConfig().settings.put("", "1");
                    }
                    return channels;
                }
            }
            return new ArrayList<>();
        } catch (Exception e) {
            AppTasks.logError(null, e);
            return new ArrayList<>();
        }
    }

    @Override
    public List<PlaylistNode> loadEntries(PlaylistNode parent, LoadTask.Listener listener) {
        try {
            boolean vod = this.hasVod;
            List empty = Empty.INSTANCE;
            if (!vod && !c0_2.b(getConfig().settings.get(""), "1")) {
                return empty;
            }
            ArrayList<PlaylistNode> list = new ArrayList<>();
            String library = this.vodLibrary;
            List<String> urls = library != null ? StringUtils.split(library, new String[]{","}, 0, 6)
                    : Collections.singletonList(String.valueOf(getUri()));
            for (String url : urls) {
                // URLs that give no reader are skipped.
                BufferedReader reader = HttpLoader.openReader(url, null, null, 14);
                if (reader != null) {
                    try {
                        reader.mark(1024);
                        char[] cs = new char[1000];
                        reader.read(cs);
                        reader.reset();
                        int format = VodFormats.Detector.detect(url, new String(cs));
                        // Overwritten for each URL, so the last URL read decides whether search
                        // and series are offered.
                        vodFormat = format;
                        Collection collection;
                        // Code 1 uses the library M3U parser when a library is set, otherwise the
                        // list parser. Code 2 gives this reader to the API loader. Codes 3 and 4
                        // pass the URL to the XML and folder loaders, and any other code yields
                        // nothing.
                        if (format != 1) {
                            if (format != 2) {
                                if (format != 3) {
                                    if (format != 4) {
                                        collection = empty;
                                    } else {
                                        collection = new VodFolderLoader().load(url, null, listener, 0);
                                    }
                                } else {
                                    VodXmlLoader xmlLoader = new VodXmlLoader();
                                    xmlLoader.prepare(url);
                                    collection = xmlLoader.load(url, listener, null);
                                }
                            } else {
                                collection = new VodApiLoader(getConfig(), listener).load(null, reader);
                            }
                        } else if (this.vodLibrary != null) {
                            collection = new VodM3uParser(reader).parse();
                        } else {
                            collection = VodListParser.parse(reader);
                        }
                        if (list.isEmpty()) {
                            list.addAll(collection);
                        } else {
                            // merge children of nodes that already exist, append the rest
                            ArrayList ids = new ArrayList<>(Collections2.sizeOrDefault(list));
                            for (PlaylistNode node : list) {
                                ids.add(node.info.id);
                            }
                            Set idSet = CollectionUtils.toSet(ids);
                            for (PlaylistNode node : (Collection<PlaylistNode>) collection) {
                                // Ids come from the list as it was before this URL, so a node
                                // whose id already existed adds its children to the first matching
                                // node and is itself dropped, while repeated new ids are all
                                // appended.
                                if (idSet.contains(node.info.id)) {
                                    Iterator<PlaylistNode> iterator = list.iterator();
                                    PlaylistNode existing;
                                    do {
                                        if (!iterator.hasNext()) {
                                            existing = null;
                                            break;
                                        }
                                        existing = iterator.next();
                                    } while (!c0_2.b(existing.info.id, node.info.id));
                                    if (existing != null) {
                                        CopyOnWriteArrayList<PlaylistNode> children = existing.children;
                                        if (children != null) {
                                            children.addAll(node.children);
                                        }
                                    }
                                    continue;
                                }
                                list.add(node);
                            }
                        }
                    } catch (Throwable e) {
                        // Closes the reader with the throwable attached and rethrows, so the outer
                        // catch passes it on unchecked.
                        try {
                            throw e;
                        } finally {
                            ParseUtils.closeFinally(reader, e);
                        }
                    }
                    // Normal path: the reader is closed once this URL's nodes are merged.
                    ParseUtils.closeFinally(reader, null);
                }
            }
            return list;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public int forcedFormat() {
        // The test is an exact class match, so only subclasses use defaultFormat, or 0 when it is
        // null.
        if (c0_2.b(getClass(), PlaylistSource.class)) {
            return 0;
        }
        Integer format = defaultFormat;
        return format != null ? format.intValue() : 0;
    }

    public BufferedReader openReader(String url) {
        ArrayList urls = Lists.arrayListOf(new String[]{url});
        List<String> hosts = getMirrorHosts();
        if (hosts.isEmpty()) {
            hosts = null;
        }
        if (hosts != null) {
            for (String host : hosts) {
                String scheme = StringUtils.substringBefore(url, "://");
                String hostPath = StringUtils.substringAfterChar(StringUtils.substringAfter(url, "://"), '/', "");
                urls.add(StringUtils.contains(host, "://", false) ? host + "/" + hostPath
                        : scheme + "://" + host + "/" + hostPath);
            }
        }
        BufferedReader reader = null;
        for (String sourceUrl : (ArrayList<String>) urls) {
            try {
                // Headers are rebuilt for each attempt; User-Agent is sent only when the config
                // has one.
                HashMap headers = new HashMap<>();
                String userAgent = getConfig().settings.get("");
                if (userAgent != null) {
                    headers.put("User-Agent", userAgent);
                }
                headers.put("AUTH_ID_SW", c0_2.k());
                headers.put("APP_LANGUAGE", "");
                headers.put("INTERNAL_IP", String.valueOf(DeviceInfo.getLocalIp()));
                headers.put("DEVICE_TYPE", DeviceInfo.isMobile() ? "MOBILE" : "");
                Integer timeout = Preferences.getInt(Preferences.CONNECT_TIMEOUT);
                // A non-positive timeout setting is passed as null.
                if (timeout.intValue() <= 0) {
                    timeout = null;
                }
                reader = HttpLoader.openReader(sourceUrl, headers, timeout, 4);
                sourceHost = StringUtils.substringBefore(StringUtils.substringAfter(sourceUrl, "://"), "/");
            } catch (Exception e) {
                reader = null;
            }
            if (reader != null) {
                break;
            }
        }
        return reader;
    }

    public Uri getUri() {
        // A URI provider wins over the configured URL; loadChannels and isConfigured both go
        // through here.
        Function0<Uri> provider = uriProvider;
        if (provider != null) {
            return provider.invoke();
        }
        return getSourceUri();
    }

    /** The playlist's address: the account's URL here; engines that log in build theirs. */
    @Override
    public Uri getSourceUri() {
        String url = getConfig().url;
        if (url == null) {
            return null;
        }
        // A missing URL gives null; otherwise the URL is expanded by UrlBuilder before parsing.
        return Uri.parse(UrlBuilder.expand(UrlBuilder.INSTANCE, url));
    }

    /** Returns false for movie and series entries, which mark the source as having a VOD part. */
    public boolean acceptChannel(Channel channel, Map<ChannelKey, String> params) {
        String url = channel.url;
        if (url == null) {
            return true;
        }
        // With a VOD library set, every entry stays a channel and hasVod is left alone.
        if (this.vodLibrary == null) {
            boolean isVod;
            // An entry counts as VOD when its URL has a movie, movies or series path segment, its
            // TYPE is movie or series, or its extension is in XspfParser.MOVIE_EXTENSIONS.
            if (!StringUtils.contains(url, "/movie/", false) && !StringUtils.contains(url, "/movies/", false)
                    && !StringUtils.contains(url, "/series/", false)) {
                ChannelKey typeKey = ChannelKey.TYPE;
                if (!c0_2.b(params.get(typeKey), "movie")
                        && !c0_2.b(params.get(typeKey), "series")) {
                    Set movieExtensions = XspfParser.MOVIE_EXTENSIONS;
                    String path = StringUtils.substringBefore(url, StringDecoder.decode(-7148296635791953408L));
                    String ext;
                    if (path != null) {
                        ext = StringUtils.substringAfterLast(path, '.', path);
                        if (ext != null) {
                            if (ext.length() != 0) {
                                ext = CaseHelper.lower(-7148296644381888000L, ext, -7148296700216462848L);
                            }
                        } else {
                            ext = null;
                        }
                    } else {
                        ext = null;
                    }
                    isVod = CollectionUtils.contains(movieExtensions, ext);
                } else {
                    isVod = true;
                }
            } else {
                isVod = true;
            }
            if (isVod) {
                hasVod = true;
                return false;
            }
        }
        return true;
    }

    @Override
    public final EpgProgram.BillingInfo billingInfo() {
        Integer till = this.billedTill;
        // A billedTill of null or 0 is passed on as null; the message is passed as stored.
        return new EpgProgram.BillingInfo((till != null ? till.intValue() : 0) != 0 ? this.billedTill : null,
                billedMessage, 5);
    }

    @Override
    public final double getArchiveHours() {
        double hours;
        if (getConfig().settings.get("") != null) {
            String days = getConfig().settings.get("");
            hours = 24 * (days != null ? Double.parseDouble(days) : 0.0);
        } else {
            Double depth = this.archiveDepthHours;
            hours = depth != null ? depth.doubleValue() : 72.0;
        }
        return hours;
    }

    @Override
    public String getStreamUrl(Channel channel) {
        String result = null;
        ParseUtils.reportPlayback(channel, null, null, 6);
        UrlResolver resolver = urlResolver;
        String resolved;
        if (resolver != null) {
            resolved = resolver.streamUrl(channel);
        } else {
            resolved = null;
        }
        if (resolved != null) {
            return resolved;
        }
        String url = channel.url;
        EpgQueryEngine.CatchupData catchupData = new EpgQueryEngine.CatchupData(getConfig(), 0, 0);
        if (url != null) {
            result = EpgQueryEngine.RESOLVER.resolve(url, catchupData, true);
        }
        return result;
    }

    @Override
    public List getEpgUrls() {
        // Union of constructor extras and header URLs; the HashSet drops duplicates but does not
        // keep order.
        AbstractCollection collection = new HashSet<>();
        List empty = Empty.INSTANCE;
        List<String> extra = this.extraEpgUrls;
        collection.addAll(extra == null ? empty : extra);
        List<String> fromPlaylist = epgUrls;
        collection.addAll(fromPlaylist != null ? fromPlaylist : empty);
        return CollectionUtils.toList(collection);
    }

    @Override
    public String getArchiveUrl(int offset, Channel channel, ChannelNumber program) {
        Integer startTime = (int) program.start;
        String result = null;
        ParseUtils.reportPlayback(channel, startTime, null, 4);
        UrlResolver resolver = urlResolver;
        String resolved;
        if (resolver != null) {
            resolved = resolver.archiveUrl(offset, channel, program);
        } else {
            resolved = null;
        }
        if (resolved != null) {
            return resolved;
        }
        CatchupType type = CatchupType.Companion.fromName(channel.getAttribute(""));
        if (type == null) {
            type = CatchupType.Companion.fromName(getConfig().settings.get(""));
            if (type == null) {
                type = catchupType;
            }
        }
        String source = channel.getAttribute("");
        if (source == null) {
            source = catchupSource;
        }
        // only the append type accepts a catchup source without a path
        if (source != null && !StringUtils.containsChar(source, '/') && type != CatchupType.APPEND) {
            source = null;
        }
        String url = channel.url;
        // start includes the offset, so a program starting at 1000 with offset 60 gives 1060,
        // while end stays the program's end.
        long start = (long) program.start + offset;
        long end = program.end;
        int startSeconds = (int) start;
        EpgQueryEngine.CatchupData catchupData = new EpgQueryEngine.CatchupData(getConfig(), startSeconds, (int) end);
        CatchupType effectiveType;
        if (type == null) {
            effectiveType = CatchupType.DEFAULT;
        } else {
            effectiveType = type;
        }
        // For APPEND the source is combined with the channel URL by the t0_2.c call; for other
        // types a source, when present, replaces the channel URL.
        if (type == CatchupType.APPEND) {
            url = t0_2.c(url, source);
        } else if (source != null) {
            url = source;
        }
        // DEFAULT (also used when no type was found) with no usable source becomes AUTO.
        if (effectiveType == CatchupType.DEFAULT && source == null) {
            effectiveType = CatchupType.AUTO;
        }
        String expanded;
        if (url == null) {
            expanded = null;
        } else {
            expanded = EpgQueryEngine.RESOLVER.resolve(url, catchupData, true);
        }
        if (expanded != null) {
            // APPEND leaves the expanded URL as is. Other types rewrite it from the source, the
            // config and the start second, and the result is expanded once more.
            switch (effectiveType) {
                case APPEND:
                    break;
                default:
                    expanded = effectiveType.apply(expanded, new CatchupType.Params(source, getConfig(), startSeconds));
                    break;
            }
            if (expanded != null) {
                result = EpgQueryEngine.RESOLVER.resolve(expanded, catchupData, true);
            }
        }
        return result;
    }

    @Override
    public String getEntryUrl(PlaylistNode node) {
        // VOD nodes play their own source string after the playback report.
        ParseUtils.reportPlayback(null, null, node, 3);
        return node.source;
    }

    @Override
    public int getMaxConnections() {
        // Order: the header's MAX_CONN, then the constructor default, then 1.
        Integer value = maxConnections;
        if (value == null) {
            value = defaultMaxConnections;
            if (value == null) {
                return 1;
            }
        }
        return value;
    }

    /**
     * No mirrors in the base class; openReader tries whatever hosts an override returns after the
     * main URL.
     */
    public List<String> getMirrorHosts() {
        return Empty.INSTANCE;
    }

    @Override
    public final int getRefreshMinutes() {
        // -1 when the playlist gave no positive REFRESH value.
        return refreshMinutes;
    }

    @Override
    public boolean supportsVodSearch() {
        // Only VOD format 2, the API loader, offers search.
        Integer format = this.vodFormat;
        return format != null && format.intValue() == 2;
    }

    @Override
    public boolean supportsVodSeries() {
        // Same test as supportsVodSearch: series need VOD format 2.
        Integer format = this.vodFormat;
        return format != null && format.intValue() == 2;
    }

    @Override
    public final boolean requiresLogin() {
        return false;
    }

    @Override
    public final boolean hasArchive() {
        // Reflects header and entry archive data from loads so far; it never returns to false.
        return archiveAvailable;
    }

    @Override
    public boolean isConfigured() {
        // True when the provider or the configured URL gives a Uri.
        return getUri() != null;
    }

    // rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets the caller's throw type-check while the original throwable
        // propagates unchanged.
        throw (T) thrown;
    }
}
