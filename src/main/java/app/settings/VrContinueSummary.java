/*
 * Builds a summary like ChannelSummaryText but with the exact TV shows description: continue
 * label, decoded separator, description, then a closing parenthesis.
 */
package app.settings;

import pa.Function1;
import qa.Lambda;
import studio.daldefen.ottnavigator.OttApp;
import u9.StringDecoder;

public final class VrContinueSummary extends Lambda implements Function1 {
    public static final VrContinueSummary INSTANCE = new VrContinueSummary();

    @Override
    public final Object invoke(Object o) {
        // Both strings are fetched from the application services on every call, and this class
        // decodes its own separator constant.
        String continueLabel = OttApp.AppServices.get().getString(bg.varnalan.tv.R.string.cat_vr_continue);
        String separator = StringDecoder.decode(-7148070218001010176L);
        String description = OttApp.AppServices.get()
                .getString(bg.varnalan.tv.R.string.category_desc_exact_tv_shows);
        return continueLabel + separator + description + ")";
    }

    public VrContinueSummary() {
        super(1);
    }
}
