package app.core;

import android.net.Uri;

/** Helpers for addresses the user types in. */
public final class UrlBuilder {
    public static final UrlBuilder INSTANCE = new UrlBuilder();
    public static final UrlBuilder instance = INSTANCE;
    public static final UrlBuilder baseUrl = INSTANCE;

    /** A typed address made whole: trimmed, with "http://" added when it names no scheme. */
    public static String build(UrlBuilder self, String url) {
        if (url == null) {
            return null;
        }
        String s = url.trim();
        return s.isEmpty() || s.contains("://") || s.startsWith("/") ? s : "http://" + s;
    }

    public static String resolve(UrlBuilder self, String url) {
        return build(self, url);
    }

    public static String normalize(UrlBuilder self, String url) {
        return build(self, url);
    }

    public static String expand(UrlBuilder self, String url) {
        return build(self, url);
    }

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

    /** An account name from its address: the address's short title, else the account's name. */
    public static String nameFromUrl(app.playlists.PlaylistStore.Account account, String url, Object unused, int mask) {
        String title = INSTANCE.titleFor(url);
        return title != null ? title : account.name;
    }

    public String displayName(String url) {
        return titleFor(url);
    }
}
