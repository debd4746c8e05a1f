/*
 * Stores a provider flag in the provider's prefs, rebuilds the settings, and for a positive flag
 * marks channels as having an archive. A negative flag writes null under the key, while zero or
 * above stores its decimal text. refreshSettings runs before buildItems. With a positive flag,
 * each channel whose number equals the provider's accountId gets hasArchive set to true.
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;

import app.epg.AppState;
import app.epg.ChannelLoader;
import channel.Channel;
import strings.StringDecoder;

public final class ChannelFlagTask extends qa.h_2 implements pa.a_2 {
    public final int $flag;
    public final ProviderSettings this$0;

    public ChannelFlagTask(int flag, ProviderSettings providerSettings) {
        super(0);
        this.$flag = flag;
        this.this$0 = providerSettings;
    }

    @Override
    public final Object k() {
        ProviderSettings providerSettings = this.this$0;
        int flag = this.$flag;
        if (flag < 0) {
            providerSettings.provider.prefs.put(StringDecoder.decode(-7148291348687212032L), null);
        } else {
            providerSettings.provider.prefs.put(StringDecoder.decode(-7148291348687212032L), String.valueOf(flag));
        }
        ProviderSettings.refreshSettings(providerSettings);
        providerSettings.buildItems();
        // Zero is stored as "0" but marks no channels; only values above zero reach this loop.
        if (flag > 0) {
            Iterable iterableK = ChannelLoader.channels(AppState.INSTANCE, null, false, true, false, false, 59);
            ArrayList arrayList = new ArrayList<>();
            Iterator iterator = iterableK.iterator();
            while (iterator.hasNext()) {
                Object item = iterator.next();
                if (((Channel) item).number == providerSettings.provider.accountId) {
                    arrayList.add(item);
                }
            }
            // Matching channels are collected first and flagged in a second pass.
            Iterator iterator2 = arrayList.iterator();
            while (iterator2.hasNext()) {
                ((Channel) iterator2.next()).hasArchive = true;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
