package items;

import channel.ItemSource;

/** Tidies a parsed item: trims the title and episode title and folds runs of spaces. */
public final class ItemHelper {
    private ItemHelper() {
    }

    public static void normalize(Object item) {
        if (item instanceof ItemSource) {
            ItemSource source = (ItemSource) item;
            source.title = tidy(source.title);
            source.episodeTitle = tidy(source.episodeTitle);
        }
    }

    private static String tidy(String s) {
        return s == null ? null : s.trim().replaceAll("\\s{2,}", " ");
    }
}
