/*
 * Handles the category name entered for moving a group's channels. If a helper check of the
 * converted value against the group's own title returns true, onDone runs and nothing moves.
 * Otherwise the lazy list's channels are shown in a GroupPickerDialog. Its title names the move,
 * the current group and the trimmed new name, and its confirm callback is an ApplyCategoryAction,
 * which renames the channels it receives and then runs onFinished.
 */
package app.ui.actions;

import android.app.Activity;

import bg.varnalan.tv.R;
import channel.Channel;
import channel.ChannelGroup;
import fa.Lazy;
import kotlin.Unit;
import od.GroupPickerDialog;
import pa.Function0;
import pa.Function1;
import qa.Lambda;
import studio.daldefen.ottnavigator.OttApp;
import u9.StringDecoder;
import xa.StringUtils;

import java.util.List;

public final class MoveChannelAction extends Lambda implements Function1 {
    public final ChannelGroup group;
    public final Function0<Unit> onDone;
    public final Activity activity;
    public final Lazy<List<Channel>> list;
    public final Function0<Unit> onFinished;

    /**
     * The parameter order differs from the field order: the lazy list comes second and the group
     * last.
     */
    public MoveChannelAction(Activity activity, Lazy lazy, Function0 function0, Function0 function02, ChannelGroup channelGroup) {
        super(1);
        this.group = channelGroup;
        this.onDone = function0;
        this.activity = activity;
        this.list = lazy;
        this.onFinished = function02;
    }

    @Override
    public final Object invoke(Object obj) {
        String value = (String) obj;
        StringDecoder.decode(-7148224682204843520L);
        if (androidx.lifecycle.c0_2.b(com.google.android.gms.internal.cast.e0_2.E(value), this.group.title)) {
            // This path returns without building the picker, so neither ApplyCategoryAction nor
            // onFinished runs.
            this.onDone.invoke();
        } else {
            Activity activity = this.activity;
            List channels = ChannelMenus.channelsOf(this.list);
            OttApp ottApp = OttApp.INSTANCE;
            String str = OttApp.Companion.get().getString(R.string.channel_move_cat);
            StringDecoder.decode(-7148224707974647296L);
            // The title ends with the trimmed value and a closing parenthesis. The separators
            // between parts come from decoded constants.
            String str2 = str + StringDecoder.decode(-7148224862593469952L) + this.group.title + StringDecoder.decode(-7148224875478371840L) + StringUtils.trim(value).toString() + ")";
            Function0<Unit> function0 = this.onDone;
            ChannelNumberGetter channelNumberGetter = ChannelNumberGetter.instance;
            // The same onDone is also passed into the picker, so the completion callback reaches
            // both paths.
            GroupPickerDialog pickerDialog = new GroupPickerDialog(activity, channels, str2, function0, channelNumberGetter);
            // The untrimmed value goes to ApplyCategoryAction, which trims it itself before each
            // rename.
            pickerDialog.show(null, new ApplyCategoryAction(value, this.onFinished));
        }
        return Unit.INSTANCE;
    }
}
