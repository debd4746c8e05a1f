package app.ui.actions;

import kotlin.Unit;
import app.epg.AppState;
import app.epg.CategoryPrefs;
import pa.Function0;
import qa.Lambda;
import channel.ChannelGroup;

public final class ToggleFlagAction2 extends Lambda implements Function0 {
    public final ChannelGroup provider;

    public ToggleFlagAction2(ChannelGroup channelGroup) {
        super(0);
        this.provider = channelGroup;
    }

    @Override
    public final Object invoke() {
        CategoryPrefs cachePrefs = this.provider.getPrefs();
        Boolean bool = cachePrefs.restricted;
        // A null restricted flag counts as false, so the first toggle stores true. The commit saves the
        // change straight away.
        cachePrefs.restricted = Boolean.valueOf(!(bool != null ? bool.booleanValue() : false));
        AppState.cacheManager.commit();
        return Unit.INSTANCE;
    }
}
