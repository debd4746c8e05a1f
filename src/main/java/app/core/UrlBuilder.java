package app.core;

import android.net.Uri;

/** Helpers for addresses the user types in. */
public final class UrlBuilder {
    public static final UrlBuilder INSTANCE = new UrlBuilder();
    public static final UrlBuilder instance = INSTANCE;

    /** A short title for an address: its host without "www.", else its last path segment, else null. */
    public String titleFor(String url) {
        if (url == null) {
            return null;
        }
        Uri uri = Uri.parse(url.trim());
        String host = uri.getHost();
        if (host != null && !host.isEmpty()) {
            return host.startsWith("www.") ? host.substring(4) : host;
        }
        String last = uri.getLastPathSegment();
        return last == null || last.isEmpty() ? null : last;
    }

    public String displayName(String url) {
        return titleFor(url);
    }
}
