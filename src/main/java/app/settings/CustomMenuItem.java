/*
 * Makes a fresh SettingsScreen only to copy its title, value description, summary, icon and
 * children into a new entry paired with NotHiddenCheck.
 */
package app.settings;

/** The lists and descriptions sub-menu, built from SettingsScreen's entries. */
public final class CustomMenuItem extends MenuItem {
    public CustomMenuItem() {
        this(new SettingsScreen());
    }

    private CustomMenuItem(MenuItem screen) {
        super(false, screen.title, screen.valueDesc, screen.summary, screen.icon, null, null, null, null, null, null,
                null, NotHiddenCheck.INSTANCE, screen.children, null, null, false, null, false, true, false, 0);
    }
}
