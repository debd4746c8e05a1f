/*
 * Logs into a panel API with the playlist account's login and password, then builds live channels,
 * movie and series trees, EPG sources and live, VOD and archive URLs from its JSON replies. J()
 * performs the login at most once per session and fills SessionState, which later calls read.
 * reset() replaces that state and clears streamUri, so the next J() logs in again. K() picks the
 * base URI that every request and playback URL is built on, preferring the URI derived at login.
 * When login or the category list fails, withFallback can install a cached ChannelLoader in
 * state.fallback, after which the VOD, EPG, archive and live URL methods delegate to it.
 */
package app.playlist;

import android.net.Uri;
import android.util.JsonReader;
import android.util.SparseArray;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.core.ProviderSettings;
import app.core.TimeFormatter;
import app.core.UriConstants;
import app.core.UrlBuilder;
import app.details.DetailsListener;
import app.epg.BackgroundTasks;
import app.epg.Diagnostics;
import app.epg2.EpgRequest;
import app.epg2.EpgSource;
import app.epg2.LoadState;
import oc.ChannelNumber;
import app.net.HttpClient;
import app.palette.ChannelMenu;
import app.parser.M3uParser;
import app.playlist2.NodeUtils;
import app.playlist2.PlaylistNode;
import app.playlists.EpgProgram;
import app.playlists.PlaylistStore;
import app.settings.Preferences;
import app.strings.EncodedStrings;
import app.text.ParseUtils;
import app.ui.MenuAction;
import app.util.AppConstants;
import app.util.JsonHelper;
import app.util.UrlTemplate;
import channel.Channel;
import channel.ChannelGroup;
import channel.ChannelType;
import channel.Programme;
import studio.daldefen.ottnavigator.OttApp;

public final class XtreamVodSource extends EpgProgram {
    /**
     * Optional host override; when non-null K() uses it ahead of the playlist URL, and
     * hasCredentials no longer requires a playlist URL.
     */
    public final String host;
    /**
     * Only read by K() together with host; a port without a host is ignored.
     */
    public final Integer port;
    /**
     * Set to null by the constructor, so withFallback builds a new ChannelLoader(0) whenever it
     * needs one.
     */
    public final ChannelLoader cachedPlaylist;
    /**
     * When true, a successful login replaces streamUri with the server address reported in the
     * login reply.
     */
    public final boolean fetchDetails;
    /**
     * Must be true for withFallback to try a cached ChannelLoader when the login path produces no
     * channels.
     */
    public final boolean cacheEnabled;
    /**
     * Set to null by the constructor; when present, J() feeds it the playlist account and parses
     * its result as streamUri before logging in.
     */
    public final pa.l_2<PlaylistStore.Account, String> urlResolver;
    /**
     * Base URI taken from the resolver or the login reply; K() returns it first, and reset()
     * clears it so K() goes back to host or playlist URL.
     */
    public Uri streamUri;
    /**
     * Timezone string from the login reply, passed to TimeFormatter when archiveUrl formats a
     * programme start time.
     */
    public String timeshiftFormat;
    /**
     * Chooses between the path-style timeshift URL and the query-style streaming URL in
     * archiveUrl; it starts false.
     */
    public boolean timeshiftEnabled;
    /**
     * Per-login mutable state; reset() swaps in a fresh instance instead of clearing fields one by
     * one.
     */
    public SessionState state;

    /**
     * Bit 1 of mask drops host, bit 2 drops port, bit 8 turns on fetchDetails and bit 0x10 turns
     * on cacheEnabled; no other bit is read. Example: mask 0x18 keeps the given host and port and
     * enables both flags, while mask 3 keeps neither value and leaves both flags off.
     */
    public XtreamVodSource(String host, Integer port, int mask) {
        String hostValue = (mask & 1) != 0 ? null : host;
        Integer portValue = (mask & 2) != 0 ? null : port;
        boolean useServerUrl = (mask & 8) != 0;
        boolean useCache = (mask & 0x10) != 0;
        this.host = hostValue;
        this.port = portValue;
        this.cachedPlaylist = null;
        this.fetchDetails = useServerUrl;
        this.cacheEnabled = useCache;
        this.urlResolver = null;
        this.state = new SessionState();
    }

    /**
     * Mask 63 sets every bit the main constructor reads, so host and port end up null (K() then
     * uses the playlist URL) and both fetchDetails and cacheEnabled are true.
     */
    public XtreamVodSource() {
        this(null, null, 63);
    }

    /**
     * Returns null when recent is empty, so callers attach a group only when there is something to
     * show. Otherwise the group gets sortKey 1 and the localized recently-added title, and its
     * children come from passing recent through ga.l_2 with a DescendingComparator and 50. The
     * node is created without a parent; callers add it to their root's children and set parent
     * themselves.
     */
    public static PlaylistNode buildRecentlyAddedGroup(XtreamVodSource source, ArrayList recent) {
        boolean empty = recent.isEmpty();
        PlaylistNode recentlyAdded = null;
        if (!empty) {
            recentlyAdded = new PlaylistNode(null, ChannelType.Group);
            recentlyAdded.sortKey = 1;
            recentlyAdded.setTitle(OttApp.Companion.context().getString(bg.varnalan.tv.R.string.category_recently_added));
            Iterator it = ga.l_2.p0(ga.l_2.o0(recent, new DescendingComparator<>()), 50).iterator();
            while (it.hasNext()) {
                NodeUtils.addChild(recentlyAdded, (PlaylistNode) it.next());
            }
        }
        return recentlyAdded;
    }

    /**
     * Null input gives null, and input the xa.i_2 checks reject also gives null, which callers
     * store as-is in the cast, director and genre fields. Otherwise ParseUtils.splitList fills a
     * new list from the string after the '/' and ',' replacements.
     */
    public static ArrayList parseList(String str) {
        ArrayList result = null;
        if (str == null) {
            return null;
        }
        if (!xa.i_2.U(str) && !xa.i_2.T(str, "")) {
            result = new ArrayList<>();
            ParseUtils.splitList(str.replace('/', ',').replace(',', '.'), result);
        }
        return result;
    }

    /**
     * Returns 0 when no year can be found: null, fewer than four characters, or the literal
     * "null". An exactly four-character string is converted whole, a string with '-' at index 4
     * goes through xa.p_2.M0 with 4 before conversion, and anything else is tokenized and the
     * first four-character all-digit token is converted.
     */
    public static int parseYear(String str) {
        if (str != null && str.length() >= 4 && !androidx.lifecycle.c0_2.b(str, "null")) {
            if (str.length() == 4) {
                return ParseUtils.toInt(0, str);
            }
            if (str.charAt(4) == '-') {
                return ParseUtils.toInt(0, xa.p_2.M0(4, str));
            }
            ArrayList<String> numbers = new ArrayList<>();
            ParseUtils.tokenize(str, numbers);
            for (String normal : numbers) {
                if (normal.length() == 4 && ParseUtils.isDigits(normal)) {
                    return ParseUtils.toInt(0, normal);
                }
            }
        }
        return 0;
    }

    /**
     * Null input returns null; other input returns null or the xa.n_2.G0 form of the string,
     * depending on the xa.i_2 checks.
     */
    public static String trimOrNull(String str) {
        if (str == null || xa.i_2.U(str)) {
            return null;
        }
        return !xa.i_2.T(str, "") ? xa.n_2.G0(str).toString() : null;
    }

