/*
 * Subtitle for premium-only features. It returns null when the app services report a premium user,
 * and otherwise the feature_requires_premium string.
 */
package app.settings;

import bg.varnalan.tv.R;
import functions.Function1;
import runtime.Lambda;
import studio.daldefen.ottnavigator.OttApp;

public final class PremiumFeatureLabel extends Lambda implements Function1 {
    public static final PremiumFeatureLabel INSTANCE = new PremiumFeatureLabel();

    public PremiumFeatureLabel() {
        super(1);
    }

    @Override // functions.Function1
    public final Object invoke(Object p1) {
        AppScreen screen = (AppScreen) p1;
        // isPremium is checked on every call rather than once, so the result tracks the current
        // premium state.
        if (OttApp.AppServices.get().isPremium()) return null;
        return OttApp.AppServices.get().getString(R.string.feature_requires_premium);
    }
}
