/*
 * Forwards to ProviderRegistry.deleteProvider with the activity, completion callback and provider
 * it was built with; that call takes the callback before the provider.
 */
package app.epg;

import android.app.Activity;

import app.model.ParsedItem;

public final class ProviderDeleteAction extends qa.h_2 implements pa.a_2 {
    public final Activity $activity;
    public final pa.a_2<kotlin.Unit> $onDone;
    public final ParsedItem $provider;

    public ProviderDeleteAction(Activity activity, pa.a_2 function0, ParsedItem parsedItem) {
        super(0);
        this.$activity = activity;
        this.$provider = parsedItem;
        this.$onDone = function0;
    }

    @Override
    public final Object k() {
        Activity activity = this.$activity;
        ParsedItem parsedItem = this.$provider;
        ProviderRegistry.deleteProvider(activity, this.$onDone, parsedItem);
        return kotlin.Unit.INSTANCE;
    }
}
