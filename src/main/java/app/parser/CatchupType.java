package app.parser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The catch-up kinds of a playlist ("catchup" attribute). apply turns a live URL into an archive
 * URL with time placeholders ({utc}, {duration}, ...), which the caller resolves afterwards.
 */
public enum CatchupType {
    DEFAULT("default"),
    APPEND("append"),
    SHIFT("shift", "timeshift"),
    FLUSSONIC("flussonic", "flussonic-hls", "flussonic-ts", "fs"),
    XC("xc"),
    AUTO("auto");

    public static final Companion Companion = new Companion();
    /** The kinds a user can pick; automatic detection is offered separately. */
    public static final fa.d_2<CatchupType[]> ALL = new fa.d_2<>(() -> {
        List<CatchupType> list = new ArrayList<>(Arrays.asList(values()));
        list.remove(AUTO);
        return list.toArray(new CatchupType[0]);
    });

    private static final Pattern XC_URL = Pattern.compile("^(https?://[^/]+)/(?:live/)?([^/]+)/([^/]+)/([^/]+?)(\\.[^/.]+)?$");
    private static final Pattern FLUSSONIC_URL = Pattern.compile("^(https?://[^/]+/.+)/([^/]+)\\.(m3u8|ts)(\\?.*)?$");

    public final List<String> aliases;

    CatchupType(String... aliases) {
        this.aliases = Arrays.asList(aliases);
    }

    /** What the archive URL is built from: the catch-up source, the provider and the start. */
    public static final class Params {
        public final String source;
        public final Object config;
        public final int startSeconds;

        public Params(String source, Object config, int startSeconds) {
            this.source = source;
            this.config = config;
            this.startSeconds = startSeconds;
        }
    }

    public static final class Companion {
        /** The kind one of whose aliases equals name, ignoring case; null for none. */
        public CatchupType fromName(String name) {
            if (name == null) {
                return null;
            }
            String key = name.trim();
            for (CatchupType type : values()) {
                for (String alias : type.aliases) {
                    if (alias.equalsIgnoreCase(key)) {
                        return type;
                    }
                }
            }
            return null;
        }
    }

    public String apply(String url, Params params) {
        switch (this) {
            case SHIFT:
                return url + (url.indexOf('?') >= 0 ? '&' : '?') + "utc={utc}&lutc={lutc}";
            case FLUSSONIC: {
                Matcher m = FLUSSONIC_URL.matcher(url);
                if (!m.matches()) {
                    return url;
                }
                String query = m.group(4) != null ? m.group(4) : "";
                if (m.group(3).equals("ts")) {
                    return m.group(1) + "/timeshift_abs-{utc}.ts" + query;
                }
                return m.group(1) + "/" + m.group(2) + "-{utc}-{duration}.m3u8" + query;
            }
            case XC: {
                Matcher m = XC_URL.matcher(url);
                if (!m.matches()) {
                    return url;
                }
                String ext = m.group(5) != null ? m.group(5) : ".ts";
                return m.group(1) + "/timeshift/" + m.group(2) + "/" + m.group(3) + "/{duration:60}/{Y}-{m}-{d}:{H}-{M}/" + m.group(4) + ext;
            }
            case AUTO:
                return detect(url).apply(url, params);
            default:
                return url;
        }
    }

    /** The kind a plain live URL looks like: an Xtream-style path, a Flussonic stream, else shift. */
    private static CatchupType detect(String url) {
        if (url.contains("/live/") && XC_URL.matcher(url).matches()) {
            return XC;
        }
        Matcher m = FLUSSONIC_URL.matcher(url);
        if (m.matches() && m.group(2).matches("index|mono|video|playlist|mpegts")) {
            return FLUSSONIC;
        }
        return SHIFT;
    }
}
