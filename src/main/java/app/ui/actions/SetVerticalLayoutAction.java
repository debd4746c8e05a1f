/*
 * Zero-argument action that stores "vert" as the layout option and then asks the
 * SettingsMenuBuilder's BrowseFragment to apply its layout. SetHorizontalLayoutAction does the
 * same with "hor", and both write before calling applyLayout(false).
 */
package app.ui.actions;

import app.settings.Preferences;
import kotlin.Unit;
import functions.Function0;
import lambdas.Lambda;

// Applies the vertical playlist layout.
public final class SetVerticalLayoutAction extends Lambda implements Function0 {
    public final SettingsMenuBuilder state;

    public SetVerticalLayoutAction(SettingsMenuBuilder state) {
        super(0);
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Preferences.Editor.putString(Preferences.layoutKey, Preferences.layoutOption, "vert");
        BrowseFragment fragment = state.owner;
        int tag = BrowseFragment.TAG;
        fragment.applyLayout(false);
        return Unit.INSTANCE;
    }
}
