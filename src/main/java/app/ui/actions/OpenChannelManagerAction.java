/*
 * Collects items from AppState.state through CollectEnabledItemsAction and sorts them using
 * ChannelNameComparator2. It then opens them in a channel manager dialog titled with the channels
 * string and the access-restricted string.
 */
package app.ui.actions;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import app.epg.AppState;
import bg.varnalan.tv.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import studio.daldefen.ottnavigator.OttApp;

public final class OpenChannelManagerAction extends Lambda implements Function0 {
    public final ChannelManagerDialog manager;
    public final Activity activity;

    public OpenChannelManagerAction(Activity activity, ChannelManagerDialog manager) {
        super(0);
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ArrayList arrayList = new ArrayList();
        // The collector appends into arrayList, which is read right after this call returns.
        AppState.state.collect(null, new CollectEnabledItemsAction(arrayList));
        String title = OttApp.AppServices.get().getString(R.string.cfg_channel_manager_channels) + "/"
                + OttApp.AppServices.get().getString(R.string.access_restricted);
        // ChannelNameComparator2 casts each item to Channel, so the collected items must all be
        // channels.
        List sorted = ga.l_2.o0(arrayList, new ChannelNameComparator2<>());
        ChannelManagerDialog.show2(manager, activity, title, sorted);
        return Unit.INSTANCE;
    }
}
