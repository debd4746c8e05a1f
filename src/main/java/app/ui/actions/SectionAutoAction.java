/*
 * Menu action that stores "auto" as the section-description preference and then refreshes the
 * owner's settings list.
 */
package app.ui.actions;

import app.settings.Preferences;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Section description menu: stores "auto" and refreshes the list. */
public final class SectionAutoAction implements Function0<Object> {
    public final SettingsMenuBuilder owner;

    public SectionAutoAction(SettingsMenuBuilder owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        // The value is written before the refresh, so the redrawn list shows the new setting.
        Preferences.Values.set(Preferences.STORE, Preferences.SECTION_DESC, "auto");
        owner.owner.refresh(false);
        return Unit.INSTANCE;
    }
}