    /**
     * Takes the playlist's stored format attribute, treating a missing value or "auto" as a
     * request to use the STREAM_FORMAT preference instead. The candidate is then matched against
     * state.streamFormats, the list the login reply allowed, and the method returns null unless
     * the chosen value is present there; R() then falls back to that allowed list.
     */
    @Override
    public final String preferredFormat(Channel channel) {
        String format = playlist().attrs.get("");
        String result = null;
        if (format != null) {
            if (androidx.lifecycle.c0_2.b(format, "auto")) {
                format = null;
            }
            if (format == null) {
                format = Preferences.STREAM_FORMAT.getString(true);
            }
        } else {
            format = Preferences.STREAM_FORMAT.getString(true);
        }
        String candidate = "";
        if (androidx.lifecycle.c0_2.b(format, "")) {
            if (!state.streamFormats.contains("")) {
                candidate = null;
            }
        } else if (androidx.lifecycle.c0_2.b(format, "") && state.streamFormats.contains("")) {
            candidate = "";
        } else {
            candidate = null;
        }
        if (candidate == null) {
            if (state.streamFormats.contains("")) {
                result = "";
            }
        } else {
            result = candidate;
        }
        return result;
    }

    /**
     * Tries the login path first and falls back to withFallback when the source is not logged in
     * or has no categories; a blocked source returns ga.n_2.i straight away without touching the
     * network. Any Exception is logged and turned into a new empty list, so callers get a list
     * back instead.
     */
    @Override
    public final List<Channel> loadChannels() {
        try {
            if (isBlocked()) {
                return ga.n_2.i;
            }
            if (J()) {
                SessionState session = this.state;
                List<VodApi.Category> categories = session.categories;
                boolean hasCategories = true;
                // Categories are fetched only once per session: a non-null cached list, even an
                // empty one, skips the request and keeps hasCategories true.
                if (categories == null) {
                    session.categories = VodApi.loadCategories(new VodApi(this), true, false, false, null, 14);
                    Collection loaded = this.state.categories;
                    hasCategories = loaded != null && !loaded.isEmpty();
                }
                if (hasCategories) {
                    // Cleared before each read so the archive flag reflects the current live list;
                    // serverTimeShift is not cleared and keeps the largest value seen since
                    // reset().
                    this.state.hasArchive = false;
                    // groupCache is shared across all items of this read; tags is a single map
                    // cleared and refilled for each item.
                    HashMap groupCache = new HashMap<>();
                    ArrayList channels = new ArrayList<>();
                    HashMap tags = new HashMap<>();
                    // Turns every live stream record into a channel
                    final class LiveChannelHandler extends qa.h_2 implements pa.l_2 {
                        @Override
                        public final Object b(Object o) {
                            ItemData item = (ItemData) o;
                            String name = item.name;
                            // Archive days become hours, e.g. archiveDays 3 gives 72, which feeds
                            // both serverTimeShift and the channel's archiveDuration.
                            int hours = item.archiveDays * 24;
                            XtreamVodSource source = XtreamVodSource.this;
                            SessionState current = source.state;
                            boolean archiveSeen = current.hasArchive;
                            // Only the first item with archive == 1 can raise serverTimeShift,
                            // because hasArchive is already true for every later item; with items
                            // of 3 and then 7 archive days, serverTimeShift is raised to at least
                            // 72, not 168.
                            if (!archiveSeen && item.archive == 1) {
                                current.hasArchive = true;
                                if (current.serverTimeShift < hours) {
                                    current.serverTimeShift = hours;
                                }
                            }
                            HashMap<M3uParser.ChannelKey, String> map = tags;
                            map.clear();
                            Iterable categoryList = source.state.categories;
                            VodApi.Category category = null;
                            if (categoryList != null) {
                                for (Object candidate : categoryList) {
                                    // The item's categoryId is matched against the cached
                                    // categories to pick the group title; an unmatched item gets a
                                    // null title.
                                    if (androidx.lifecycle.c0_2.b(((VodApi.Category) candidate).id, item.categoryId)) {
                                        category = (VodApi.Category) candidate;
                                        break;
                                    }
                                }
                            }
                            map.put(M3uParser.ChannelKey.GROUP_TITLE, category != null ? category.name : null);
                            ChannelGroup group = EpgProgram.resolveGroup(map, groupCache);
                            int order = group.sortOrder;
                            // Groups without an order in 1..Integer.MAX_VALUE-1 take their
                            // position in the category list plus one, e.g. the third category gets
                            // sortOrder 3, so channels follow the panel's category order.
                            if (!(1 <= order && order < Integer.MAX_VALUE) && category != null) {
                                List<VodApi.Category> list = source.state.categories;
                                Integer index;
                                if (list != null) {
                                    index = list.indexOf(category);
                                    if (index.intValue() == -1) {
                                        index = null;
                                    }
                                } else {
                                    index = null;
                                }
                                if (index != null) {
                                    group.sortOrder = index.intValue() + 1;
                                }
                            }
                            Channel channel = new Channel();
                            // Playlists added before this moment use the stream id as channel number
                            if (source.playlist().added < 1618645516000L) {
                                channel.setKey(String.valueOf(item.streamId), name);
                            } else {
                                channel.setKey(null, name);
                            }
                            if (item.flagged) {
                                channel.putAttribute("", "1");
                            }
                            channel.name = name;
                            channel.group = group;
                            // The stream id as text is what liveUrl and archiveUrl later put into
                            // playback URLs.
                            channel.channelId = String.valueOf(item.streamId);
                            String icon = item.icon;
                            if (icon != null && !xa.i_2.U(icon) && xa.n_2.b0(icon, "://", false)
                                    && xa.i_2.a0(icon, "http", false)) {
                                String trimmed = com.google.android.gms.internal.cast.e0_2.E(icon);
                                if (trimmed != null) {
                                    channel.logo = trimmed;
                                }
                            }
                            channel.epgChannelId = com.google.android.gms.internal.cast.e0_2.E(item.epgChannelId);
                            channel.hasArchive = item.archive > 0;
                            // archiveDuration is set only for a positive hours value, so channels
                            // with zero archive days keep the Channel default.
                            if (hours > 0) {
                                channel.archiveDuration = com.google.android.gms.internal.cast.e0_2.k(hours);
                            }
                            channels.add(channel);
                            return kotlin.Unit.INSTANCE;
                        }

                        public LiveChannelHandler() {
                            super(1);
                        }
                    }
                    // Each JSON element reaches the handler as soon as it is read, so channels are
                    // built while the response streams in.
                    readJsonList(new LiveChannelHandler());
                    return channels;
                }
            }
            // Reached when login fails or no categories were found; the collector fills list from
            // a fallback loader if one is used.
            ArrayList<Channel> list = new ArrayList<>();
            withFallback(new ListCollector(list));
            return list;
        } catch (Exception ex) {
            AppConstants.logError(null, ex);
            return new ArrayList<>();
        }
    }

