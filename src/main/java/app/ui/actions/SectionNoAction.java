/*
 * Menu action that stores "no" as the section-description preference and then refreshes the
 * owner's settings list.
 */
package app.ui.actions;

import app.settings.Preferences;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Section description menu: stores "no" and refreshes the list. */
public final class SectionNoAction implements Function0<Object> {
    public final SettingsMenuBuilder owner;

    public SectionNoAction(SettingsMenuBuilder owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        // The value is written before the refresh, so the redrawn list shows the new setting.
        Preferences.Values.set(Preferences.STORE, Preferences.SECTION_DESC, "no");
        owner.owner.refresh(false);
        return Unit.INSTANCE;
    }
}
