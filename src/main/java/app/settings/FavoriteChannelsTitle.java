/*
 * Supplies the favourite channels category title by passing category_fav_channels and a fixed
 * constant to t0_2.a; the argument is ignored.
 */
package app.settings;

import pa.Function1;
import qa.Lambda;

public final class FavoriteChannelsTitle extends Lambda implements Function1 {
    public static final FavoriteChannelsTitle INSTANCE = new FavoriteChannelsTitle();

    @Override
    public final Object invoke(Object o) {
        return androidx.fragment.app.t0_2.a(bg.varnalan.tv.R.string.category_fav_channels, -7148070935260548608L);
    }

    public FavoriteChannelsTitle() {
        super(1);
    }
}
