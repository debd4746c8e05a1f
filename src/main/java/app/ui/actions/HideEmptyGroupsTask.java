/*
 * Un-hides channel groups. With no selected ids, every loaded group is taken. With ids, only
 * groups holding at least one channel whose number passes the check against those ids are taken.
 * Each taken group whose hidden check passes gets hidden set to FALSE, and the shared cache is
 * saved. Finally a ChannelGroupTarget is constructed from the stored target's owner and mode, with
 * true.
 */
package app.ui.actions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.epg.AppState;
import app.epg.CategoryPrefs;
import app.epg.ChannelLoader;
import channel.Channel;
import channel.ChannelGroup;

public final class HideEmptyGroupsTask extends qa.h_2 implements pa.a_2 {
    public final ChannelGroupTarget target;
    public final fa.a_2<int[]> selectedIds;

    public HideEmptyGroupsTask(ChannelGroupTarget target, fa.d_2 ids) {
        super(0);
        this.target = target;
        this.selectedIds = ids;
    }

    @Override
    public final Object k() {
        Iterable iterable = ChannelLoader.getGroups(AppState.channels, false, true, false, 5);
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            ChannelGroup group = (ChannelGroup) obj;
            fa.a_2<int[]> ids = this.selectedIds;
            boolean keep = true;
            // An empty id array keeps every group. For example, ids {} takes all groups, while ids
            // {5} takes only groups that have a channel matching 5.
            if ((ids.getValue().length == 0 ? 1 : 0) == 0) {
                List list = ChannelLoader.getChannels(AppState.channels, group, false, true, false, false, 58);
                boolean hasSelected = false;
                // The scan stops at the first matching channel. An empty group has no channel to
                // match, so it is dropped whenever ids are given.
                if (!list.isEmpty()) {
                    Iterator it = list.iterator();
                    while (true) {
                        if (it.hasNext()) {
                            if (ga.e.m(ids.getValue(), ((Channel) it.next()).number)) {
                                hasSelected = true;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                }
                if (!hasSelected) {
                    keep = false;
                }
            }
            if (keep) {
                arrayList.add(obj);
            }
        }
        // The prefs are collected first, so the loop below works on each group's CategoryPrefs
        // object.
        ArrayList arrayList2 = new ArrayList(ga.g_2.Q(arrayList));
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            arrayList2.add(((ChannelGroup) it2.next()).getPrefs());
        }
        Iterator it3 = arrayList2.iterator();
        while (it3.hasNext()) {
            CategoryPrefs prefs = (CategoryPrefs) it3.next();
            if (androidx.lifecycle.c0_2.b(prefs.hidden, Boolean.TRUE)) {
                prefs.hidden = Boolean.FALSE;
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                // Saved inside the loop, once per group that changed. Groups that are already
                // visible cause no save.
                AppState.cache.save();
            }
        }
        ChannelGroupTarget target;
        new ChannelGroupTarget((target = this.target).owner, null, null, target.mode, true, null, 32);
        return kotlin.Unit.INSTANCE;
    }
}
