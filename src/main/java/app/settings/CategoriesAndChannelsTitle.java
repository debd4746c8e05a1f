/*
 * Builds a combined title from the channel manager's categories and channels strings, which are
 * fetched from the application services on every call.
 */
package app.settings;

import pa.Function1;
import qa.Lambda;
import studio.daldefen.ottnavigator.OttApp;
import u9.StringDecoder;

public final class CategoriesAndChannelsTitle extends Lambda implements Function1 {
    public static final CategoriesAndChannelsTitle INSTANCE = new CategoriesAndChannelsTitle();

    @Override
    public final Object invoke(Object o) {
        // The result is categories, then the decoded separator, then channels, in that order, with
        // nothing appended; the argument is ignored.
        String categories = OttApp.AppServices.get()
                .getString(bg.varnalan.tv.R.string.cfg_channel_manager_categories);
        String separator = StringDecoder.decode(-7148062718988111360L);
        String channels = OttApp.AppServices.get()
                .getString(bg.varnalan.tv.R.string.cfg_channel_manager_channels);
        return categories + separator + channels;
    }

    public CategoriesAndChannelsTitle() {
        super(1);
    }
}
