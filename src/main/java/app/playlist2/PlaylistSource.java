/*
 * Loads a playlist from a URL and turns it into PlaylistNode entries, choosing a parser by a
 * numeric type: 1 reads lines with PlaylistParser, 2 parses fetched text with OtvParser, 3 uses
 * XmlParser and 4 uses ChannelParser. The type comes from a forced value or from detectType, which
 * checks the file extension, then the host cache in detectCache shared by all instances, then a
 * probe of the content start. load builds a whole source under a temporary root, while
 * PlaylistUtils.loadInto expands one node whose logoUrl points at another playlist.
 * applyRequestHeaders copies stream request settings onto a node.
 */
package app.playlist2;

import android.net.Uri;

import a0.ParseUtils;

import app.core.UrlBuilder;
import app.epg.ParseContext;
import app.playlists.Analytics;

import bg.varnalan.tv.R;

import channel.ChannelType;

import fa.Pair;

import ga.CollectionUtils;
import ga.Empty;

import kc.ContentFetcher;

import app.parser.M3uParser.ChannelKey;

import lc.HttpFetcher;

import oc.ChannelNumber;

import studio.daldefen.ottnavigator.OttApp;

import xa.ReplaceUtils;
import xa.StringUtils;

import java.io.BufferedReader;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class PlaylistSource extends ContentSource {
    /**
     * Pairs of host name and detected type; being static, every source and thread shares it, and
     * the copy-on-write list lets detectType iterate while others add. detectType uses the first
     * pair whose host matches.
     */
    public static final CopyOnWriteArrayList<Pair<String, Integer>> detectCache = new CopyOnWriteArrayList<>();
    public static final PlaylistUtils Companion = new PlaylistUtils();
    public final int kind;
    public final String title;
    public final String url;
    /**
     * When non-null, detection is skipped; a value with no matching branch yields an empty result.
     */
    public final Integer forcedType;
    /**
     * When true, load returns the titled root holding all entries instead of the entries
     * themselves.
     */
    public final boolean wrapInGroup;
    /**
     * The input resolved once here; load detects and fetches from this, while url only feeds the
     * root title.
     */
    public final String resolvedUrl;

    public PlaylistSource(String input, int kind, String title, String url, Integer forcedType, int mask) {
        // mask bits 4, 8 and 0x10 select defaults; bit 0x20 turns wrapInGroup on
        this.kind = kind;
        // Example: mask 12 sets bits 4 and 8, so title becomes playlist and url null while
        // forcedType is kept, as PlaylistUtils.load does.
        this.title = (mask & 4) != 0 ? "playlist" : title;
        this.url = (mask & 8) != 0 ? null : url;
        this.forcedType = (mask & 0x10) != 0 ? null : forcedType;
        this.wrapInGroup = (mask & 0x20) != 0;
        this.resolvedUrl = UrlBuilder.resolve(UrlBuilder.INSTANCE, input);
    }

    @Override
    public ArrayList<PlaylistNode> load(ParseContext.Log log) {
        ArrayList<PlaylistNode> result = new ArrayList<>();
        try {
            PlaylistNode root = new PlaylistNode(null, ChannelType.Group);
            CopyOnWriteArrayList<PlaylistNode> children = root.children;
            ChannelNumber number = root.info;
            String str = this.url;
            // The root title is url when given, otherwise the localized playlist prefix followed
            // by title.
            if (str == null) {
                str = OttApp.AppServices.get().getString(R.string.vod_root_title_playlist) + " " + this.title;
            }
            number.title = str;
            String cacheUrl = this.resolvedUrl;
            try {
                // detectType returns -1 when its probe fetch gives nothing; -1 matches no branch
                // and leaves the root empty.
                int t = this.forcedType != null ? this.forcedType.intValue() : PlaylistUtils.detectType(cacheUrl, (String) null);
                if (t == 1) {
                    BufferedReader reader = HttpFetcher.openReader(cacheUrl, null, null, 14);
                    // A null reader adds nothing, and the empty root then leads to an empty
                    // result.
                    if (reader != null) {
                        try {
                            List<PlaylistNode> parsed = new PlaylistParser(reader).parse();
                            for (PlaylistNode n : parsed) {
                                // Entries take the root's count and are linked to it before being
                                // added all at once.
                                n.count = root.count;
                                n.parent = root;
                            }
                            children.addAll(parsed);
                        } catch (Throwable th) {
                            // On a parse failure the reader is closed with the throwable attached
                            // and rethrown; an Exception is logged and the still empty result
                            // returned, while other Throwables leave load.
                            try {
                                ParseUtils.closeReader(reader, th);
                                throw th;
                            } catch (Exception e) {
                                Analytics.logError(e);
                                return result;
                            }
                        }
                        // Closed here only on the success path; the failure path closed it above.
                        ParseUtils.closeReader(reader, null);
                    }
                } else if (t == 2) {
                    // Type 2 reads the whole body as text before parsing instead of streaming it.
                    String cached = ContentFetcher.Companion.fetch(cacheUrl, false, null, 6);
                    for (PlaylistNode pn : new OtvParser(null, log).parse(cached, null)) {
                        pn.parent = root;
                        children.add(pn);
                    }
                } else if (t == 3) {
                    XmlParser parser = new XmlParser();
                    parser.prepare(cacheUrl);
                    for (PlaylistNode pn : parser.parse(cacheUrl, log, (PlaylistNode) null)) {
                        pn.parent = root;
                        children.add(pn);
                    }
                } else if (t == 4) {
                    for (PlaylistNode pn : (List<PlaylistNode>) new ChannelParser().parseChannels(cacheUrl, null, log, 0)) {
                        pn.parent = root;
                        children.add(pn);
                    }
                }
                // An empty root adds nothing, so a source that parsed no entries gives an empty
                // list even with wrapInGroup.
                if (!children.isEmpty()) {
                    if (this.wrapInGroup) {
                        result.add(root);
                        return result;
                    }
                    // Unwrapped entries get a null parent so they stand as top-level items; the
                    // copy-on-write children list is iterated as a snapshot.
                    for (PlaylistNode n : children) {
                        n.parent = null;
                        result.add(n);
                    }
                }
            } catch (Exception e) {
                Analytics.logError(e);
            }
        } catch (Exception e) {
            Analytics.logError(e);
        }
        return result;
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    @Override
    public int getKind() {
        return this.kind;
    }

    /**
     * Static helpers: load and loadInto fetch playlists for a whole source or for one node,
     * detectType picks the parser type and applyRequestHeaders copies stream settings.
     */
    public static final class PlaylistUtils {

        /**
         * Without a parent node this builds a source with kind 1 and mask 12, so the root title is
         * the prefix plus playlist and entries come back unwrapped; with a parent it delegates to
         * loadInto with a null url, so the parent's logoUrl is fetched.
         */
        public static List load(Integer forcedType, String url, ParseContext.Log log, PlaylistNode parentNode) {
            if (parentNode == null) {
                return new PlaylistSource(url, 1, null, null, forcedType, 12).load(log);
            }
            return loadInto(forcedType, (String) null, log, parentNode);
        }

        /**
         * Fetches the playlist named by url, or by parentNode.logoUrl when url is null, and
         * returns its entries; the empty list comes back when neither is set or the type is not 1,
         * 3 or 4. On the logoUrl path detection uses the resolved logoUrl while each branch
         * fetches logoUrl as stored.
         */
        public static List loadInto(Integer forcedType, String url, ParseContext.Log log, PlaylistNode parentNode) {
            List emptyList = Empty.list;
            String resolved = url;
            if (resolved == null) {
                // parentNode must be non-null whenever url is null, since it is read here without
                // a check.
                String prevUrl = parentNode.logoUrl;
                if (prevUrl == null) {
                    return emptyList;
                }
                resolved = UrlBuilder.resolve(UrlBuilder.INSTANCE, prevUrl);
            }
            int t = forcedType != null ? forcedType.intValue() : detectType(resolved, (String) null);
            if (t == 1) {
                // url is still null on the logoUrl path, so logoUrl is read again here.
                if (url == null && (url = parentNode.logoUrl) == null) {
                    return emptyList;
                }
                try {
                    BufferedReader reader = HttpFetcher.openReader(url, null, null, 14);
                    if (reader != null) {
                        try {
                            List<PlaylistNode> parsed = new PlaylistParser(reader).parse();
                            // A successfully parsed playlist turns the node into a Group, and its
                            // entries are linked to it with its count.
                            parentNode.type = ChannelType.Group;
                            for (PlaylistNode n : parsed) {
                                n.count = parentNode.count;
                                n.parent = parentNode;
                            }
                            parentNode.children.addAll(parsed);
                        } catch (Throwable th) {
                            try {
                                ParseUtils.closeReader(reader, th);
                                throw th;
                            } catch (Exception e) {
                                // Failures are reported both in the caller's log, as error
                                // followed by the message in brackets, and to Analytics, and yield
                                // the empty list.
                                log.messages.add("error (" + e.getMessage() + ")");
                                Analytics.logError(e);
                                return emptyList;
                            }
                        }
                        ParseUtils.closeReader(reader, null);
                    }
                } catch (Exception e) {
                    log.messages.add("error (" + e.getMessage() + ")");
                    Analytics.logError(e);
                    return emptyList;
                }
                // The node's children are handed back as a copy and then cleared, so the node is
                // left typed Group but empty and the caller decides where the entries go.
                List list = CollectionUtils.toList(parentNode.children);
                parentNode.children.clear();
                return list;
            } else if (t == 3) {
                XmlParser parser = new XmlParser();
                if (url == null && (url = parentNode.logoUrl) == null) {
                    return emptyList;
                }
                parser.prepare(url);
                return parser.parse(url, log, parentNode);
            } else if (t == 4) {
                ChannelParser parser = new ChannelParser();
                if (url == null && (url = parentNode.logoUrl) == null) {
                    return emptyList;
                }
                return parser.parseChannels(url, parentNode, log, 0);
            }
            return emptyList;
        }

        /**
         * Order: the extension of the last path segment, then the per-host cache, then a probe of
         * the content start.
         */
        public static int detectType(String rawUrl, String contentStart) {
            String url = UrlBuilder.resolve(UrlBuilder.INSTANCE, rawUrl);
            String hostName = StringUtils.substringBefore(StringUtils.substringAfter(rawUrl, "://"), '/');
            Pair<String, Integer> pair = null;
            // The cache is scanned first, but its match is used only after no extension fits.
            Iterator it = PlaylistSource.detectCache.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                if (androidx.lifecycle.c0_2.b(((Pair) next).first, hostName)) {
                    pair = (Pair<String, Integer>) next;
                    break;
                }
            }
            // A URL without path segments counts as an empty path, which matches no extension;
            // lowercasing lets LIST.M3U match .m3u.
            String path = Uri.parse(url).getLastPathSegment();
            if (path != null) {
                if (path.length() != 0) {
                    path = path.toLowerCase(Locale.getDefault());
                }
            } else {
                path = "";
            }
            if (ReplaceUtils.endsWith(path, ".otv", false)) {
                return 2;
            }
            // Also matches names that merely end in otv.json, such as myotv.json.
            if (ReplaceUtils.endsWith(path, "otv.json", false)) {
                return 2;
            }
            if (ReplaceUtils.endsWith(path, ".xml", false)) {
                return 3;
            }
            if (ReplaceUtils.endsWith(path, ".m3u", false)) {
                return 1;
            }
            if (ReplaceUtils.endsWith(path, ".m3u8", false)) {
                return 1;
            }
            // A cached host result stands for the probe of every URL on that host that has no
            // known extension.
            if (pair != null) {
                return pair.second.intValue();
            }
            String snippet = contentStart;
            if (snippet == null) {
                // The probe fetches the start of rawUrl; a null result gives -1, which is not
                // cached, so a later call for the same host probes again.
                snippet = com.google.android.gms.internal.cast.e0_2.E(HttpFetcher.fetchText(rawUrl, null, null, 1000, 46));
                if (snippet == null) {
                    return -1;
                }
            }
            // Type 1 is also the fallback when no marker matches, so the #EXTINF test does not
            // change the result. Example: a body starting with { gives 4.
            int result = 1;
            if (ReplaceUtils.startsWith(snippet, "[", false)) {
                result = 2;
            } else if (ReplaceUtils.startsWith(snippet, "<?", false)) {
                result = 3;
            } else if (ReplaceUtils.startsWith(snippet, "{", false)) {
                result = 4;
            } else if (StringUtils.contains(snippet, "#EXTINF")) {
                result = 1;
            }
            // The result is cached for the host even when the caller supplied contentStart, and
            // only if an equal pair is not already present.
            PlaylistSource.detectCache.addIfAbsent(new Pair<>(hostName, result));
            return result;
        }

        /**
         * Copies each stream setting found in attrs into node.attributes under a short key (ua,
         * ref, m-t, d-t, d-u, d-k, d-d, http-h), overwriting any value already there; the map is
         * created only when a value is present, so a node without settings keeps null attributes.
         */
        public static void applyRequestHeaders(EnumMap<ChannelKey, String> attrs, PlaylistNode node) {
            String v = attrs.get(ChannelKey.USER_AGENT);
            if (v != null) {
                if (node.attributes == null) {
                    node.attributes = new HashMap<>();
                }
                Map map = node.attributes;
                if (map != null) {
                    map.put("ua", v);
                }
            }
            String v2 = attrs.get(ChannelKey.REFERRER);
            if (v2 != null) {
                if (node.attributes == null) {
                    node.attributes = new HashMap<>();
                }
                Map map = node.attributes;
                if (map != null) {
                    map.put("ref", v2);
                }
            }
            String v3 = attrs.get(ChannelKey.MANIFEST_TYPE);
            if (v3 != null) {
                if (node.attributes == null) {
                    node.attributes = new HashMap<>();
                }
                Map map = node.attributes;
                if (map != null) {
                    map.put("m-t", v3);
                }
            }
            String v4 = attrs.get(ChannelKey.DRM_TYPE);
            if (v4 != null) {
                if (node.attributes == null) {
                    node.attributes = new HashMap<>();
                }
                Map map = node.attributes;
                if (map != null) {
                    map.put("d-t", v4);
                }
            }
            String v5 = attrs.get(ChannelKey.DRM_URL);
            if (v5 != null) {
                if (node.attributes == null) {
                    node.attributes = new HashMap<>();
                }
                Map map = node.attributes;
                if (map != null) {
                    map.put("d-u", v5);
                }
            }
            String v6 = attrs.get(ChannelKey.DRM_KEY);
            if (v6 != null) {
                if (node.attributes == null) {
                    node.attributes = new HashMap<>();
                }
                Map map = node.attributes;
                if (map != null) {
                    map.put("d-k", v6);
                }
            }
            String v7 = attrs.get(ChannelKey.DRM_DATA);
            if (v7 != null) {
                if (node.attributes == null) {
                    node.attributes = new HashMap<>();
                }
                Map map = node.attributes;
                if (map != null) {
                    map.put("d-d", v7);
                }
            }
            String httpH = attrs.get(ChannelKey.EXT_HTTP);
            // EXT_HTTP takes precedence; HTTP_HEADERS is used only when EXT_HTTP is absent.
            if (httpH == null) {
                httpH = attrs.get(ChannelKey.HTTP_HEADERS);
            }
            if (httpH != null) {
                if (node.attributes == null) {
                    node.attributes = new HashMap<>();
                }
                Map map = node.attributes;
                if (map != null) {
                    map.put("http-h", httpH);
                }
            }
        }
    }
}
