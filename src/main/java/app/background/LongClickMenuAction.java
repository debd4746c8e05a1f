package app.background;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import studio.daldefen.ottnavigator.MainFragment;

/**
 * A long press on a tile of the home page opens the main menu.
 */
public final class LongClickMenuAction extends Lambda<Unit> implements Function0<Unit> {
    public final MainFragment fragment;

    public LongClickMenuAction(MainFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        if (fragment.getActivity() != null) {
            new app.ui.actions.OpenSettingsAction(fragment.P()).k();
        }
        return Unit.INSTANCE;
    }
}
