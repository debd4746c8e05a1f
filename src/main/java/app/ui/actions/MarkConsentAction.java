/*
 * Records consent by storing "yes" under the consent section and key in Preferences.store. It then
 * deactivates the BrowseFragment that owns the SettingsMenuBuilder.
 */
package app.ui.actions;

import app.settings.Preferences;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MarkConsentAction extends Lambda implements Function0 {

    public final SettingsMenuBuilder holder;

    public MarkConsentAction(SettingsMenuBuilder settingsMenuBuilder) {
        super(0);
        this.holder = settingsMenuBuilder;
    }

    @Override
    public final Object invoke() {
        // The preference is written before the fragment is deactivated, so anything reacting to
        // setActive(false) can already read the stored consent.
        Preferences.store.put(Preferences.consentSection, Preferences.consentKey, "yes");
        SettingsMenuBuilder holder = this.holder;
        BrowseFragment owner = holder.owner;
        BrowseFragment browseFragment = owner;
        int tabCount = BrowseFragment.tabCount;
        browseFragment.setActive(false);
        return Unit.INSTANCE;
    }
}
