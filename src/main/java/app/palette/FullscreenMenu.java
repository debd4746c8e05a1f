package app.palette;

import kotlin.jvm.functions.Function0;

/** A settings-style menu page; back (cancel) runs onBack. */
public class FullscreenMenu extends ChannelMenu {
    public FullscreenMenu(CharSequence title, Function0<?> onBack, boolean sidePanel, int mask) {
        super(title, onBack, sidePanel, mask);
    }
}
