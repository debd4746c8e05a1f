/*
 * Wraps UriBuilder with chainable calls, plus a parse factory whose mask bits can override the
 * arguments passed to it.
 */
package app.util;

import core.UriBuilder;

/** A URL built from a base, path segments and query parameters (value first, then name). */
public class UrlTemplate extends UriBuilder {
    public static final Companion Companion = new Companion();

    public UrlTemplate(String base, boolean encodeSegments, Object query) {
        super(base, encodeSegments, query);
    }

    public static class Companion extends UriBuilder.Companion {
        public UrlTemplate parse(String base, boolean encodeSegments, Object query, int mask) {
            // Mask bit 2 forces encodeSegments off, and bit 4 drops the query. For example, mask 6
            // gives false and null; mask 0 keeps both arguments.
            return new UrlTemplate(base, (mask & 2) == 0 && encodeSegments, (mask & 4) != 0 ? null : query);
        }
    }

    /**
     * Returns this, so calls can be chained.
     */
    public UrlTemplate addPath(String segment, boolean encode) {
        appendPath(segment, encode);
        return this;
    }

    public UrlTemplate addParam(String value, String name) {
        // The value comes first in this method's arguments, while addQuery takes the name first,
        // so the two are swapped here.
        addQuery(name, value);
        return this;
    }
}
