/*
 * Chains two dialogs. A ChannelChoiceDialog lists the group's channels; if at least one is picked,
 * DialogHelper.requestPermission asks for text, which is parsed as the first number.
 * ChannelNumberAssigner then receives that number, onDone and the picked list.
 */
package app.ui.actions;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import app.core.DialogHelper;
import bg.varnalan.tv.R;
import channel.Channel;
import dialogs.ChannelChoiceDialog;
import pa.Function0;

/**
 * Picks channels of the group, then asks for a first number: the picked channels are numbered
 * from it upward, in list order.
 */
public final class ChangeNumberAction implements Function0<Object> {
    private final Activity activity;
    private final fa.a_2<List<Channel>> channels;
    private final kotlin.jvm.functions.Function0 onBack;
    private final kotlin.jvm.functions.Function0 onDone;

    @SuppressWarnings("unchecked")
    public ChangeNumberAction(Activity activity, fa.d_2 channels, kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function0 onDone) {
        this.activity = activity;
        this.channels = channels;
        this.onBack = onBack;
        this.onDone = onDone;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke() {
        String title = activity.getString(R.string.ch_opt_change_number);
        new ChannelChoiceDialog<Channel>(activity, channels.getValue(), title, onBack, ItemNameSelector.instance)
                .open(null, (on, off) -> {
                    // Only the first list argument is used. It is copied into a new list, which
                    // the assigner's holder returns.
                    List<Channel> picked = new ArrayList<>((List<Channel>) on);
                    // With nothing picked, no prompt opens and neither callback runs.
                    if (!picked.isEmpty()) {
                        DialogHelper.requestPermission(activity, onBack, text -> {
                            try {
                                // Whitespace is trimmed, so " 101 " numbers from 101 and "-5" is
                                // accepted. Text such as "abc", or a value beyond int range,
                                // throws NumberFormatException and onBack runs instead.
                                int first = Integer.parseInt(String.valueOf(text).trim());
                                new ChannelNumberAssigner(first, onDone, new fa.d_2<>(() -> picked)).invoke();
                            } catch (NumberFormatException e) {
                                if (onBack != null) {
                                    onBack.invoke();
                                }
                            }
                            return kotlin.Unit.INSTANCE;
                        });
                    }
                    return kotlin.Unit.INSTANCE;
                });
        return kotlin.Unit.INSTANCE;
    }
}
