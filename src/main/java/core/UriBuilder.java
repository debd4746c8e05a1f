package core;

import android.net.Uri;

import java.util.Map;

/**
 * Builds a URL from a base, path segments and query pairs. With encodeSegments (or encode on a
 * call) a segment is percent-encoded as one segment; otherwise it is appended as given, so a "/"
 * inside it stays a separator. Null segments are skipped.
 */
public class UriBuilder {
    public static final Companion Companion = new Companion();

    public final Uri.Builder builder;
    public final boolean encodeSegments;

    public UriBuilder(String base, boolean encodeSegments, Object query) {
        this.builder = Uri.parse(base).buildUpon();
        this.encodeSegments = encodeSegments;
        if (query instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) query).entrySet()) {
                addQuery(String.valueOf(e.getKey()), e.getValue() == null ? null : String.valueOf(e.getValue()));
            }
        }
    }

    public static class Companion {
        /** Bits of mask mark the arguments after base left at their defaults (false, null). */
        public UriBuilder create(String base, boolean encodeSegments, Object query, int mask) {
            return new UriBuilder(base, (mask & 2) == 0 && encodeSegments, (mask & 4) != 0 ? null : query);
        }
    }

    public UriBuilder appendPath(String segment, boolean encode) {
        if (segment == null) {
            return this;
        }
        if (encode || encodeSegments) {
            builder.appendPath(segment);
        } else {
            builder.appendEncodedPath(segment);
        }
        return this;
    }

    public UriBuilder addPathSegment(String segment, boolean encode) {
        return appendPath(segment, encode);
    }

    public UriBuilder addQuery(String name, String value) {
        builder.appendQueryParameter(name, value);
        return this;
    }

    public UriBuilder appendQuery(String name, String value) {
        return addQuery(name, value);
    }

    public Uri toUri() {
        return builder.build();
    }

    @Override
    public String toString() {
        return toUri().toString();
    }
}
