/*
 * Builds and shows a codec-switch menu with one entry per value in Preferences.CodecMap. Each
 * entry runs a CodecMenuAction that carries the activity, that entry's codec pair, the completion
 * callback and the lazy channel list. The lazy list is never read here, only forwarded, so the
 * channels are not evaluated until an entry is picked. The same onDone is given both to the menu
 * and to every entry.
 */
package app.ui.actions;

import android.app.Activity;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.palette.ChannelMenu;
import app.settings.Preferences;
import app.strings.StringDecoder;
import bg.varnalan.tv.R;
import channel.Channel;
import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import studio.daldefen.ottnavigator.OttApp;

public final class CodecListAction extends Lambda implements Function0 {
    public final Function0<Unit> onDone;
    public final Activity activity;
    public final Lazy<List<Channel>> items;

    public CodecListAction(final Activity activity, final fa.d_2 lazy, final CodecMenuDoneAction function0) {
        super(0);
        this.onDone = function0;
        this.activity = activity;
        this.items = lazy;
    }

    @Override
    public final Object invoke() {
        final OttApp app = OttApp.instance;
        // The menu title comes from the play_switch_codec resource through the helper, with the
        // long argument passed as is.
        final String title = androidx.fragment.app.t0_2.a(R.string.play_switch_codec, -7148226103839018496L);
        final Function0<Unit> onDone = this.onDone;
        final ChannelMenu channelMenu = new ChannelMenu(title, onDone, false, 4);
        // Only the map's values are used and the keys are ignored; an empty map still shows the
        // menu, just with no entries.
        final Iterator iterator = Preferences.CodecMap.entries().entrySet().iterator();
        Activity activity;
        // activity is reassigned on each pass so that it holds this.activity after the break,
        // where the menu is shown.
        while (true) {
            final boolean hasNext = iterator.hasNext();
            activity = this.activity;
            if (!hasNext) {
                break;
            }
            final Pair value = (Pair) ((Map.Entry) iterator.next()).getValue();
            final int intValue = ((Number) value.getFirst()).intValue();
            String label;
            // A first component of 0 gets a fixed decoded label; any other value goes to the same
            // helper used for the title, in place of the resource id.
            if (intValue == 0) {
                label = StringDecoder.decode(-7148226258457841152L);
            }
            else {
                final OttApp app2 = OttApp.instance;
                label = androidx.fragment.app.t0_2.a(intValue, -7148226262752808448L);
            }
            final Lazy<List<Channel>> items = this.items;
            // Each entry gets its own CodecMenuAction bound to the current pair, so picking an
            // entry acts on that codec only.
            ChannelMenu.addItem(channelMenu, label, null, null, false, false, null, null, null, null, null, false, null, null, null,
                    new CodecMenuAction(activity, value, onDone, items), 32766);
        }
        channelMenu.show(activity);
        return Unit.INSTANCE;
    }
}
