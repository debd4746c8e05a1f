/*
 * Label supplier for the time warp entry of the time sub-menu: it ignores its argument and joins
 * the time_warp text, a separator string from StringDecoder, the browse_description_header_live
 * text and a closing parenthesis, in that order, reading both resources through
 * OttApp.Companion.getContext().
 */
package app.settings;

import pa.Function1;
import qa.Lambda;
import strings.StringDecoder;
import studio.daldefen.ottnavigator.OttApp;

public final class TimeWarpLabel extends Lambda implements Function1 {
    public static final TimeWarpLabel INSTANCE = new TimeWarpLabel();

    public TimeWarpLabel() {
        super(1);
    }

    @Override // pa.Function1
    public final Object invoke(Object obj) {
        StringDecoder.decode(-7148067254473575936L);
        OttApp ottApp = OttApp.instance;
        String timeWarp = OttApp.Companion.getContext().getString(bg.varnalan.tv.R.string.time_warp);
        StringDecoder.decode(-7148067271653445120L);
        String separator = StringDecoder.decode(-7148067426272267776L);
        String live = OttApp.Companion.getContext().getString(bg.varnalan.tv.R.string.browse_description_header_live);
        StringDecoder.decode(-7148067443452136960L);
        return timeWarp + separator + live + ")";
    }
}
