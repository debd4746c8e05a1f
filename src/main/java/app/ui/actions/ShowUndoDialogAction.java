/*
 * Adds one undo entry for a channel group to a ChannelMenu it receives, and does not present the
 * menu. The label is the undo string, a decoded separator, the show string and a closing ")". The
 * group's title is the secondary text. Selecting the entry runs RemoveItemWithCallbackAction with
 * the group and onUndo.
 */
package app.ui.actions;

import app.menu.MenuExtra;
import app.palette.ChannelMenu;
import app.text.StringDecoder;
import bg.varnalan.tv.R;
import channel.ChannelGroup;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import studio.daldefen.ottnavigator.OttApp;

public final class ShowUndoDialogAction extends Lambda implements Function1 {
    public ShowUndoDialogAction(ChannelGroup item, Function0<Unit> onUndo) { super(1); this.item = item; this.onUndo = onUndo; }
    public final ChannelGroup item;
    public final Function0<Unit> onUndo;

    @Override
    public final Object invoke(Object obj) {
        ChannelMenu fVar = (ChannelMenu) obj;
        StringDecoder.decode(-7148227976444759552L);
        OttApp dVar = OttApp.instance;
        String string = OttApp.AppServices.get().getString(R.string.undo);
        StringDecoder.decode(-7148227993624628736L);
        String separator = StringDecoder.decode(-7148228148243451392L);
        String string2 = OttApp.AppServices.get().getString(R.string.ch_manage_show);
        StringDecoder.decode(-7148228165423320576L);
        // With undo text U, separator P and show text S, the label is U + P + S + ")".
        String obj2 = string + separator + string2 + ")";
        ChannelGroup item = this.item;
        // The entry is added with MenuExtra(0x43) and no icon. onUndo is passed on as given, even
        // when it is null.
        ChannelMenu.addItem(fVar, obj2, item.title, null, false, false, new MenuExtra(0x43), null, null, null, null, false, null, null, null, new RemoveItemWithCallbackAction(item, this.onUndo), 32732);
        return Unit.INSTANCE;
    }
}
