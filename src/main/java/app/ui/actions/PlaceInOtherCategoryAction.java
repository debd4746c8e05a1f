/*
 * Builds and shows a menu for moving a group to another category. It collects the target
 * categories set on the loaded groups and lists them in StringComparator order, each with a
 * SetCategoryAction. The menu ends with an entry that asks for a new category through
 * MoveCategoryAction. Leaving the menu runs a MoveConfirmAction built from the same arguments.
 */
package app.ui.actions;

import android.app.Activity;

import app.palette.ChannelMenu;
import bg.varnalan.tv.R;
import channel.ChannelGroup;
import studio.daldefen.ottnavigator.OttApp;
import pa.Function0;
import pa.Function1;

/**
 * Chooses the category the group is shown in: the categories other groups are placed in, each
 * stored at once (SetCategoryAction), then a new one asked for by name.
 */
public final class PlaceInOtherCategoryAction implements Function0<Object> {
    private final Activity activity;
    private final Function0 callback;
    private final Function1 moveCallback;
    private final ChannelGroup group;

    public PlaceInOtherCategoryAction(Activity activity, Function0 callback, Function1 moveCallback, ChannelGroup group) {
        this.activity = activity;
        this.callback = callback;
        this.moveCallback = moveCallback;
        this.group = group;
    }

    @Override
    public Object invoke() {
        // The same MoveConfirmAction is the menu's back action and is also given to
        // MoveCategoryAction, so both routes leave through it.
        MoveConfirmAction back = new MoveConfirmAction(activity, callback, moveCallback, group);
        ChannelMenu menu = new ChannelMenu(OttApp.AppServices.get().getString(R.string.place_in_other_category), back, false, 4);
        // The LinkedHashSet drops duplicates: if three groups all target "News", the menu shows
        // one "News" entry.
        java.util.Set<String> names = new java.util.LinkedHashSet<>();
        for (ChannelGroup each : app.epg.ChannelLoader.getGroups(app.epg.AppState.channelLoader, false, true, false, 0)) {
            // Groups with no target category add nothing.
            if (each.getSourceInfo().targetCategory != null) {
                names.add(each.getSourceInfo().targetCategory);
            }
        }
        // The sorted names come after the set, so a duplicate never reaches the menu.
        for (String name : ga.l_2.o0(names, (java.util.Comparator<String>) new StringComparator<String>())) {
            ChannelMenu.addItem(menu, name, null, null, false, false, null, null, null, null, null, false, null, null, null, new SetCategoryAction(group, callback, name), 32766);
        }
        ChannelMenu.addItem(menu, OttApp.AppServices.get().getString(R.string.channel_move_new_cat), null, null, false, false, null, null, null, null, null, false, null, null, null,
                new MoveCategoryAction(activity, back, callback, group), 32766);
        menu.show(activity);
        return kotlin.Unit.INSTANCE;
    }
}
