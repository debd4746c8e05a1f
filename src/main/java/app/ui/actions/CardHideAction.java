/*
 * Hides the card keyed "card_s" by adding it to the hidden-cards list in the card preference
 * group, then has the owning BrowseFragment rebuild its cards.
 */
package app.ui.actions;

import app.settings.Preferences;
import kotlin.Unit;
import pa.Function0;
import qa.Lambda;

public final class CardHideAction extends Lambda implements Function0 {
    public final SettingsMenuBuilder host;

    public CardHideAction(SettingsMenuBuilder settingsMenuBuilder) {
        super(0);
        this.host = settingsMenuBuilder;
    }

    @Override
    public final Object invoke() {
        Preferences.Editor.addToList(Preferences.CARD_GROUP, Preferences.HIDDEN_CARDS, "card_s");
        BrowseFragment fragment = this.host.owner;
        int mode = BrowseFragment.MODE;
        fragment.refreshCards(false);
        return Unit.INSTANCE;
    }
}
