package app.parser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The catch-up kinds of a playlist ("catchup" attribute). apply turns a live URL into an archive
 * URL with time placeholders ({utc}, {duration}, ...), which the caller resolves afterwards.
 */
public enum CatchupType {
    DEFAULT("default"),
    APPEND("append"),
    SHIFT("shift", "timeshift"),
    AUTO("auto");

    public static final Companion Companion = new Companion();
    /** The kinds a user can pick; automatic detection is offered separately. */
    public static final fa.d_2<CatchupType[]> ALL = new fa.d_2<>(() -> {
        List<CatchupType> list = new ArrayList<>(Arrays.asList(values()));
        list.remove(AUTO);
        return list.toArray(new CatchupType[0]);
    });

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
            case AUTO:
                return SHIFT.apply(url, params);
            default:
                return url;
        }
    }
}
