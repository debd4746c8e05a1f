package app.settings;

/** Build-wide configuration switches. */
public final class AppConfig {
    /** Keep channel ids in their original case when matching. */
    public static boolean caseSensitiveIds;
    /** Provider accounts cannot be added or edited. */
    public static boolean editingDisabled;

    private AppConfig() {
    }
}
