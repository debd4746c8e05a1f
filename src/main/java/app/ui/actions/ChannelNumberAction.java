/*
 * Prompts for a new channel number. A ListDialog is titled with the change-number text plus " (0,
 * 1-9999)", prefilled with the current number and limited to digit characters. The entered value
 * goes to a ChannelNumberChangeAction built from the same activity, channel and three callbacks,
 * so that action, not this one, applies the change.
 */
package app.ui.actions;

import android.app.Activity;

import app.palette.ChannelMenu;
import app.palette.ListDialog;
import app.res.StringBuilderUtils;
import bg.varnalan.tv.R;
import channel.Channel;
import kotlin.Unit;
import pa.Function0;
import pa.Function1;
import qa.Lambda;
import studio.daldefen.ottnavigator.OttApp;

public final class ChannelNumberAction extends Lambda implements Function0 {
    public final int number;
    public final Activity activity;
    public final Channel channel;
    public final Function0<Unit> onDone;
    public final Function1<Channel, Unit> onChannelChanged;
    public final Function1<ChannelMenu, Unit> onOptionSelected;

    @Override
    public final Object invoke() {
        OttApp ottApp = OttApp.INSTANCE;
        String str = "0, 1-9999";
        // Only the title carries the range. The code here sets no numeric bounds, just the digit
        // character set below.
        ListDialog listDialog = new ListDialog(StringBuilderUtils.format(R.string.ch_opt_change_number, " (" + str + ")"), true, 4);
        // Both value and default start as the decimal text of the number: 0 gives "0" and 12 gives
        // "12".
        String numberText = "" + this.number;
        if (numberText != null) {
            listDialog.value = numberText.toString();
            listDialog.defaultValue = numberText.toString();
        }
        String str2 = "0123456789";
        // The allowed set is the ten digits, so a minus sign is not among them.
        listDialog.allowedChars = str2;
        Activity activity = this.activity;
        Channel channel = this.channel;
        Function0<Unit> function0 = this.onDone;
        Function1<Channel, Unit> function1 = this.onChannelChanged;
        Function1<ChannelMenu, Unit> function12 = this.onOptionSelected;
        // The second slot, which AddTempStreamAction fills with a refresh action, is left null
        // here.
        listDialog.show(activity, null, new ChannelNumberChangeAction(activity, function0, function1, function12, channel));
        return Unit.INSTANCE;
    }

    public ChannelNumberAction(int num, Activity activity, Function0<Unit> function0, Function1<Channel, Unit> function1, Function1<ChannelMenu, Unit> function12, Channel channel) {
        super(0);
        this.number = num;
        this.activity = activity;
        this.channel = channel;
        this.onDone = function0;
        this.onChannelChanged = function1;
        this.onOptionSelected = function12;
    }
}
