/*
 * A no-argument Kotlin function that builds an OpenSettingsAction on the fragment's host and
 * invokes it.
 */
package app.background;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import studio.daldefen.ottnavigator.MainFragment;

/**
 * Holding the menu key on the home page opens the main menu.
 */
public final class KeyHoldMenuAction extends Lambda<Unit> implements Function0<Unit> {
    public final MainFragment fragment;

    public KeyHoldMenuAction(MainFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        // Once the fragment is detached, nothing happens.
        if (fragment.getActivity() != null) {
            // The result of P() must be a HostActivity, or the cast throws.
            new studio.daldefen.ottnavigator.OpenSettingsAction((studio.daldefen.ottnavigator.HostActivity) fragment.P()).invoke();
        }
        return Unit.INSTANCE;
    }
}
