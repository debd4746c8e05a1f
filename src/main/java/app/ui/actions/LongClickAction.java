package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** After the switcher changed a node, loads the fragment's shown group again. */
public final class LongClickAction extends Lambda<Unit> implements Function0<Unit> {
    public final ChannelsFragment fragment;

    public LongClickAction(ChannelsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        ChannelsFragment.refresh(fragment, false, false, true, false, 11);
        return Unit.INSTANCE;
    }
}
