package channel;

import app.playlists.CategoryKind;

/** A built-in entry of a list, shown by its label rather than by user settings. */
public class SpecialCategory extends ChannelGroup {
    public final String label;

    public SpecialCategory(CategoryKind type, String key, String label) {
        super(type, key, label);
        this.label = label;
    }
}
