/*
 * Removes a provider and all data cached for it, then reopens the provider list. Removal happens
 * only after ProviderRegistry is initialized and never to a provider with first set, but the list
 * is shown in every case. The steps run in order: move the current selection away from the
 * provider, drop it from the registry, publish the new list, then clear per-kind events and table
 * entries keyed by the provider's index.
 */
package app.epg;

import android.app.Activity;

import java.util.Iterator;

import app.model.ParsedItem;
import events.CacheEvent;
import cache.CacheTable;
import cache.EventLogger;
import cache.KindFilter;
import events.ProviderKind;
import cache.ProviderList;
import cache.TableFilter;
import wa.g_2$a;

public final class DeleteProviderAction extends qa.h_2 implements pa.a_2 {
    public final Activity $activity;
    public final pa.a_2<kotlin.Unit> $onDone;
    public final ParsedItem $provider;

    public DeleteProviderAction(Activity activity, pa.a_2 function0, ParsedItem parsedItem) {
        super(0);
        this.$provider = parsedItem;
        this.$activity = activity;
        this.$onDone = function0;
    }

    @Override
    public final Object k() {
        if (ProviderRegistry.initialized && !this.$provider.first) {
            // the current provider falls back to the first one, or a new default
            if (androidx.lifecycle.c0_2.b(ProviderRegistry.current, this.$provider)) {
                Iterator<ParsedItem> it = ProviderRegistry.items.iterator();
                ParsedItem obj;
                while (true) {
                    if (!it.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = it.next();
                    if (obj.first) {
                        break;
                    }
                }
                ParsedItem parsedItem = obj;
                if (parsedItem == null) {
                    // No registered provider has first set, so a new item named default is built
                    // as the fallback.
                    parsedItem = new ParsedItem(0, "default", true, 24);
                }
                ProviderRegistry.current = parsedItem;
            }
            ProviderRegistry.items.remove(this.$provider);
            // Publishing follows the removal, so the event's ProviderList no longer holds this
            // provider.
            ProviderKind.PROVIDERS.set(new CacheEvent(null, null, new ProviderList(ga.l_2.t0(ProviderRegistry.items)), 7));
            String providerId = String.valueOf(this.$provider.index);
            // Only the ProviderKind values accepted by KindFilter get their events for this
            // provider removed.
            wa.g_2 kinds = wa.s_2.n(ga.e.l(ProviderKind.values()), KindFilter.INSTANCE);
            g_2$a iterator = new g_2$a(kinds);
            while (iterator.hasNext()) {
                EventLogger.removeFor((ProviderKind) iterator.next(), providerId);
            }
            Iterator it2 = CacheTable.Companion.matching(TableFilter.INSTANCE).iterator();
            while (it2.hasNext()) {
                // Here the provider id goes in as the third argument with null before it, the
                // reverse of ClearProviderCacheAction.
                EventLogger.update((CacheTable) it2.next(), null, providerId);
            }
        }
        // This runs even when nothing was deleted, so the user is always returned to the list.
        ProviderRegistry.showProviderList(this.$activity, this.$onDone);
        return kotlin.Unit.INSTANCE;
    }
}
