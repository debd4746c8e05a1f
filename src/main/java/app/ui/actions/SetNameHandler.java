/*
 * One-argument handler that takes a String name and stores the transformed result as the group's
 * targetCategory. It then saves the categories through the cache manager and runs the optional
 * callback. The callback is skipped when null and runs only after saveCategories has been called.
 */
package app.ui.actions;

import kotlin.Unit;
import app.epg.AppState;
import app.epg.CategoryPrefs;
import pa.Function0;
import pa.Function1;
import qa.Lambda;
import u9.StringDecoder;
import channel.ChannelGroup;

public final class SetNameHandler extends Lambda implements Function1 {
    public final ChannelGroup channel;
    public final Function0<Unit> callback;

    @Override
    public final Object invoke(Object obj) {
        String name = (String) obj;
        StringDecoder.decode(-7148227276365090304L);
        CategoryPrefs sourceInfo = channel.getSourceInfo();
        StringDecoder.decode(-7148227263480188416L);
        sourceInfo.targetCategory = com.google.android.gms.internal.cast.e0_2.E(name);
        Unit unit = Unit.INSTANCE;
        AppState.cacheManager.saveCategories();
        Function0<Unit> function0 = callback;
        if (function0 != null) {
            function0.invoke();
        }
        return Unit.INSTANCE;
    }

    public SetNameHandler(ChannelGroup group, Function0<Unit> function0) {
        super(1);
        this.channel = group;
        this.callback = function0;
    }
}
