/*
 * Lists the hidden channel groups in the channel manager. k builds a title from the categories and
 * hidden strings. It keeps the groups from ChannelLoader.getGroups whose source-info hidden flag
 * passes the c0_2.b check against Boolean.TRUE. It then sorts them with NameComparator2 and passes
 * the title and the list to ChannelManagerDialog.show2.
 */
package app.ui.actions;

import android.app.Activity;
import bg.varnalan.tv.R;
import channel.ChannelGroup;
import app.epg.AppState;
import app.epg.ChannelLoader;
import java.util.ArrayList;
import java.util.List;
import studio.daldefen.ottnavigator.OttApp;

public final class ShowHiddenCategoriesAction extends qa.h_2 implements pa.a_2 {
    public final ChannelManagerDialog owner;
    public final Activity activity;

    @Override
    public final Object k() {
        OttApp app = OttApp.instance;
        String s_cfg = OttApp.AppServices.get().getString(R.string.cfg_channel_manager_categories);
        // The two strings are joined with a slash, giving a title of the form categories/hidden.
        String hiddenTitle = s_cfg + "/" + OttApp.AppServices.get().getString(R.string.ch_manage_status_hidden);
        // The loop builds a new list, so the collection getGroups returns is never changed.
        Iterable groups = ChannelLoader.getGroups(AppState.channelLoader, false, true, false, 5);
        List hiddenGroups = new ArrayList();
        for (Object next : groups) {
            if (androidx.lifecycle.c0_2.b(((ChannelGroup) next).getSourceInfo().hidden, Boolean.TRUE)) {
                hiddenGroups.add(next);
            }
        }
        List sorted = ga.l_2.o0(hiddenGroups, new NameComparator2<>(this.owner));
        ChannelManagerDialog.show2(this.owner, this.activity, hiddenTitle, sorted);
        return kotlin.Unit.INSTANCE;
    }

    public ShowHiddenCategoriesAction(Activity activity, ChannelManagerDialog owner) {
        super(0);
        this.owner = owner;
        this.activity = activity;
    }
}
