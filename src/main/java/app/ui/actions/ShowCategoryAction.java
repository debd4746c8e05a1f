package app.ui.actions;

import channel.ChannelGroup;
import pa.Function0;

/** Shows a hidden group again. */
public final class ShowCategoryAction implements Function0<Object> {
    private final ChannelGroup group;

    public ShowCategoryAction(ChannelGroup group) {
        this.group = group;
    }

    @Override
    public Object invoke() {
        return new ToggleHiddenAction(group).invoke();
    }
}
