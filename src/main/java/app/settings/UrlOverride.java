package app.settings;

/**
 * A user-set URL that replaces the built-in one.
 */
public final class UrlOverride {
    public final String url;

    public UrlOverride(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return url;
    }
}
