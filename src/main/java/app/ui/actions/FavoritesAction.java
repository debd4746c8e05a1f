/*
 * Opens a channel picker for favourite channels. The picker gets the list from
 * ChannelMenus.getListValue, a title, the onDone callback and ItemValueMapper.instance. It is
 * shown with the channels that CacheManager.isVisible accepts and with a ChannelSyncAction that
 * runs onCancel after marking channels.
 */
package app.ui.actions;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import app.epg.CacheManager;
import app.picker.ChannelPicker;
import bg.varnalan.tv.R;
import channel.Channel;

public final class FavoritesAction extends qa.h_2 implements pa.a_2 {
    public final Activity activity;
    public final fa.a_2<List<Channel>> channels;
    public final pa.a_2<kotlin.Unit> onCancel;
    public final pa.a_2<kotlin.Unit> onDone;

    public FavoritesAction(Activity a, fa.d_2 cs, FavoritesCallback done, pa.a_2 cancel) {
        super(0);
        this.activity = a;
        this.channels = cs;
        this.onDone = done;
        this.onCancel = cancel;
    }

    @Override
    public final Object k() {
        Activity ctx = this.activity;
        fa.a_2<List<Channel>> lc = this.channels;
        List mr = ChannelMenus.getListValue(lc);
        String ttl = androidx.fragment.app.t0_2.a(R.string.category_fav_channels, -7148224128154062336L);
        pa.a_2<kotlin.Unit> ref = this.onDone;
        ItemValueMapper instance = ItemValueMapper.instance;
        ChannelPicker picker = new ChannelPicker<>(ctx, mr, ttl, ref, instance);
        // The provider's list is read again here and filtered to the channels for which isVisible
        // returns true.
        Iterable hidden = lc.getValue();
        ArrayList ex = new ArrayList();
        for (Object o : hidden) {
            Channel it = (Channel) o;
            boolean vis = CacheManager.isVisible(it);
            if (vis) {
                ex.add(o);
            }
        }
        // onCancel, not onDone, is the callback that ChannelSyncAction runs.
        picker.show(ex, new ChannelSyncAction(this.onCancel));
        return kotlin.Unit.INSTANCE;
    }
}
