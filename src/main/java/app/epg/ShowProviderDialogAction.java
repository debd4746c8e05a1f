/*
 * Reopens the provider list for the activity through ProviderRegistry.showProviderList and passes
 * the completion callback through unchanged.
 */
package app.epg;

import android.app.Activity;

public final class ShowProviderDialogAction extends qa.h_2 implements pa.a_2 {
    public final Activity $activity;
    public final pa.a_2<kotlin.Unit> $onDone;

    public ShowProviderDialogAction(Activity activity, pa.a_2<kotlin.Unit> function0) {
        super(0);
        this.$activity = activity;
        this.$onDone = function0;
    }

    @Override
    public final Object k() {
        ProviderRegistry.showProviderList(this.$activity, this.$onDone);
        return kotlin.Unit.INSTANCE;
    }
}
