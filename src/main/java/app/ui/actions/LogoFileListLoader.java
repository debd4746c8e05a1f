/*
 * Builds and shows the logo-mapping menu for one channel from a list of files gathered elsewhere.
 * run() starts the menu with a remove item when a logo is already mapped. For channel names of
 * three or more characters, it then scores each file by how many of the name's parts pass the
 * check against its file name, and lists the scored files. After that it appends every file in the
 * given order. Scored items run LogoItemAction and plain items run LogoFileAction. A failure in
 * either stage is logged, and no menu is shown.
 */
package app.ui.actions;

import android.app.Activity;

import bg.varnalan.tv.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.palette.ChannelMenu;
import app.epg.ChannelPrefs;
import app.util.AppConstants;
import channel.Channel;
import studio.daldefen.ottnavigator.OttApp;

public final class LogoFileListLoader implements Runnable {
    public final ChannelPrefs config;
    public final Channel channel;
    /**
     * The same list is walked twice: once for scoring and once for the full listing.
     */
    public final List files;
    public final Activity activity;
    /**
     * run() never calls these three callbacks. They are forwarded unchanged into every item
     * action.
     */
    public final pa.a_2 onDone;
    public final pa.l_2 onSelect;
    public final pa.l_2 onError;

    public LogoFileListLoader(ChannelPrefs prefs, Channel channel, List list, Activity activity, pa.a_2 onDone, pa.l_2 onSelect, pa.l_2 onError) {
        this.config = prefs;
        this.channel = channel;
        this.files = list;
        this.activity = activity;
        this.onDone = onDone;
        this.onSelect = onSelect;
        this.onError = onError;
    }

    @Override
    public final void run() {
        ChannelMenu menu;
        int length;
        String lowerName;
        Exception e;
        // This first try covers the header, the remove item and the name. A failure here is logged
        // and returns before any file is looked at.
        try {
            OttApp ottApp = OttApp.instance;
            String string = OttApp.Companion.getContext().getString(R.string.ch_man_map_to_logo);
            Channel channel = this.channel;
            Activity activity = this.activity;
            pa.a_2 onDone = this.onDone;
            pa.l_2 onSelect = this.onSelect;
            pa.l_2 onError = this.onError;
            ChannelItemAction mapAction = new ChannelItemAction(activity, onDone, onSelect, onError, channel);
            menu = new ChannelMenu(string, mapAction, false, 4);
            // The remove item appears only when the prefs already hold a mapped logo.
            if (this.config.logo != null) {
                String string2 = OttApp.Companion.getContext().getString(R.string.remove);
                net.steamcrafted.materialiconlib.a_2.b_2 icon = net.steamcrafted.materialiconlib.a_2.b_2.c0;
                Channel channel2 = this.channel;
                Activity activity2 = this.activity;
                pa.a_2 onDone2 = this.onDone;
                pa.l_2 onSelect2 = this.onSelect;
                pa.l_2 onError2 = this.onError;
                ChannelMenu.addItem(menu, string2, null, null, false, false, null, icon, null, null, null, false, null, null, null, new RemoveLogoAction(activity2, onDone2, onSelect2, onError2, channel2), 32702);
            }
            String name = this.channel.name;
            // An empty name is kept as it is, and any other name is lower-cased with the default
            // locale. Its length decides below whether scoring runs.
            lowerName = (name.length() == 0 ? 1 : 0) == 0 ? name.toLowerCase(Locale.getDefault()) : name;
            length = lowerName.length();
        } catch (Exception e1) {
            e = e1;
            fa.d_2 handler = AppConstants.mainHandler;
            AppConstants.logError(null, e);
            return;
        }
        Iterable files = this.files;
        try {
            // Names shorter than 3 characters skip scoring. For example, "TV" goes straight to the
            // full list, while "Nova" gets parts from xa.p_2.H0(3, "nova").
            if (length >= 3) {
                ArrayList parts = xa.p_2.H0(3, lowerName);
                ArrayList arrayList = new ArrayList();
                Iterator it = files.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    // With no parts, no file can score, so every file maps to null and none is
                    // kept.
                    if (parts.isEmpty()) {
                        next = null;
                    } else {
                        Iterator it2 = parts.iterator();
                        int count = 0;
                        while (it2.hasNext()) {
                            String part = (String) it2.next();
                            // Each part that passes the check on the file name adds one to the
                            // count. The throw fires only if the count wraps below zero.
                            if (xa.n_2.b0(((File) next).getName(), part, true) && (count = count + 1) < 0) {
                                bb.a_2.M();
                                throw null;
                            }
                        }
                        // A file with at least one hit becomes a pair of the file and its count.
                        // For example, 2 hits out of 4 parts gives (file, 2), which is shown below
                        // as "2/4". A file with no hits is dropped.
                        next = count >= 1 ? new fa.b_2(next, Integer.valueOf(count)) : null;
                    }
                    if (next != null) {
                        arrayList.add(next);
                    }
                }
                if (!arrayList.isEmpty()) {
                    // best matches first, at most 20
                    Iterator it3 = ga.l_2.p0(ga.l_2.o0(arrayList, new ChannelNameComparator4<>()), 20).iterator();
                    while (it3.hasNext()) {
                        fa.b_2 match = (fa.b_2) it3.next();
                        File file = (File) match.i;
                        int intValue = ((Number) match.j).intValue();
                        String name = file.getName();
                        String score = intValue + "/" + parts.size();
                        boolean prefixMatch = xa.i_2.a0(lowerName, oa.b_2.Q(file), true);
                        Channel channel = this.channel;
                        Activity activity = this.activity;
                        pa.a_2 onDone = this.onDone;
                        pa.l_2 onSelect = this.onSelect;
                        pa.l_2 onError = this.onError;
                        ChannelMenu.addItem(menu, name, score, null, false, false, null, null, null, null, null, prefixMatch, null, null, null, new LogoItemAction(channel, file, activity, onDone, onSelect, onError), 30716);
                    }
                }
            }
            // Every file is listed again here regardless of score. A scored file therefore appears
            // twice: once with its score and LogoItemAction, and once plainly with LogoFileAction.
            Iterator it4 = files.iterator();
            while (it4.hasNext()) {
                File file = (File) it4.next();
                String name = file.getName();
                boolean prefixMatch = xa.i_2.a0(lowerName, oa.b_2.Q(file), true);
                Channel channel = this.channel;
                Activity activity = this.activity;
                pa.a_2 onDone = this.onDone;
                pa.l_2 onSelect = this.onSelect;
                pa.l_2 onError = this.onError;
                ChannelMenu.addItem(menu, name, null, null, false, false, null, null, null, null, null, prefixMatch, null, null, null, new LogoFileAction(channel, file, activity, onDone, onSelect, onError), 30718);
            }
            // The menu is shown only after both passes finish. An exception in either pass falls
            // through to the logging below, and no menu appears.
            menu.show(this.activity);
            return;
        } catch (Exception e2) {
            e = e2;
        }
        fa.d_2 handler = AppConstants.mainHandler;
        AppConstants.logError(null, e);
    }
}
