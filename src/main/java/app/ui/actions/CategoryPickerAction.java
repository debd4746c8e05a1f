/*
 * Builds the folded category list for the channel manager. It loads channel groups, keeps those
 * whose source info carries an icon, runs them through ga.l_2.o0 with a name comparator bound to
 * the manager, and hands the result with a title to ChannelManagerDialog.show2.
 */
package app.ui.actions;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import app.epg.AppState;
import app.epg.ChannelLoader;
import app.res.StringBuilderUtils;
import bg.varnalan.tv.R;
import channel.ChannelGroup;

public final class CategoryPickerAction extends qa.h_2 implements pa.a_2 {
    public final ChannelManagerDialog manager;
    public final Activity activity;

    public CategoryPickerAction(Activity a, ChannelManagerDialog cmd) {
        super(0);
        this.manager = cmd;
        this.activity = a;
    }

    @Override
    public final Object k() {
        String ttl = StringBuilderUtils.getString(R.string.cfg_channel_manager_categories, "/folded");
        Iterable orig = ChannelLoader.load(AppState.appContext, false, true, false, 5);
        ArrayList fld = new ArrayList();
        for (Object o : orig) {
            ChannelGroup g = (ChannelGroup) o;
            // A group whose source info has a null icon is left out of the dialog.
            boolean fld2 = g.getSourceInfo().icon != null;
            if (fld2) {
                fld.add(o);
            }
        }
        ChannelManagerDialog mgr = this.manager;
        List sorted = ga.l_2.o0(fld, new CaseInsensitiveNameComparator<>(mgr));
        ChannelManagerDialog.show2(mgr, this.activity, ttl, sorted);
        return kotlin.Unit.INSTANCE;
    }
}
