/*
 * Option supplier for the layout setting: each call builds a fresh map from stored key to label,
 * with "0" for horizontal gallery and "1" for vertical gallery.
 */
package app.settings;

/**
 * Layout choices: the list layouts offered.
 */
public final class LayoutOptions extends qa.Lambda implements pa.Function1 {
    public static final LayoutOptions INSTANCE = new LayoutOptions();

    public LayoutOptions() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // The LinkedHashMap keeps horizontal first, which is the order MainFlow.forEachOption
        // lists the options in; optionLabel turns a stored "1" into the vertical label.
        java.util.Map<String, String> options = new java.util.LinkedHashMap<>();
        options.put("0", studio.daldefen.ottnavigator.OttApp.AppServices.getContext().getString(bg.varnalan.tv.R.string.horizontal_gallery_view));
        options.put("1", studio.daldefen.ottnavigator.OttApp.AppServices.getContext().getString(bg.varnalan.tv.R.string.vertical_gallery_view));
        return options;
    }
}
