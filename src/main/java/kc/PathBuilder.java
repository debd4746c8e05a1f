package kc;

/** The same URL builder as core.UriBuilder, under the name some callers use. */
public class PathBuilder extends core.UriBuilder {
    public static final Companion Companion = new Companion();

    public PathBuilder(String base, boolean encodeSegments, Object query) {
        super(base, encodeSegments, query);
    }

    public static class Companion extends core.UriBuilder.Companion {
        @Override
        public PathBuilder create(String base, boolean encodeSegments, Object query, int mask) {
            return new PathBuilder(base, (mask & 2) == 0 && encodeSegments, (mask & 4) != 0 ? null : query);
        }
    }
}
