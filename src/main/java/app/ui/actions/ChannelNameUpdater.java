/*
 * Applies an edited channel name. The input goes through E, and when b reports a difference from
 * the current name, the result is saved as the channel's custom name. The cache store is then
 * saved, the live name is updated if the result is non-null, and the optional callback runs.
 */
package app.ui.actions;

import app.epg.AppState;
import app.epg.CacheManager;
import app.epg.ChannelPrefs;
import channel.Channel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import util.AppConstants;

public final class ChannelNameUpdater extends Lambda<Object> implements Function1<Object, Object> {
    public final /* synthetic */ Channel $channel;
    public final /* synthetic */ Function0<Unit> $onChanged;

    public ChannelNameUpdater(Channel channel, Function0<Unit> function0) {
        super(1);
        this.$channel = channel;
        this.$onChanged = function0;
    }

    @Override // Function1
    public Object invoke(Object obj) {
        String str = (String) obj;
        String trimmed = com.google.android.gms.internal.cast.e0_2.E(str);
        Channel channel = this.$channel;
        // When b reports a match with the current name, nothing happens: no save and no callback.
        if (!androidx.lifecycle.c0_2.b(trimmed, channel.name)) {
            ChannelPrefs prefs = channel.getEpg();
            prefs.customName = trimmed;
            Unit unit = Unit.INSTANCE;
            CacheManager cache = AppState.cache;
            fa.d_2 defaults = AppConstants.defaults;
            cache.store.save();
            // A null result is still saved as customName, but channel.name keeps its old value.
            if (trimmed != null) {
                channel.name = trimmed;
            }
            Function0<Unit> onChanged = this.$onChanged;
            // onChanged may be null; when present it runs only after the store has been saved.
            if (onChanged != null) {
                onChanged.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
