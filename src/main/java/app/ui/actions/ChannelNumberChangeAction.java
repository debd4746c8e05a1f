/*
 * Handles the text entered for a channel's new number. The text goes through xa.h_2.Q, and
 * CacheManager.findChannel looks for a channel already holding the result, given this channel's
 * group. With no holder, or when the c0_2.b test on the holder and this channel passes, the number
 * is stored via AppState.cacheManager.setNumber and PlaybackLauncher.launch is called with the
 * captured activity, callbacks and channel; otherwise a ChannelMenu lets the user choose how to
 * resolve the clash.
 */
package app.ui.actions;

import android.app.Activity;

import app.epg.AppState;
import app.epg.CacheManager;
import app.palette.ChannelMenu;
import bg.varnalan.tv.R;
import channel.Channel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import studio.daldefen.ottnavigator.OttApp;

public final class ChannelNumberChangeAction extends Lambda<Unit> implements Function1<String, Unit> {
    public final Channel $this_showNumberDialog;
    public final Activity $activity;
    public final Function0<Unit> $onDone;
    public final Function1<Channel, Unit> $onChanged;
    public final Function1<ChannelMenu, Unit> $onMenu;

    public ChannelNumberChangeAction(Activity activity, Function0 function0, Function1 function1, Function1 function12, Channel $outer) {
        super(1);
        this.$this_showNumberDialog = $outer;
        this.$activity = activity;
        this.$onDone = function0;
        this.$onChanged = function1;
        this.$onMenu = function12;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(String numberStr) {
        int number;
        Integer num = xa.h_2.Q(numberStr);
        // A null result falls back to 0, which is then looked up and stored like any other number.
        if (num == null) {
            number = 0;
        } else {
            number = num;
        }
        Channel existingChannel = CacheManager.findChannel(number, true, false, this.$this_showNumberDialog.group);
        if (existingChannel == null || androidx.lifecycle.c0_2.b(existingChannel, this.$this_showNumberDialog)) {
            AppState.cacheManager.setNumber(this.$this_showNumberDialog, number);
            PlaybackLauncher.launch(this.$activity, this.$onDone, this.$onChanged, this.$onMenu, this.$this_showNumberDialog);
        } else {
            // The menu is titled with the number-taken text and given a
            // ReversedActivityDialogAction built from the same activity, callbacks and channel.
            ChannelMenu menu = new ChannelMenu(OttApp.Companion.getInstance().getString(R.string.number_already_taken), new ReversedActivityDialogAction(this.$activity, this.$onDone, this.$onChanged, this.$onMenu, this.$this_showNumberDialog), false, 4);
            String string = OttApp.Companion.getInstance().getString(R.string.ch_opt_change_number);
            StringBuilder $this$invoke_u24lambda_u2424 = new StringBuilder();
            $this$invoke_u24lambda_u2424.append(this.$this_showNumberDialog.getDisplayName());
            $this$invoke_u24lambda_u2424.append(" = ");
            $this$invoke_u24lambda_u2424.append(number);
            // The first item's subtitle is display name, " = ", number, such as "News = 5", and
            // choosing it runs ChannelOrderAction with that number.
            ChannelMenu.addItem$default(menu, string, $this$invoke_u24lambda_u2424.toString(), null, false, false, null, null, null, null, null, false, null, null, null, new ChannelOrderAction(number, this.$activity, this.$onDone, this.$onChanged, this.$onMenu, this.$this_showNumberDialog), 32764);
            // The cancel item shows the current holder's name with the same number, such as "Sport
            // = 5", and runs ShowManageAction for this channel; nothing is stored before the menu
            // appears.
            ChannelMenu.addItem$default(menu, OttApp.Companion.getInstance().getString(android.R.string.cancel), existingChannel.getDisplayName() + " = " + number, null, false, false, null, null, null, null, null, false, null, null, null, new ShowManageAction(this.$activity, pa.Function0.of(this.$onDone), pa.Function1.of(this.$onChanged), pa.Function1.of(this.$onMenu), this.$this_showNumberDialog), 32764);
            menu.show(this.$activity);
        }
        return Unit.INSTANCE;
    }
}
