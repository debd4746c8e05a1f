package app.ui.actions;

import java.util.List;

/** Reads the channels to renumber from their lazy list. */
public final class ChannelOrderDialog {
    private ChannelOrderDialog() {
    }

    public static List<?> channelsOf(fa.a_2<? extends List<?>> channels) {
        return channels.getValue();
    }
}
