/*
 * A click handler that keeps a name, a kind and a SettingsMenuBuilder.
 */
package app.ui.actions;

import android.view.View;

/** Click on the browse settings button; kind 0 opens the settings menu. */
public final class MenuClickListener implements View.OnClickListener {
    public final String name;
    public final int kind;
    public final SettingsMenuBuilder builder;

    public MenuClickListener(String name, int kind, SettingsMenuBuilder builder) {
        this.name = name;
        this.kind = kind;
        this.builder = builder;
    }

    @Override
    public void onClick(View view) {
        // For any kind other than 0, the click does nothing.
        if (kind == 0) {
            // The builder given at construction is passed on every click, so each click fills that
            // same builder's menu.
            SettingsMenuBuilder.populateMenu(builder);
        }
    }
}
