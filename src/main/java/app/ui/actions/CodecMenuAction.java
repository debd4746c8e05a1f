/*
 * Opens a channel picker for one codec choice. It evaluates the lazy channel list and builds a
 * title of the form "<switch-codec text><separator><codec label>)". It then shows a
 * ChannelPickerDialog whose picks go to the CodecPickerCallback singleton. The choice is applied
 * through an ItemFlagUpdater seeded with the codec pair's two values in swapped order.
 * CodecListAction creates one of these for each codec entry.
 */
package app.ui.actions;

import android.app.Activity;

import java.util.List;

import app.dialogs.ChannelPickerDialog;
import app.strings.StringDecoder;
import app.text.StringBuilderUtils;
import bg.varnalan.tv.R;
import channel.Channel;
import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import studio.daldefen.ottnavigator.OttApp;

public final class CodecMenuAction extends Lambda implements Function0 {
    public final Activity activity;
    public final Pair<Integer, Integer> codecPair;
    public final Function0<Unit> onDone;
    public final Lazy<List<Channel>> items;

    public CodecMenuAction(final Activity activity, final Pair<Integer, Integer> pair, final Function0<Unit> function0, final Lazy<? extends List<Channel>> lazy) {
        super(0);
        this.activity = activity;
        this.codecPair = pair;
        this.onDone = function0;
        this.items = (Lazy<List<Channel>>) (Lazy) lazy;
    }

    @Override
    public final Object invoke() {
        final Activity activity = this.activity;
        // The lazy list is evaluated here, on invoke, not when the action is created.
        final List listValue = ChannelMenus.getListValue(fa.Lazy.of(this.items));
        final StringBuilder builder = new StringBuilder();
        final OttApp app = OttApp.instance;
        final String string = OttApp.Companion.context().getString(R.string.play_switch_codec);
        StringDecoder.decode(-7148225773126536704L);
        // The prefix is the localized switch-codec text followed by a decoded separator; the codec
        // label and a closing ')' are appended below.
        final StringBuilder prefix = builder.append(string).append(StringDecoder.decode(-7148225927745359360L));
        final Pair<Integer, Integer> codecPair = this.codecPair;
        final int intValue = ((Number) codecPair.getFirst()).intValue();
        // As in CodecListAction, a first value of 0 maps to a fixed decoded label, and any other
        // value is resolved through the helper.
        final String title = StringBuilderUtils.appendAndBuild(prefix,
                intValue == 0 ? StringDecoder.decode(-7148225940630261248L)
                : androidx.fragment.app.t0_2.a(intValue, -7148225944925228544L), ')');
        final Function0<Unit> onDone = this.onDone;
        final CodecPickerCallback callback = CodecPickerCallback.INSTANCE;
        // The updater receives (second, first): a codecPair of (A, B) produces base.Pair(B, A).
        // Keep this order if either pair type changes.
        new ChannelPickerDialog<>(activity, listValue, title, onDone, callback).show(null, new ItemFlagUpdater(new base.Pair<>(codecPair.getSecond(), codecPair.getFirst())));
        return Unit.INSTANCE;
    }
}
