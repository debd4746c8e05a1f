/*
 * The menu title comes from the change_category_type string, and the menu's own action is a
 * ChannelEditAction built from the same activity, both callbacks and the group. Each menu item
 * carries a kind's name, icon and hint. Its click runs a PickAction bound to the group, that kind
 * and onDone. Only the ChannelEditAction receives onPick.
 */
package app.ui.actions;

import android.app.Activity;

import bg.varnalan.tv.R;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import ga.CollectionUtils;
import pa.Function0;
import pa.Function1;
import qa.Lambda;
import app.palette.ChannelMenu;
import channel.ChannelGroup;
import app.playlists.CategoryKind;

/**
 * Builds a menu of the visible category kinds for one channel group, sorted by ChannelNameComparator3, and
 * shows it in the activity.
 */
public final class CategoryPickerAction2 extends Lambda implements Function0 {
    public final Activity activity;
    public final ChannelGroup category;
    public final Function0<Unit> onDone;
    public final Function1<ChannelGroup, Unit> onPick;

    public CategoryPickerAction2(Activity activity, Function0 function0, Function1 function1, ChannelGroup channelGroup) {
        super(0);
        this.activity = activity;
        this.category = channelGroup;
        this.onDone = function0;
        this.onPick = function1;
    }

    @Override
    public final Object invoke() {
        ChannelMenu channelMenu = new ChannelMenu(androidx.fragment.app.t0_2.a(R.string.change_category_type, -7148229015826845184L), new ChannelEditAction(this.activity, this.onDone, this.onPick, this.category), false, 4);
        // A new list is built on every invoke, so a kind whose isHidden result changes between
        // calls is shown or hidden to match.
        CategoryKind[] values = CategoryKind.allValues.getValue();
        ArrayList arrayList = new ArrayList();
        for (CategoryKind kind : values) {
            // Hidden kinds are dropped before sorting, so they never reach the menu.
            if (!kind.isHidden()) {
                arrayList.add(kind);
            }
        }
        ChannelGroup channelGroup = this.category;
        Function0<Unit> function0 = this.onDone;
        // ChannelNameComparator3 decides the order in which items are added, and that order is the
        // order shown in the menu.
        Iterator it = CollectionUtils.sortedWith(arrayList, new ChannelNameComparator3()).iterator();
        while (it.hasNext()) {
            CategoryKind categoryKind = (CategoryKind) it.next();
            // onDone is read once into a local, so every PickAction built in this loop shares the
            // same callback.
            ChannelMenu.addItem(channelMenu, categoryKind.name(), null, null, false, false, categoryKind.icon, categoryKind.hint, null, null, null, false, null, null, null, new PickAction(channelGroup, categoryKind, function0), 32670);
        }
        channelMenu.show(this.activity);
        return Unit.INSTANCE;
    }
}
