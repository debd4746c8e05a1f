/*
 * Zero-argument action that stores "hor" as the layout option and then asks the BrowseFragment
 * owning the SettingsMenuBuilder to apply its layout. SetVerticalLayoutAction does the same with
 * "vert", and both call applyLayout(false) after the write.
 */
package app.ui.actions;

import app.settings.Preferences;
import kotlin.Unit;
import functions.Function0;
import lambdas.Lambda;

// Applies the horizontal playlist layout.
public final class SetHorizontalLayoutAction extends Lambda implements Function0 {
    public final SettingsMenuBuilder state;

    public SetHorizontalLayoutAction(SettingsMenuBuilder state) {
        super(0);
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Preferences.Editor.putString(Preferences.layoutKey, Preferences.layoutOption, "hor");
        BrowseFragment fragment = state.owner;
        int tag = BrowseFragment.TAG;
        fragment.applyLayout(false);
        return Unit.INSTANCE;
    }
}
