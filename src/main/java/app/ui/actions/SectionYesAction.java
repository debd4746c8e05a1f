/*
 * Stores "yes" under SECTION_DESC in the preferences store, then asks the builder's owner to
 * refresh so the list shows the new setting; it always returns Unit.
 */
package app.ui.actions;

import app.settings.Preferences;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Section description menu: stores "yes" and refreshes the list. */
public final class SectionYesAction implements Function0<Object> {
    /**
     * The menu builder this entry belongs to; its own owner holds the list that invoke refreshes.
     */
    public final SettingsMenuBuilder owner;

    public SectionYesAction(SettingsMenuBuilder owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        Preferences.Values.set(Preferences.STORE, Preferences.SECTION_DESC, "yes");
        owner.owner.refresh(false);
        return Unit.INSTANCE;
    }
}
