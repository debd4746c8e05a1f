/*
 * Holds one entry of the on-screen menu: whether it is for premium only, the action run on click,
 * and a supplier asked whether it is enabled.
 */
package studio.daldefen.ottnavigator;

import kotlin.jvm.functions.Function0;

/** Entries of the on-screen menu panel. */
public final class MenuItems {
    private MenuItems() {
    }

    public static final class Item {
        public final boolean premiumOnly;
        public final Function0<?> onClick;
        public final Function0<Boolean> enabled;

        public Item(boolean premiumOnly, Function0<?> onClick, Function0<Boolean> enabled) {
            this.premiumOnly = premiumOnly;
            this.onClick = onClick;
            this.enabled = enabled;
        }
    }
}