    /**
     * With a null item, builds the top-level trees: a movies root with one group per category plus
     * a recently added group, followed by a series root built the same way. With a series node
     * from that tree (one carrying seriesId), fetches that series' info and returns its episodes,
     * grouped by season when there are several seasons. Any other node yields ga.n_2.i, and every
     * Throwable is rethrown unchanged through sneakyThrow.
     */
    @Override
    public final List<PlaylistNode> loadVod(PlaylistNode playlistItem, Diagnostics.Report report) {
        try {
            // An installed fallback loader answers every VOD request, ahead of the login check.
            ItemSource fallback = this.state.fallback;
            if (fallback != null) {
                return fallback.loadVod(playlistItem, report);
            }
            // Without a successful login there is nothing to query, so a new empty list is
            // returned.
            if (!J()) {
                return new ArrayList<>();
            }
            net.steamcrafted.materialiconlib.a_2.b_2 groupIcon = net.steamcrafted.materialiconlib.a_2.b_2.H0;
            ga.n_2 empty = ga.n_2.i;
            List exploreNodes;
            if (playlistItem == null) {
                ArrayList result = new ArrayList<>();
                // referenceUrl gates the whole movies block; the series requests below are still
                // attempted when it is null.
                Uri referenceUrl = K();
                ArrayList movieNodes = new ArrayList<>();
                if (referenceUrl != null) {
                    VodApi api = new VodApi(this);
                    List movieCategories = VodApi.loadCategories(api, false, true, false, report, 5);
                    if (!movieCategories.isEmpty()) {
                        PlaylistNode root = new PlaylistNode(null, ChannelType.Group);
                        root.setTitle(NodeUtils.moviesTitle());
                        root.icon = net.steamcrafted.materialiconlib.a_2.b_2.k0;
                        movieNodes.add(root);
                        HashMap mapping = new HashMap<>();
                        CopyOnWriteArrayList<PlaylistNode> rootChildren = root.children;
                        // Category nodes are created with root as parent, but one lacking a name
                        // or id is never added to rootChildren or mapping, so its movies are
                        // dropped below.
                        for (Object o : movieCategories) {
                            VodApi.Category c = (VodApi.Category) o;
                            PlaylistNode category = new PlaylistNode(root, ChannelType.Group);
                            String title = c.name;
                            if (title == null) {
                                continue;
                            }
                            category.setTitle(title);
                            String key = c.id;
                            if (key == null) {
                                continue;
                            }
                            mapping.put(key, category);
                            rootChildren.add(category);
                        }
                        // from and to are whole seconds on the offset-adjusted clock, with from a
                        // fixed span before to; movies whose uploaded value lies within these
                        // inclusive bounds go into recentList.
                        int from = (int) ((System.currentTimeMillis() + AppConstants.timeOffset) / 1000L)
                                - (int) (com.google.android.gms.internal.cast.e0_2.j(14) / 1000L);
                        int to = (int) ((System.currentTimeMillis() + AppConstants.timeOffset) / 1000L);
                        ua.d_2 range = new ua.f_2(from, to);
                        ArrayList recentList = new ArrayList<>();
                        // Together with the two sleeps before the series requests, this makes a
                        // top-level load that finds movie categories block for at least three
                        // seconds.
                        Thread.sleep(1000L);
                        XtreamVodSource apiSource = api.source;
                        ArrayList<VodApi.VodEntry> streams = new ArrayList<>();
                        List entries = streams;
                        // A failed stream request is noted in report and logged, and the loop
                        // below then runs over streams as it stands.
                        try {
                            Uri apiUri = apiSource.K();
                            if (apiUri == null) {
                                entries = empty;
                            } else {
                                HttpClient.fetch(apiUri.buildUpon().appendPath((String) UriConstants.apiPath.getValue())
                                        .appendQueryParameter("username", apiSource.N())
                                        .appendQueryParameter("password", apiSource.L())
                                        .appendQueryParameter("action", (String) UriConstants.vodStreamsAction.getValue())
                                        .toString(), null, false, null, null, null,
                                        new VodStreamsHandler(api, report, streams), 62);
                            }
                        } catch (Exception ex) {
                            report.messages.add(apiSource.playlist().name + ": vod streams: error (" + ex.getMessage() + ")");
                            AppConstants.logError(null, ex);
                        }
                        // An entry is skipped when it has no categoryId, names a category not in
                        // mapping, or has no usable title.
                        for (Object o : entries) {
                            VodApi.VodEntry entry = (VodApi.VodEntry) o;
                            try {
                                String categoryId = entry.categoryId;
                                if (categoryId == null) {
                                    continue;
                                }
                                PlaylistNode category = (PlaylistNode) mapping.get(categoryId);
                                if (category == null) {
                                    continue;
                                }
                                String title = com.google.android.gms.internal.cast.e0_2.E(entry.name);
                                if (title == null) {
                                    continue;
                                }
                                String id = String.valueOf(entry.streamId);
                                PlaylistNode movie = new PlaylistNode(category, ChannelType.Show);
                                movie.info.title = title;
                                movie.channelNumber = entry.number;
                                movie.info.posterUrl = entry.icon;
                                movie.detailsId = entry.streamId;
                                String containerExtension = entry.containerExtension;
                                if (containerExtension == null) {
                                    containerExtension = "";
                                }
                                // Playback URL is base/movie/login/password/streamId.extension,
                                // e.g. stream 123 with extension mkv ends in /123.mkv.
                                movie.source = referenceUrl.buildUpon().appendPath("movie").appendPath(N()).appendPath(L())
                                        .appendPath(id + "." + containerExtension).toString();
                                // The movie is attached before its details are filled, so an
                                // exception in the lines below leaves a partly filled movie in its
                                // category; the catch only logs.
                                category.children.add(movie);
                                movie.info.description = trimOrNull(entry.plot);
                                movie.info.cast = parseList(entry.cast);
                                movie.info.directors = parseList(entry.director);
                                movie.info.genres = parseList(entry.genre);
                                ChannelNumber info = movie.info;
                                info.uploaded = entry.added;
                                // A positive year field wins; zero, negative or missing falls back
                                // to parseYear on releaseDate.
                                Integer yearInt = entry.year;
                                int year;
                                if (yearInt != null) {
                                    if (yearInt.intValue() <= 0) {
                                        yearInt = null;
                                    }
                                    if (yearInt != null) {
                                        year = yearInt;
                                    } else {
                                        year = parseYear(entry.releaseDate);
                                    }
                                } else {
                                    year = parseYear(entry.releaseDate);
                                }
                                info.year = year;
                                String trailer = entry.trailer;
                                if (trailer != null) {
                                    movie.putExtra("", trailer);
                                }
                                Number rating = entry.rating;
                                if (rating != null) {
                                    movie.info.rating = rating.doubleValue();
                                }
                                // A movie counts as recent when its uploaded value lies within the
                                // inclusive from..to window built above.
                                int added = movie.info.uploaded;
                                if (range.i <= added && added <= range.j) {
                                    recentList.add(movie);
                                }
                            } catch (Exception ex) {
                                AppConstants.logError(null, ex);
                            }
                        }
                        // Appended after the category groups; buildRecentlyAddedGroup leaves
                        // parent unset, hence the assignment.
                        PlaylistNode group = buildRecentlyAddedGroup(this, recentList);
                        if (group != null) {
                            rootChildren.add(group);
                            group.parent = root;
                        }
                    } else {
                        // With no categories only a message is reported and no movie root is added
                        // to the result.
                        report.messages.add(playlist().name + ": no categories");
                    }
                }
                result.addAll(movieNodes);
                Thread.sleep(1000L);
                ArrayList seriesNodes = new ArrayList<>();
                // Series categories and the series list are requested separately, one second
                // apart.
                List categories = VodApi.loadCategories(new VodApi(this), false, false, true, report, 3);
                Thread.sleep(1000L);
                VodApi api = new VodApi(this);
                ArrayList<VodCatalog.VodInfo> series = new ArrayList<>();
                List seriesList = series;
                try {
                    Uri apiUri = K();
                    if (apiUri == null) {
                        seriesList = empty;
                    } else {
                        HttpClient.fetch(apiUri.buildUpon().appendPath((String) UriConstants.apiPath.getValue())
                                .appendQueryParameter("username", N()).appendQueryParameter("password", L())
                                .appendQueryParameter("action", (String) UriConstants.seriesAction.getValue()).toString(),
                                null, false, null, null, null, new VodInfoListReader(series, api), 62);
                        seriesList = series;
                    }
                } catch (Exception ex) {
                    report.messages.add(playlist().name + ": vod streams: error (" + ex.getMessage() + ")");
                    AppConstants.logError(null, ex);
                }
                // The series root exists only when at least one series came back, even if the
                // category list is empty.
                if (!seriesList.isEmpty()) {
                    PlaylistNode root = new PlaylistNode(null, ChannelType.Group);
                    root.setTitle(NodeUtils.seriesTitle());
                    root.icon = groupIcon;
                    seriesNodes.add(root);
                    HashMap mapping = new HashMap<>();
                    CopyOnWriteArrayList<PlaylistNode> rootChildren = root.children;
                    for (Object o : categories) {
                        VodApi.Category c = (VodApi.Category) o;
                        PlaylistNode category = new PlaylistNode(root, ChannelType.Group);
                        String title = com.google.android.gms.internal.cast.e0_2.E(c.name);
                        if (title == null) {
                            continue;
                        }
                        category.setTitle(title);
                        String key = c.id;
                        if (key == null) {
                            continue;
                        }
                        mapping.put(key, category);
                        rootChildren.add(category);
                    }
                    int from = (int) ((System.currentTimeMillis() + AppConstants.timeOffset) / 1000L)
                            - (int) (com.google.android.gms.internal.cast.e0_2.j(14) / 1000L);
                    int to = (int) ((System.currentTimeMillis() + AppConstants.timeOffset) / 1000L);
                    ua.d_2 range = new ua.f_2(from, to);
                    ArrayList recentList = new ArrayList<>();
                    for (Object o : seriesList) {
                        VodCatalog.VodInfo detail = (VodCatalog.VodInfo) o;
                        String categoryId = detail.categoryId;
                        if (categoryId == null) {
                            continue;
                        }
                        PlaylistNode category = (PlaylistNode) mapping.get(categoryId);
                        // Unlike movies, a series whose category is unknown is kept directly under
                        // root instead of being dropped; only a null categoryId or title skips it.
                        PlaylistNode parent = category == null ? root : category;
                        // DeferredGroup nodes carry seriesId so that passing one back into loadVod
                        // takes the episode branch.
                        PlaylistNode show = new PlaylistNode(parent, ChannelType.DeferredGroup);
                        show.seriesId = String.valueOf(detail.seriesId);
                        ChannelNumber info = show.info;
                        String title = com.google.android.gms.internal.cast.e0_2.E(detail.name);
                        if (title == null) {
                            continue;
                        }
                        info.title = title;
                        ChannelNumber details = show.info;
                        details.posterUrl = detail.cover;
                        details.description = trimOrNull(detail.plot);
                        show.info.cast = parseList(detail.cast);
                        show.info.directors = parseList(detail.director);
                        show.info.genres = parseList(detail.genre);
                        ChannelNumber yearInfo = show.info;
                        Integer yearInt = detail.year;
                        int year;
                        if (yearInt != null) {
                            if (yearInt.intValue() <= 0) {
                                yearInt = null;
                            }
                            if (yearInt != null) {
                                year = yearInt;
                            } else {
                                year = parseYear(detail.releaseDate);
                            }
                        } else {
                            year = parseYear(detail.releaseDate);
                        }
                        yearInfo.year = year;
                        // The single backdrop is wrapped in a one-element list before being stored
                        // as an extra.
                        List<String> backdrops = detail.backdrop == null ? null : List.of(detail.backdrop);
                        if (backdrops != null) {
                            if (backdrops.isEmpty()) {
                                backdrops = null;
                            }
                            if (backdrops != null) {
                                show.putExtra("", ga.l_2.c0(backdrops));
                            }
                        }
                        String trailer = detail.youtubeTrailer;
                        if (trailer != null) {
                            show.putExtra("", trailer);
                        }
                        Number rating = detail.rating;
                        if (rating != null) {
                            show.info.rating = rating.doubleValue();
                        }
                        // uploaded comes from lastModified only when present, so a series without
                        // it is not counted as recent unless its default falls in the window.
                        String lastModified = detail.lastModified;
                        if (lastModified != null) {
                            show.info.uploaded = com.google.android.gms.internal.cast.e0_2.B(lastModified, 0);
                        }
                        if (category == null) {
                            category = root;
                        }
                        category.children.add(show);
                        int added = show.info.uploaded;
                        if (range.i <= added && added <= range.j) {
                            recentList.add(show);
                        }
                    }
                    PlaylistNode group = buildRecentlyAddedGroup(this, recentList);
                    if (group != null) {
                        rootChildren.add(group);
                        group.parent = root;
                    }
                } else {
                    report.messages.add(playlist().name + ": no categories");
                }
                result.addAll(seriesNodes);
                exploreNodes = result;
            } else {
                // Episode branch: seriesId must parse as an int, otherwise NumberFormatException
                // escapes through the outer catch.
                String seriesId = playlistItem.seriesId;
                if (seriesId != null) {
                    int id = Integer.parseInt(seriesId);
                    Uri uri = K();
                    if (uri == null) {
                        return new ArrayList<>();
                    }
                    ArrayList<PlaylistNode> result = new ArrayList<>();
                    String url = uri.buildUpon().appendPath((String) UriConstants.apiPath.getValue())
                            .appendQueryParameter("username", N()).appendQueryParameter("password", L())
                            .appendQueryParameter("action", (String) UriConstants.seriesInfoAction.getValue())
                            .appendQueryParameter("series_id", String.valueOf(id)).toString();
                    // The whole series info reply is downloaded as a string and parsed as one
                    // JSONObject; without an info object the method returns ga.n_2.i.
                    String body = HttpClient.INSTANCE.download(url, new HttpClient.Options(0, 15));
                    JSONObject root = new JSONObject(body);
                    JSONArray seasons = root.optJSONArray("seasons");
                    JSONObject info = root.optJSONObject("info");
                    if (info != null) {
                        JSONArray episodesArray = root.optJSONArray("episodes");
                        JSONObject episodesObj = root.optJSONObject("episodes");
                        // episodes may be an array of per-season arrays, which passes default
                        // season 0, or an object keyed by season number, whose key becomes the
                        // default season for episodes without their own.
                        if (episodesArray != null) {
                            int length = episodesArray.length();
                            for (int i = 0; i < length; i++) {
                                parseEpisodes(episodesArray.getJSONArray(i), uri, info, 0, info.optString("cover"), result,
                                        seasons);
                            }
                        } else if (episodesObj != null) {
                            Iterator<String> keys = episodesObj.keys();
                            while (keys.hasNext()) {
                                String key = keys.next();
                                parseEpisodes(episodesObj.getJSONArray(key), uri, info, ParseUtils.toInt(0, key),
                                        info.optString("cover"), result, seasons);
                            }
                        }
                        // Episodes are bucketed by season in a SparseArray, which keeps keys in
                        // ascending order.
                        if (!result.isEmpty()) {
                            SparseArray bySeason = new SparseArray<>();
                            for (PlaylistNode episode : result) {
                                ArrayList list = (ArrayList) bySeason.get(episode.info.season);
                                if (list == null) {
                                    list = new ArrayList<>();
                                    bySeason.put(episode.info.season, list);
                                }
                                list.add(episode);
                            }
                            // With two or more seasons, season 0 episodes stay flat and each other
                            // season becomes a titled group; e.g. seasons 0, 1 and 2 give the
                            // season 0 episodes followed by groups for seasons 1 and 2. Grouped
                            // episodes get their group as parent, flat ones keep a null parent.
                            if (bySeason.size() >= 2) {
                                ArrayList grouped = new ArrayList<>();
                                int size = bySeason.size();
                                for (int i = 0; i < size; i++) {
                                    int season = bySeason.keyAt(i);
                                    ArrayList episodes = (ArrayList) bySeason.get(season);
                                    if (season == 0) {
                                        grouped.addAll(episodes);
                                    } else {
                                        PlaylistNode group = new PlaylistNode(null, ChannelType.Group);
                                        group.setTitle(OttApp.Companion.context()
                                                .getString(bg.varnalan.tv.R.string.player_episode_details_season) + " "
                                                + season);
                                        group.icon = groupIcon;
                                        group.children.addAll(episodes);
                                        Iterator it = episodes.iterator();
                                        while (it.hasNext()) {
                                            ((PlaylistNode) it.next()).parent = group;
                                        }
                                        grouped.add(group);
                                    }
                                }
                                return grouped;
                            }
                        }
                        // A single season, or no episodes, returns the flat list with every node's
                        // parent null.
                        return result;
                    }
                }
                exploreNodes = empty;
            }
            return exploreNodes;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Does nothing once a fallback loader is installed. Otherwise one EpgLoader works through each
     * List that ga.l_2.U yields for channels and 100. A BatchException from the first List adds a
     * message to the loader's state and marks the load as failed, while one from a later List is
     * caught without effect; other exceptions propagate. After a failed first List,
     * BackgroundTasks.runEach runs EpgRetry over the channels mapped through ChannelIdMapper.
     */
    @Override
    public final void loadEpg(Collection channels, EpgRequest request, LoadState loadState) {
        if (state.fallback != null) {
            return;
        }
        EpgLoader loader = new EpgLoader(this, request, loadState);
        EncodedStrings.decode(-7148181066811952640L);
        Iterator it = ga.l_2.U(channels, 100).iterator();
        boolean failed = false;
        int index = 0;
        while (it.hasNext()) {
            int next = index + 1;
            List batch = (List) it.next();
            try {
                loader.load(batch);
            } catch (EpgLoader.BatchException ex) {
                if (index == 0) {
                    loader.state.messages.add(loader.source.playlist().name + EncodedStrings.decode(-7148181105466658304L));
                    EncodedStrings.decode(-7148181307330121216L);
                    failed = true;
                }
            }
            index = next;
        }
        if (failed) {
            BackgroundTasks.runEach(wa.s_2.n(new ga.k_2(channels), ChannelIdMapper.INSTANCE), new EpgRetry(loader), 8);
        }
    }

    /**
     * Dropping SessionState forgets the login, cached categories, formats, fallback and
     * throttling, and clearing streamUri makes K() rebuild the base URI, so the next J() logs in
     * from scratch.
     */
    @Override
    public final void reset() {
        this.state = new SessionState();
        this.streamUri = null;
    }

    /**
     * Reports 1 until a successful login stores the server's count.
     */
    @Override
    public final int activeConnections() {
        return state.activeConnections;
    }

    /**
     * accessDenied is set only when the login status is in UriConstants.blockedStatuses, and stays
     * set until reset() because J() stops before the line that would clear it.
     */
    @Override
    public final boolean isBlocked() {
        return state.accessDenied != null;
    }

    /**
     * Logs in at most once per session: after a success it answers true from state, and after a
     * blocked status it answers false, both without network. Otherwise it sends the login request,
     * records account info from the reply even if authorization fails, rejects blocked statuses,
     * adopts the allowed formats and, with fetchDetails, the server's own address. A failed
     * request or missing reply returns false, and the next call tries again.
     */
    public final boolean J() {
        if (state.credentialsLoaded) {
            return true;
        }
        if (isBlocked()) {
            return false;
        }
        UrlBuilder urlBuilder = UrlBuilder.INSTANCE;
        pa.l_2<PlaylistStore.Account, String> resolver = this.urlResolver;
        // The resolver can set streamUri before K() is read below, so the login already goes to
        // the resolved address.
        if (resolver != null) {
            String content = resolver.b(playlist());
            if (content != null) {
                this.streamUri = Uri.parse(UrlBuilder.normalize(urlBuilder, content));
            }
        }
        // The two handlers share objectRef; the login info, if a reply arrived, is read from its
        // field i afterwards.
        qa.o_2 objectRef = new qa.o_2<>();
        try {
            Uri uri = K();
            String address = uri != null ? uri.toString() : null;
            if (address != null) {
                UrlTemplate template = UrlTemplate.Companion.parse(address, false, null, 6);
                template.addPath((String) UriConstants.apiPath.getValue(), false);
                template.addParam(N(), "username");
                template.addParam(L(), "password");
                HttpClient.fetch(template.toString(), null, false, new LoginErrorHandler(objectRef), null, null,
                        new LoginResponseHandler(objectRef), 54);
            }
        } catch (Exception ex) {
            // I/O failures are expected here and stay silent
            if (!(ex instanceof IOException)) {
                AppConstants.logError(null, ex);
            }
        }
        VodApi.LoginInfo loginInfo = (VodApi.LoginInfo) objectRef.i;
        if (loginInfo == null) {
            return false;
        }
        String activeStatus = com.google.android.gms.internal.cast.e0_2.E(loginInfo.status);
        String maxConnections = com.google.android.gms.internal.cast.e0_2.E(loginInfo.maxConnections);
        // maxConnections is dropped when missing or "0"; status and message are kept only when
        // status is not "Active", e.g. status "Expired" keeps both, while an active account stores
        // neither.
        this.state.accountInfo = new EpgProgram.AccountInfo(loginInfo.expiry,
                maxConnections != null && !androidx.lifecycle.c0_2.b(maxConnections, "0") ? xa.h_2.Q(maxConnections) : null,
                !androidx.lifecycle.c0_2.b(activeStatus, "Active") ? activeStatus : null,
                !androidx.lifecycle.c0_2.b(activeStatus, "Active")
                        ? com.google.android.gms.internal.cast.e0_2.E(loginInfo.message) : null);
        if (!loginInfo.authorized) {
            return false;
        }
        this.state.activeConnections = loginInfo.activeConnections;
        // A status found in blockedStatuses sets accessDenied, which makes isBlocked() true and
        // stops further logins until reset().
        Object[] blocked = (Object[]) UriConstants.blockedStatuses.getValue();
        if (ga.e.p(loginInfo.status, blocked) >= 0) {
            this.state.accessDenied = loginInfo.status;
            return false;
        }
        this.state.accessDenied = null;
        // An empty allowed list keeps the previous streamFormats.
        if (!loginInfo.allowedFormats.isEmpty()) {
            this.state.streamFormats = loginInfo.allowedFormats;
        }
        String serverUrl = loginInfo.serverUrl;
        // Only with fetchDetails and a serverUrl that is non-null and passes the xa.i_2 check is
        // the base URI rebuilt from the reply as scheme plus serverUrl plus port part.
        if (this.fetchDetails && serverUrl != null && !xa.i_2.U(serverUrl)) {
            String schemeKey = loginInfo.protocol;
            String scheme;
            // A protocol is prefixed only when xa.n_2.b0 on "://" is false for serverUrl.
            if (schemeKey != null && !xa.n_2.b0(serverUrl, "://", false)) {
                scheme = loginInfo.protocol + "://";
            } else {
                scheme = "";
            }
            String portKey = com.google.android.gms.internal.cast.e0_2.E(loginInfo.port);
            String httpsPortKey = com.google.android.gms.internal.cast.e0_2.E(loginInfo.httpsPort);
            String portPart = !xa.n_2.b0(serverUrl, ":", false)
                    ? androidx.lifecycle.c0_2.b(scheme, "https://") && httpsPortKey != null ? ":".concat(httpsPortKey)
                    : ":" + portKey
                    : "";
            this.streamUri = Uri.parse(UrlBuilder.normalize(urlBuilder, scheme + serverUrl + portPart));
        }
        this.timeshiftFormat = com.google.android.gms.internal.cast.e0_2.E(loginInfo.timezone);
        // Set last, so any early return above leaves the next call to try the login again.
        this.state.credentialsLoaded = true;
        return true;
    }

    /**
     * Resolves the base URI in this order: streamUri, host with port, host alone, the playlist
     * URL, else null. Only streamUri is stored; the other cases are rebuilt through
     * UrlBuilder.normalize on each call, e.g. host "srv" and port 8080 normalize "srv:8080".
     */
    public final Uri K() {
        Uri uri = this.streamUri;
        if (uri == null) {
            UrlBuilder urlBuilder = UrlBuilder.INSTANCE;
            String hostOverrideCached = this.host;
            if (hostOverrideCached != null) {
                Integer portValue = this.port;
                if (portValue != null) {
                    return Uri.parse(UrlBuilder.normalize(urlBuilder, hostOverrideCached + ":" + portValue));
                }
            }
            if (hostOverrideCached != null) {
                uri = Uri.parse(UrlBuilder.normalize(urlBuilder, hostOverrideCached));
            } else if (playlist().url != null) {
                String endpoint = playlist().url;
                uri = Uri.parse(UrlBuilder.normalize(urlBuilder, endpoint == null ? "" : endpoint));
            } else {
                uri = null;
            }
        }
        return uri;
    }

    /**
     * Password and login are read from the playlist account on every call, so account edits apply
     * to the next URL built.
     */
    public final String L() {
        return playlist().pass;
    }

    public final String N() {
        return playlist().login;
    }

    /**
     * Readable aliases for K(), L() and N().
     */
    public final Uri buildBaseUri() { return K(); }
    public final String getPassword() { return L(); }
    public final String getUsername() { return N(); }

    /**
     * An installed fallback is simply handed to receiver. Otherwise, with cacheEnabled, a
     * ChannelLoader for this playlist account is tried, and it becomes state.fallback only when
     * receiver returns true, which for ListCollector means its list ended up non-empty. Without
     * cacheEnabled the receiver is not called and its list stays as it was.
     */
    public final void withFallback(ListCollector receiver) {
        ChannelLoader fallback = state.fallback;
        if (fallback != null) {
            receiver.b(fallback);
            return;
        }
        if (!this.cacheEnabled) {
            return;
        }
        ChannelLoader loader = this.cachedPlaylist;
        if (loader == null) {
            loader = new ChannelLoader(0);
        }
        loader.account = playlist();
        if ((Boolean) receiver.b(loader)) {
            state.fallback = loader;
        }
    }

    /**
     * Turns one JSON array of episodes into Show nodes appended to list with a null parent.
     * Series-wide values come from info, per-season values from the matching seasons entry, and
     * per-episode values from each episode and its own info object, with fields falling back along
     * that chain. An episode without any title is skipped.
     */
    public final void parseEpisodes(JSONArray array, Uri uri, JSONObject info, int defaultSeason, String cover,
            ArrayList<PlaylistNode> list, JSONArray seasons) throws JSONException {
        int length = array.length();
        for (int i = 0; i < length; i++) {
            JSONObject episode = array.getJSONObject(i);
            JSONObject episodeInfo = episode.optJSONObject("info");
            String releaseValue = null;
            PlaylistNode item = new PlaylistNode(null, ChannelType.Show);
            // Playback URL is base/series/login/password/ followed by an episode field, a dot and
            // container_extension, which defaults to "mkv".
            item.source = uri.buildUpon().appendPath("series").appendPath(N()).appendPath(L())
                    .appendPath(episode.optString("") + "." + episode.optString("container_extension", "mkv"))
                    .toString();
            ChannelNumber titleInfo = item.info;
            String title = com.google.android.gms.internal.cast.e0_2.E(info.optString("name"));
            // The series name is preferred over the episode's own name; when neither yields a
            // title the episode is skipped.
            if (title != null || (title = com.google.android.gms.internal.cast.e0_2.E(episodeInfo != null
                    ? episodeInfo.optString("name") : null)) != null) {
                titleInfo.title = title;
                // An episode season of 0 or missing takes defaultSeason from the caller.
                item.info.season = episode.optInt("season");
                ChannelNumber numbers = item.info;
                if (numbers.season == 0) {
                    numbers.season = defaultSeason;
                }
                numbers.episode = episode.optInt("episode_num", 0);
                String episodeTitle = com.google.android.gms.internal.cast.e0_2.E(episode.optString("title"));
                if (episodeTitle != null && xa.n_2.b0(episodeTitle, "", false)) {
                    String rest = xa.n_2.A0(episodeTitle, "");
                    int separator = xa.n_2.l0(rest, " - ", 6);
                    String cleaned = com.google.android.gms.internal.cast.e0_2.E(separator == -1 ? ""
                            : rest.substring(3 + separator, rest.length()));
                    if (cleaned != null) {
                        episodeTitle = cleaned;
                    }
                }
                item.info.episodeTitle = episodeTitle;
                // Finds the first seasons entry whose season_number equals the episode's season;
                // the labeled break keeps that match, while running off the loop or a null seasons
                // array leaves season null.
                JSONObject season;
                found: {
                    if (seasons != null) {
                        int seasonCount = seasons.length();
                        for (int j = 0; j < seasonCount; j++) {
                            season = seasons.getJSONObject(j);
                            if (season.optInt("season_number") == item.info.season) {
                                break found;
                            }
                        }
                    }
                    season = null;
                }
                item.putExtra("", com.google.android.gms.internal.cast.e0_2.E(episodeInfo != null
                        ? episodeInfo.optString("movie_image") : null));
                ChannelNumber posterInfo = item.info;
                // Poster falls back from the season's cover_big to its "season.cover" field and
                // then to the series cover.
                String poster = com.google.android.gms.internal.cast.e0_2.E(season != null
                        ? season.optString("cover_big") : null);
                if (poster == null) {
                    poster = com.google.android.gms.internal.cast.e0_2.E(season != null
                            ? season.optString("season.cover") : null);
                    if (poster == null) {
                        poster = cover;
                    }
                }
                posterInfo.posterUrl = poster;
                ChannelNumber plotInfo = item.info;
                // Description falls back from the episode plot to the season overview and then to
                // the series plot.
                String plot = com.google.android.gms.internal.cast.e0_2.E(episodeInfo != null
                        ? episodeInfo.optString("plot") : null);
                if (plot == null) {
                    plot = com.google.android.gms.internal.cast.e0_2.E(season != null
                            ? season.optString("overview") : null);
                    if (plot == null) {
                        plot = info.optString("plot");
                    }
                }
                plotInfo.description = plot;
                item.info.cast = parseList(info.optString("cast"));
                item.info.directors = parseList(info.optString("director"));
                item.info.genres = parseList(info.optString("genre"));
                ChannelNumber yearInfo = item.info;
                // Release date falls back from the episode info to a season field and then to the
                // series releaseDate, and parseYear turns the result into a year or 0.
                String releaseDate = com.google.android.gms.internal.cast.e0_2.E(episodeInfo != null
                        ? episodeInfo.optString("releasedate") : null);
                if (releaseDate == null) {
                    if (season != null) {
                        releaseValue = season.optString("");
                    }
                    releaseDate = com.google.android.gms.internal.cast.e0_2.E(releaseValue);
                    if (releaseDate == null) {
                        releaseDate = info.optString("releaseDate");
                    }
                }
                yearInfo.year = parseYear(releaseDate);
                // duration_secs becomes milliseconds, e.g. 2700 gives 2,700,000; without episode
                // info it is 0.
                item.info.durationMs = 1000 * (episodeInfo != null ? episodeInfo.optLong("duration_secs") : 0L);
                list.add(item);
            }
        }
    }

    /**
     * Streams the live stream list: each array element is read into a fresh ItemData by
     * LiveStreamReader and passed to callback before the next element is read. A null base URI or
     * a null reader makes it return without calling callback. The JsonReader and then the
     * BufferedReader are closed through ParseUtils.closeFinally on success and failure alike, and
     * any Throwable is rethrown unchanged.
     */
    public final void readJsonList(pa.l_2 callback) throws IOException {
        try {
            Uri streamsUri = K();
            if (streamsUri == null) {
                return;
            }
            BufferedReader response = HttpClient.openReader(streamsUri.buildUpon()
                    .appendPath((String) UriConstants.apiPath.getValue())
                    .appendQueryParameter("username", N()).appendQueryParameter("password", L())
                    .appendQueryParameter("action", (String) UriConstants.liveStreamsAction.getValue()).toString(),
                    null, null, 14);
            if (response != null) {
                Throwable responseFailure = null;
                try {
                    JsonReader receiver = JsonHelper.newReader(response);
                    Throwable readerFailure = null;
                    try {
                        ArrayList result = new ArrayList<>();
                        receiver.beginArray();
                        while (receiver.hasNext()) {
                            ItemData itemData = new ItemData(0);
                            JsonHelper.readObject(receiver, new LiveStreamReader(itemData, receiver));
                            callback.b(itemData);
                            result.add(itemData);
                        }
                        receiver.endArray();
                    } catch (Throwable ex) {
                        readerFailure = ex;
                        throw ex;
                    } finally {
                        ParseUtils.closeFinally(receiver, readerFailure);
                    }
                } catch (Throwable ex) {
                    responseFailure = ex;
                    throw ex;
                } finally {
                    ParseUtils.closeFinally(response, responseFailure);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Format used as the file extension of live and timeshift URLs: preferredFormat first, then
     * ga.l_2.d0 of the allowed formats, then the empty string, so the result is not null.
     */
    public final String R(Channel channel) {
        String str = preferredFormat(channel);
        if (str == null) {
            str = ga.l_2.d0(state.streamFormats);
            if (str == null) {
                str = "";
            }
        }
        return androidx.lifecycle.c0_2.b(str, "") ? "" : str;
    }

    /**
     * Falls back to the superclass answer until a login reply has been recorded.
     */
    @Override
    public final EpgProgram.AccountInfo accountInfo() {
        EpgProgram.AccountInfo info = state.accountInfo;
        return info == null ? super.accountInfo() : info;
    }

    /**
     * serverTimeShift is in hours, taken from the live list during loadChannels.
     */
    @Override
    public final double archiveHours() {
        SessionState session = this.state;
        ItemSource fallback = session.fallback;
        return fallback != null ? fallback.archiveHours() : session.serverTimeShift;
    }

    /**
     * Example: login u, password p, channelId 42 and format ts give <base>/live/u/p/42.ts; without
     * a base URI the result is null.
     */
    @Override
    public final String liveUrl(Channel channel) {
        ItemSource fallback = state.fallback;
        if (fallback != null) {
            return fallback.liveUrl(channel);
        }
        Uri uri = K();
        if (uri == null) {
            return null;
        }
        return uri.buildUpon().appendPath("live").appendPath(N()).appendPath(L())
                .appendPath(channel.channelId + "." + R(channel)).toString();
    }

    /**
     * Returns one EpgSource whose main URL asks for prev_days of past listings and 2 days ahead,
     * and whose alternative under key 2 is the same EPG path without those two parameters.
     */
    @Override
    public final List<EpgSource> epgSources(EpgRequest request) {
        EpgProgram fallback = state.fallback;
        if (fallback != null) {
            return fallback.epgSources(request);
        }
        Uri uri = K();
        if (uri == null) {
            return ga.n_2.i;
        }
        // days is the archive depth in whole days, negated, and 0 when LIMIT_ARCHIVE is off. The
        // cast applies before the division, so 72 archive hours with no ARCHIVE_DAYS limit give 3
        // days, or 1 with a limit of 1.
        int days;
        if (!Preferences.LIMIT_ARCHIVE.getBoolean(true)) {
            days = 0;
        } else {
            int archiveDays = (int) archiveHours() / 24;
            int limit = Preferences.getInt(Preferences.ARCHIVE_DAYS);
            days = (limit > 0 ? Math.min(archiveDays, limit) : archiveDays) * -1;
        }
        Uri.Builder builder = uri.buildUpon();
        fa.d_2 epgPath = UriConstants.epgPath;
        Uri.Builder authorized = builder.appendPath((String) epgPath.getValue()).appendQueryParameter("username", N())
                .appendQueryParameter("password", L());
        PlaylistStore.Account entry = playlist();
        // prev_days is capped at 2 for accounts EpgRequest.isLimited accepts and at 7 otherwise,
        // e.g. 3 days gives 2 or 3.
        String url = authorized.appendQueryParameter("prev_days",
                String.valueOf(EpgRequest.isLimited(entry) ? Math.min(2, Math.abs(days)) : Math.min(7, Math.abs(days))))
                .appendQueryParameter("next_days", "2").toString();
        String fullUrl = uri.buildUpon().appendPath((String) epgPath.getValue()).appendQueryParameter("username", N())
                .appendQueryParameter("password", L()).toString();
        List ids = Collections.singletonList(playlist().accountId);
        SparseArray alternatives = new SparseArray<>();
        alternatives.put(2, Collections.singletonList(fullUrl));
        return Collections.singletonList(new EpgSource(2, url, ids, false, true, alternatives, 24));
    }

    /**
     * Builds a catch-up URL for listing on channel, shifted by offset seconds; an installed
     * fallback loader answers instead, and an unknown base URI yields an empty string.
     */
    @Override
    public final String archiveUrl(int offset, Channel channel, Programme listing) {
        ItemSource fallback = state.fallback;
        if (fallback != null) {
            return fallback.archiveUrl(offset, channel, listing);
        }
        Uri uriK = K();
        if (uriK == null) {
            return "";
        }
        String url;
        // Path form: base/timeshift/login/password/minutes/start/channelId.format, where minutes
        // is the listing length, e.g. 3600 seconds gives 60.
        if (this.timeshiftEnabled) {
            url = uriK.buildUpon().appendPath("timeshift").appendPath(N()).appendPath(L())
                    .appendPath(String.valueOf((listing.endSeconds - listing.startSeconds) / 60))
                    .appendPath(TimeFormatter.format(listing.startMillis() + offset * 1000, this.timeshiftFormat))
                    .appendPath(channel.channelId + "." + R(channel)).toString();
        } else {
            // Because && stops early, lazyHours.getValue() and its ArchiveHoursInitializer are
            // reached only when the listing has ended and the format check passes.
            ArchiveHoursInitializer initializer = new ArchiveHoursInitializer(this);
            fa.d_2 lazyHours = new fa.d_2<>(initializer);
            Uri.Builder builderCopy = uriK.buildUpon().appendPath("streaming")
                    .appendPath((String) UriConstants.timeshiftPath.getValue())
                    .appendQueryParameter("username", N()).appendQueryParameter("password", L())
                    .appendQueryParameter("stream", channel.channelId)
                    .appendQueryParameter("start",
                            TimeFormatter.format(listing.startMillis() + offset * 1000, this.timeshiftFormat));
            // For an ended listing that passes all three checks, duration covers the minutes from
            // its start until now, capped by a value derived from the archive hours; every other
            // case uses a value derived from the listing's own length.
            long end = listing.endMillis();
            url = builderCopy.appendQueryParameter("duration",
                    String.valueOf(end < System.currentTimeMillis() + AppConstants.timeOffset
                            && androidx.lifecycle.c0_2.b(preferredFormat(channel), "")
                            && ((Number) lazyHours.getValue()).intValue() > 0
                            ? Math.min((int) ((System.currentTimeMillis() + AppConstants.timeOffset - listing.startMillis())
                                    / 60000L),
                                    (int) (com.google.android.gms.internal.cast.e0_2.k(Integer.valueOf(
                                            ((Number) lazyHours.getValue()).intValue())) / 60000L))
                            : (int) (com.google.android.gms.internal.cast.e0_2.m(Integer.valueOf(
                                    listing.endSeconds - listing.startSeconds)) / 60000L)))
                    .toString();
        }
        return url;
    }

    /**
     * Uses the fallback loader's archiveAvailable when installed, else the flag set while reading
     * the live list.
     */
    @Override
    public final boolean hasArchive() {
        SessionState session = this.state;
        ItemSource itemSource = session.fallback;
        return itemSource != null ? itemSource.archiveAvailable : session.hasArchive;
    }

    /**
     * With a host override only login and password are required; otherwise the playlist URL is
     * required too.
     */
    @Override
    public final boolean hasCredentials() {
        return host != null ? playlist().login != null && playlist().pass != null
                : playlist().login != null && playlist().pass != null && playlist().url != null;
    }

    @Override
    public final String accessDeniedReason() {
        return state.accessDenied;
    }

    /**
     * For the "generic" section adds a stream technology item that shows the current choice and
     * opens StreamTechDialogAction. For the "archive" section, only when the live list reported
     * archive and the format check passes, adds a stream duration choice.
     */
    @Override
    public final void addOptions(ChannelMenu menu, ProviderSettings settings, String str) {
        if (androidx.lifecycle.c0_2.b(str, "generic")) {
            // A missing stored value shows as "auto".
            String current = playlist().attrs.get("");
            if (current == null) {
                current = "auto";
            }
            fa.b_2[] options = new fa.b_2[3];
            String autoTitle = OttApp.Companion.context().getString(bg.varnalan.tv.R.string.choose_auto);
            options[0] = new fa.b_2<>("auto", autoTitle);
            options[1] = new fa.b_2<>("", "");
            options[2] = new fa.b_2<>("", "MPEG-TS");
            Map map = ga.u_2.P(options);
            ChannelMenu.addItem(menu, OttApp.Companion.context().getString(bg.varnalan.tv.R.string.cfg_stream_tech),
                    (CharSequence) map.get(current), null, false, false, new MenuAction(15), null, null, null, null,
                    false, null, null, null, new StreamTechDialogAction(map, current, settings, this), 32732);
        } else if (androidx.lifecycle.c0_2.b(str, "archive") && state.hasArchive
                && androidx.lifecycle.c0_2.b(preferredFormat(null), "")) {
            // The choice list holds an auto-detected entry under "0" plus one "N hours" entry per
            // value the range yields.
            Map map2 = Collections.singletonMap("0",
                    OttApp.Companion.context().getString(bg.varnalan.tv.R.string.auto_detected));
            ua.d_2 range = new ua.f_2(1, 12);
            ArrayList arrayList = new ArrayList<>(ga.g_2.Q(range));
            ua.e it = range.iterator();
            while (it.k) {
                int hours = it.nextInt();
                String num = String.valueOf(hours);
                StringBuilder sb = new StringBuilder();
                sb.append(hours);
                sb.append(' ');
                sb.append(OttApp.Companion.context().getString(bg.varnalan.tv.R.string.hours));
                arrayList.add(new fa.b_2<>(num, sb.toString()));
            }
            ProviderSettings.addChoice(settings, menu, "stream duration", "", ga.u_2.S(arrayList, map2), false,
                    new MenuAction(66), 80);
        }
    }

    /**
     * Fills a movie node's genres, plot, cast, directors, year, missing poster, backdrops, trailer
     * and duration from one details request, then notifies listener. It does nothing before login,
     * for nodes without detailsId, when throttled, or without a base URI.
     */
    @Override
    public final void loadDetails(PlaylistNode item, DetailsListener listener) {
        if (!state.credentialsLoaded) {
            return;
        }
        Integer detailsId = item.detailsId;
        if (detailsId != null) {
            int id = detailsId;
            // Requests are spaced at least 200 ms apart
            if (!(state.nextDetailsLoad + 200 < System.currentTimeMillis() + AppConstants.timeOffset)) {
                return;
            }
            if (K() == null) {
                return;
            }
            state.nextDetailsLoad = System.currentTimeMillis() + AppConstants.timeOffset;
            // detailsId is cleared before the request, so each node is requested at most once even
            // if the request fails or returns nothing; a throttled call returns earlier and leaves
            // it for a retry.
            item.detailsId = null;
            try {
                VodApi.VodInfo details = new VodApi(this).loadVodInfo(String.valueOf(id));
                if (details != null) {
                    item.info.genres = parseList(details.genre);
                    item.info.description = trimOrNull(details.plot);
                    item.info.cast = parseList(details.cast);
                    item.info.directors = parseList(details.director);
                    item.info.year = parseYear(details.releaseDate);
                    ChannelNumber info = item.info;
                    // A poster already set from the list is kept; the details cover only fills a
                    // gap.
                    if (info.posterUrl == null) {
                        info.posterUrl = details.cover;
                    }
                    List<String> backdrops = details.backdrops;
                    if (backdrops != null) {
                        if (backdrops.isEmpty()) {
                            backdrops = null;
                        }
                        if (backdrops != null) {
                            item.putExtra("", ga.l_2.c0(backdrops));
                        }
                    }
                    String trailer = details.trailer;
                    if (trailer != null) {
                        item.putExtra("", trailer);
                    }
                    Number duration = details.duration;
                    if (duration != null) {
                        int seconds = duration.intValue();
                        // Duration arrives in seconds; multiplying by 1000L keeps the product a
                        // long.
                        item.info.durationMs = seconds * 1000L;
                    }
                    // listener hears only about loads that returned details; exceptions are logged
                    // instead.
                    listener.onDetailsLoaded();
                }
            } catch (Exception ex) {
                AppConstants.logError(null, ex);
            }
        }
    }

    @Override
    public final boolean supportsVod() {
        return true;
    }

    @Override
    public final boolean supportsSeries() {
        return true;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * One live stream record as filled by LiveStreamReader; the loadChannels handler compares
     * archive with 1 and 0 and turns archiveDays into hours.
     */
    public static final class ItemData {
        public String name = "";
        public int streamId = 0;
        public String icon = null;
        public String epgChannelId = null;
        public String categoryId = null;
        public int archive = 0;
        public int archiveDays = 0;
        public boolean flagged = false;

        public ItemData(int unused) {
        }

        public ItemData() {
            this(0);
        }
    }

    /**
     * All per-login state in one object, so reset() can drop it in a single assignment.
     */
    public final class SessionState {
        /**
         * Live categories cached by loadChannels; null means not fetched yet in this session.
         */
        public List<VodApi.Category> categories;
        public boolean hasArchive;
        /**
         * Archive depth in hours raised from live items and returned by archiveHours.
         */
        public int serverTimeShift;
        public boolean credentialsLoaded;
        /**
         * Time of the last details request on the offset-adjusted clock, used by loadDetails for
         * throttling.
         */
        public long nextDetailsLoad;
        /**
         * Blocked login status; non-null makes isBlocked() true.
         */
        public String accessDenied;
        /**
         * Cached loader installed by withFallback; when set, VOD, EPG, archive and live URL calls
         * go to it.
         */
        public ChannelLoader fallback;
        public EpgProgram.AccountInfo accountInfo;
        /**
         * Replaced by the login reply's allowed formats when that list is non-empty;
         * preferredFormat only returns values found here.
         */
        public List<String> streamFormats = bb.a_2.a(new String[]{});
        /**
         * Reported by activeConnections() until login stores the server's value.
         */
        public int activeConnections = 1;
    }
}
