package kc;

import java.util.Map;

/** Fetches the whole text at a URL. */
public final class ContentFetcher {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        /** The text at url, or null when it cannot be read. */
        public String fetch(String url, boolean quiet, Map<String, String> headers, int mask) {
            return net.UrlBuilder.fetch(url, (mask & 4) == 0 ? headers : null, null, null, 4);
        }
    }
}
