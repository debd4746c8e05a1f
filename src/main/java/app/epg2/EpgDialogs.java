package app.epg2;

import android.app.Activity;

import java.util.Map;

import app.common.TimeOffset;
import app.palette.ChannelMenu;
import app.settings.TimeShiftOffsetOptions;
import bg.varnalan.tv.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Dialogs of the programme guide settings. */
public final class EpgDialogs {
    private EpgDialogs() {
    }

    /**
     * Lists the shifts from -12 h to +12 h in 30-minute steps and ticks the current one. A pick
     * hands its TimeOffset (null for none) to onApply, then onClose runs; cancelling runs onClose.
     */
    @SuppressWarnings("unchecked")
    public static void showTimeShift(Activity activity, TimeOffset current, String title, Function1 onApply, Function0 onClose) {
        ChannelMenu menu = new ChannelMenu(title, onClose, false, 4);
        ChannelMenu.addTitle(menu, activity.getString(R.string.cfg_time_shift_from_utc), null, 2);
        long currentMillis = current != null ? current.millis : 0L;
        Map<String, String> options = (Map<String, String>) TimeShiftOffsetOptions.INSTANCE.b(null);
        for (Map.Entry<String, String> option : options.entrySet()) {
            long millis = Integer.parseInt(option.getKey()) * 60000L;
            ChannelMenu.addItem(menu, option.getValue(), null, null, false, false, null, null, null, null, millis == currentMillis, false, null, null, null, () -> {
                onApply.invoke(millis == 0L ? null : new TimeOffset(millis));
                onClose.invoke();
                return kotlin.Unit.INSTANCE;
            }, 31742);
        }
        menu.show(activity);
    }
}
