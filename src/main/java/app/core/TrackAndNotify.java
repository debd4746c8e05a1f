/*
 * Reports a source selection and, when the chosen name differs from the current one, schedules a
 * completion callback and announces the change. Each call sends a CacheEvent whose params hold the
 * name and, when one is known, a URL. The name is then checked against currentKey through c0_2.b.
 */
package app.core;


import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import app.epg.EpgSourceRegistry;
import base.Lazy2;
import base.Pair;
import kotlin.Unit;
import collections.Maps;
import events.CacheEvent;
import events.ProviderKind;
import functions.Function0;
import functions.TwoArgAction;
import lambdas.Lambda;
import strings.StringDecoder;
import util.AppConstants;

public final class TrackAndNotify extends Lambda implements TwoArgAction {
    public final CacheEvent request;
    public final String currentKey;
    public final Function0<Unit> onComplete;

    @Override
    public final Object invoke(Object name, Object url) {
        String name2 = (String) name;
        String url2 = (String) url;

        StringDecoder.decode(-7148295471855816192L);
        Lazy2 lazy = AppConstants.mainHandler;
        StringDecoder.decode(-7148295497625619968L);

        Map params = Maps.mutableMapOf(new Pair[]{new Pair(StringDecoder.decode(-7148295531985358336L), name2)});
        // A null url falls back to the value in the original request's params, and stays null when
        // the request or its params are absent.
        if (url2 == null) {
            CacheEvent cacheEvent = request;
            if (cacheEvent != null) {
                Map map = cacheEvent.params;
                if (map != null) {
                    url2 = (String) map.get(StringDecoder.decode(-7148295544870260224L));
                } else {
                    url2 = null;
                }
            } else {
                url2 = null;
            }
        }
        if (url2 != null) {
            params.put(StringDecoder.decode(-7148295574935031296L), url2);
        }
        // The event is reported on every call, before any callback is posted or any change is
        // dispatched.
        ProviderKind.instance.report(new CacheEvent(null, params, null, 11));

        if (!androidx.lifecycle.c0_2.b(name2, currentKey)) {
            Number number = -1;
            // The delay is fixed at -1, so the first branch posts the DeferredAction to the main
            // handler without waiting.
            long delay = number.longValue();
            DeferredAction action = new DeferredAction(onComplete);
            if (delay <= 0) {
                AppConstants.mainHandler.getValue().post(action);
            } else {
                AppConstants.mainHandler.getValue().postDelayed(action, delay);
            }

            CopyOnWriteArrayList list = EpgSourceRegistry.listeners;
            // Listeners receive the new name and the resolved URL, which may be null.
            EpgSourceRegistry.dispatch(new SourceChange(name2, url2));
        }

        return Unit.INSTANCE;
    }

    public TrackAndNotify(CacheEvent request, String currentKey, Function0<Unit> onComplete) {
        super(2);
        this.request = request;
        this.currentKey = currentKey;
        this.onComplete = onComplete;
    }
}
