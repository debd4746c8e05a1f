package app.epg;

/** The category filter under the name the EPG loaders use; SettingsManager reads it. */
public final class VisibleCategories {
    private VisibleCategories() {
    }

    public static int[] getVisibleCategoryIds() {
        return SettingsManager.getVisibleCategoryIds();
    }
}
