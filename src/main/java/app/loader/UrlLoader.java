package app.loader;

import net.UrlBuilder;

/** Reads texts over HTTP with the app's client; see net.UrlBuilder. */
public class UrlLoader extends UrlBuilder {
    public static final UrlLoader instance = new UrlLoader();

    /** The text at url, or null when it cannot be read. Bit 2 of mask drops headers. */
    public static String load(String url, Object headers, int timeoutSeconds, Object userAgent, int mask) {
        return fetch(url, (mask & 2) == 0 ? headers : null, null, userAgent, 0);
    }
}
