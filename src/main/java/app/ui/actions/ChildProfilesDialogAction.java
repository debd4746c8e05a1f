/*
 * Zero-argument action that builds a ChannelChoiceDialog over the channels held in the lazy list
 * and opens it with some channels preselected. The dialog gets the list, a localized title, the
 * onDone callback and NameExtractor to label the items. open then receives the preselected subset
 * and a SetFlagsCallback that wraps onCancel. ShowChildProfilesAction passes this action to the
 * access-level request as the code to run after it.
 */
package app.ui.actions;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import basics.Lazy;
import kotlin.Unit;
import channel.Channel;
import dialogs.ChannelChoiceDialog;
import functions.Function0;
import lambdas.Lambda;
import studio.daldefen.ottnavigator.OttApp;

/**
 * Opens the child-profile choice dialog over the channel list, preselecting the channels
 * whose flag is set.
 */
public final class ChildProfilesDialogAction extends Lambda implements Function0 {
    public final Activity activity;
    public final Function0<Unit> onDone;
    /**
     * The list is read twice in invoke, once through ChannelMenus.getListValue for the full choice
     * set and once directly for the preselection scan.
     */
    public final Lazy<List<Channel>> items;
    public final Function0<Unit> onCancel;

    public ChildProfilesDialogAction(Activity activity, Lazy items,
                                     Function0 onDone, Function0 onCancel) {
        super(0);
        this.activity = activity;
        this.items = items;
        this.onDone = onDone;
        this.onCancel = onCancel;
    }

    /**
     * The full channel list is the choice set. Only the channels passing the flag check on
     * their epg start out selected.
     */
    @Override
    public final Object invoke() {
        Activity activity = this.activity;
        List<Channel> list = ChannelMenus.getListValue(items);
        OttApp app = OttApp.instance;
        String title = androidx.fragment.app.t0_2.a(bg.varnalan.tv.R.string.ch_manage_child_on, -7148225283500264960L);
        Function0<Unit> onDone = this.onDone;
        NameExtractor extractor = NameExtractor.instance;
        ChannelChoiceDialog dialog =
                new ChannelChoiceDialog<>(activity, list, title, onDone, extractor);

        // Each channel whose epg flag passes the check is preselected, and the other channels stay
        // in the dialog unselected.
        Iterable enabled = items.getValue();
        List<Channel> filtered = new ArrayList<>();
        for (Object o : enabled) {
            Channel ch = (Channel) o;
            if (androidx.lifecycle.c0_2.b(ch.getEpg().flag, true)) {
                filtered.add(ch);
            }
        }
        Function0<Unit> onCancel = this.onCancel;
        // onCancel reaches the dialog only wrapped in SetFlagsCallback, while onDone was already
        // given to the dialog's constructor.
        dialog.open(filtered, new SetFlagsCallback(onCancel));
        return Unit.INSTANCE;
    }
}
