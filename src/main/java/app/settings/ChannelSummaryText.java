/*
 * Builds a summary line from the continue label and the TV channel category description, both read
 * from the application services on each call.
 */
package app.settings;

import pa.Function1;
import qa.Lambda;
import studio.daldefen.ottnavigator.OttApp;
import u9.StringDecoder;

public final class ChannelSummaryText extends Lambda implements Function1 {
    public static final ChannelSummaryText INSTANCE = new ChannelSummaryText();

    @Override
    public final Object invoke(Object o) {
        String continueLabel = OttApp.AppServices.get().getString(bg.varnalan.tv.R.string.cat_vr_continue);
        String separator = StringDecoder.decode(-7148070746281987584L);
        String description = OttApp.AppServices.get()
                .getString(bg.varnalan.tv.R.string.category_desc_tv_channel);
        // The order is label, decoded separator, description, then a literal closing parenthesis
        // that is always added at the end.
        return continueLabel + separator + description + ")";
    }

    public ChannelSummaryText() {
        super(1);
    }
}
