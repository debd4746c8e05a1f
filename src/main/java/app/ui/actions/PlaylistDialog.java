package app.ui.actions;

import android.app.Activity;
import app.palette.ChannelMenu;
import app.playlist2.PlaylistNode;
import bg.varnalan.tv.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Options menu for a playlist node, titled with title or else the node's name. The builder adds
 * more entries after its reload entry; onDone runs when the menu is left. Bits of mask mark the arguments left at default.
 */
public final class PlaylistDialog {
    public final Activity activity;
    public final PlaylistNode node;
    public final Function0<?> onDone;
    public final ChannelMenu menu;

    public PlaylistDialog(Activity activity, CharSequence title, PlaylistNode node, Function0<?> onDone,
            boolean sidePanel, Function1<? super ChannelMenu, ?> builder, int mask) {
        this.activity = activity;
        this.node = (mask & 4) != 0 ? null : node;
        this.onDone = (mask & 8) != 0 ? null : onDone;
        if ((mask & 2) != 0 || title == null) {
            title = this.node != null ? this.node.info.name : null;
        }
        this.menu = new ChannelMenu(title, this.onDone, (mask & 16) == 0 && sidePanel, 4);
        if (this.node != null) {
            String reload = activity.getString(R.string.reload_data);
            ChannelMenu.addItem(menu, reload, null, null, false, false, null, null, null, null, null, false, null,
                    null, null, new ReloadAction(this.node, (Function0<Unit>) this.onDone, activity), 32766);
        }
        if ((mask & 32) == 0 && builder != null) {
            builder.invoke(menu);
        }
        menu.show(activity);
    }

    public static void release(PlaylistDialog dialog) {
        dialog.menu.dismiss();
    }
}
