/*
 * The public constructor makes a fresh MainMenuItems just to borrow its title, icon and children,
 * and pairs them with NotHiddenOrLockedCheck.
 */
package app.settings;

/** The enabled-modules sub-menu, built from MainMenuItems' entries. */
public final class AdditionalMenuItem extends MenuItem {
    public AdditionalMenuItem() {
        this(new MainMenuItems());
    }

    private AdditionalMenuItem(MenuItem modules) {
        super(false, modules.title, null, null, modules.icon, null, null, null, null, null, null, null,
                NotHiddenOrLockedCheck.INSTANCE, modules.children, null, null, false, null, false, true, true, 0);
    }
}
