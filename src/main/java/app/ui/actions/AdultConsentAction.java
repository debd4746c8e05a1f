/*
 * Picks one of two routes for a channel group. A group whose type is CategoryKind.Adult, when
 * ActivityRunner.isAllowed(1) holds, goes through ActivityRunner.runIfAllowed with a
 * ChannelSelectAction2. Every other case shows the channel options menu directly.
 */
package app.ui.actions;

import android.app.Activity;
import app.epg.ActivityRunner;
import app.playlists.CategoryKind;
import channel.ChannelGroup;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AdultConsentAction extends Lambda implements Function0 {
    
    
    public final ChannelGroup config;
    public final Activity activity;
    public final Function0<Unit> onAccepted;
    public final Function1<ChannelGroup, Unit> onDenied;

    /**
     * The parameter order is activity, accepted callback, denied callback, group, which differs
     * from the order the fields are assigned in.
     */
    public AdultConsentAction(Activity activity, Function0 function0, Function1 function1, ChannelGroup channelGroup) {
        super(0);
        this.config = channelGroup;
        this.activity = activity;
        this.onAccepted = function0;
        this.onDenied = function1;
    }

    @Override
    public final Object invoke() {
        ChannelGroup group = this.config;
        boolean isAdult = group.type == CategoryKind.Adult;
        Function1 function1 = this.onDenied;
        Function0 function0 = this.onAccepted;
        Activity activity = this.activity;
        // Both the non-adult case and the adult-but-not-allowed case fall through to the options
        // menu below. For example, an Adult group with isAllowed(1) false still reaches
        // showChannelOptions.
        if (isAdult) {
            ActivityRunner shared = ActivityRunner.shared;
            if (ActivityRunner.isAllowed(1)) {
                ActivityRunner.runIfAllowed(activity, new ChannelSelectAction2(activity, pa.Function0.of(function0), pa.Function1.of(function1), group));
                return Unit.INSTANCE;
            }
        }
        // The same callbacks reach the menu on this path, so callers see one callback contract
        // whichever route is taken.
        ChannelMenus.showChannelOptions(group, activity, pa.Function0.of(function0), pa.Function1.of(function1));
        return Unit.INSTANCE;
    }
}
