/*
 * A menu action bound to a SettingsMenuBuilder. It stores "list" as the list-view layout
 * preference, then has the builder's owner refresh its cards.
 */
package app.ui.actions;

import app.settings.Preferences;
import kotlin.Unit;
import functions.Function0;
import lambdas.Lambda;

// Switches the playlist to the list view mode.
public final class ListViewModeAction extends Lambda implements Function0 {
    public final SettingsMenuBuilder host;

    public ListViewModeAction(SettingsMenuBuilder host) {
        super(0);
        this.host = host;
    }

    @Override
    public final Object invoke() {
        Preferences.Editor.putString(Preferences.layoutKey, Preferences.LIST_VIEW, "list");
        // The refresh runs after the preference is written, so the redraw can read the new layout
        // value.
        host.owner.refreshCards(false);
        return Unit.INSTANCE;
    }
}
