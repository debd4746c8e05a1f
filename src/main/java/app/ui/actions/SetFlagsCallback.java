/*
 * Two-argument callback that receives a collection of channels to enable and one to disable.
 * Channels in the first get their EPG preference flag set to Boolean.TRUE, those in the second get
 * it cleared to null, and every change schedules the cache save task. onDone runs once after both
 * loops. A channel in both collections ends up cleared, because the disable loop runs second.
 */
package app.ui.actions;

import channel.Channel;
import app.epg.AppState;
import app.epg.CacheManager;
import app.epg.ChannelPrefs;
import app.runtime.AppConstants;
import app.strings.StringDecoder;
import fa.Lazy;
import kotlin.Unit;
import pa.Function0;
import pa.Function2;
import qa.Lambda;

import java.util.Collection;

public final class SetFlagsCallback extends Lambda implements Function2 {
    public final Function0 onDone;

    public SetFlagsCallback(Function0 function0) {
        super(2);
        this.onDone = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Iterable enableChannels = (Collection) obj;
        Iterable disableChannels = (Collection) obj2;
        StringDecoder.decode(-7148225201895886336L);
        StringDecoder.decode(-7148225236255624704L);
        for (Channel channel : (Iterable<Channel>) enableChannels) {
            ChannelPrefs prefs = channel.getEpg();
            prefs.getClass();
            StringDecoder.decode(-7148225158946213376L);
            prefs.flag = Boolean.TRUE;
            Unit unit = Unit.INSTANCE;
            CacheManager cache = AppState.cache;
            cache.getClass();
            Lazy lazy2 = AppConstants.mainHandler;
            // The save is scheduled per channel, so saveTask.schedule is called once for each
            // channel across both collections.
            cache.saveTask.schedule();
        }
        for (Channel channel : (Iterable<Channel>) disableChannels) {
            ChannelPrefs prefs = channel.getEpg();
            prefs.getClass();
            StringDecoder.decode(-7148225180421049856L);
            prefs.flag = null;
            Unit unit = Unit.INSTANCE;
            CacheManager cache = AppState.cache;
            cache.getClass();
            Lazy lazy2 = AppConstants.mainHandler;
            cache.saveTask.schedule();
        }
        Function0 onDone = this.onDone;
        if (onDone != null) {
            onDone.invoke();
        }
        return Unit.INSTANCE;
    }
}
