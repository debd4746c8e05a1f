package app.ui.actions;

import android.app.Activity;
import app.epg.AppState;
import app.epg.ChannelLoader;
import app.palette.ChannelMenu;
import bg.varnalan.tv.R;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function2;
import od.GroupPickerDialog;
import channel.ChannelGroup;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Options menu for a channel group, titled with title or else the group's title. The builder adds
 * the entries; onDone runs when the menu is left. Bits of mask mark the arguments left at default.
 * With neither group nor builder it is the mass hide of groups: every group, ticked when hidden.
 */
public final class ChannelGroupDialog {
    public final Activity activity;
    public final ChannelGroup group;
    public final Function0<?> onDone;
    public final ChannelMenu menu;

    public ChannelGroupDialog(Activity activity, CharSequence title, ChannelGroup group, Function0<?> onDone,
            boolean sidePanel, Function1<? super ChannelMenu, ?> builder, int mask) {
        this.activity = activity;
        this.group = (mask & 4) != 0 ? null : group;
        this.onDone = (mask & 8) != 0 ? null : onDone;
        if ((mask & 2) != 0 || title == null) {
            title = this.group != null ? this.group.title : null;
        }
        if (this.group == null && ((mask & 32) != 0 || builder == null)) {
            this.menu = null;
            List<ChannelGroup> groups = new ArrayList<>();
            List<ChannelGroup> hidden = new ArrayList<>();
            for (ChannelGroup each : ChannelLoader.listGroups(AppState.channelLoader, false, true, false, 5)) {
                if (!each.isSpecial()) {
                    groups.add(each);
                }
                if (!each.isSpecial() && Boolean.TRUE.equals(each.getSourceInfo().hidden)) {
                    hidden.add(each);
                }
            }
            new GroupPickerDialog<>(activity, groups, title != null ? title : activity.getString(R.string.mass_hide_header), this.onDone,
                    (Function1<ChannelGroup, String>) each -> each.title).show(hidden, (Function2<List<ChannelGroup>, List<ChannelGroup>, Object>) (on, off) -> {
                        for (ChannelGroup each : groups) {
                            each.getSourceInfo().hidden = on.contains(each) ? Boolean.TRUE : null;
                        }
                        AppState.cache.saveCategories();
                        return kotlin.Unit.INSTANCE;
                    });
            return;
        }
        this.menu = new ChannelMenu(title, this.onDone, (mask & 16) == 0 && sidePanel, 4);
        if ((mask & 32) == 0 && builder != null) {
            builder.invoke(menu);
        }
        menu.show(activity);
    }
}
