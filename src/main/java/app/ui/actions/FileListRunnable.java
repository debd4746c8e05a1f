/*
 * Builds and shows a menu of candidate files for one channel. It uses the channel's prefs, a file
 * list and three callbacks, and passes those callbacks on to each entry's action. The menu has up
 * to three sections in this order: a remove entry, the closest name matches, then the whole list.
 * A matched file can therefore appear twice.
 */
package app.ui.actions;

import android.app.Activity;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;
import java.util.List;

import app.epg.ChannelPrefs;
import app.palette.ChannelMenu;
import channel.Channel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Lists the files to open the channel from; the one the channel last used is marked. */
public final class FileListRunnable implements Runnable {
    public final ChannelPrefs prefs;
    public final Channel channel;
    public final List<File> files;
    public final Activity activity;
    public final Function0 onDone;
    public final Function1 onChannel;
    public final Function1 onMenu;

    public FileListRunnable(ChannelPrefs prefs, Channel channel, List<File> files, Activity activity, Function0 onDone,
            Function1 onChannel, Function1 onMenu) {
        this.prefs = prefs;
        this.channel = channel;
        this.files = files;
        this.activity = activity;
        this.onDone = onDone;
        this.onChannel = onChannel;
        this.onMenu = onMenu;
    }

    @Override
    public void run() {
        // As in the logo list (LogoFileListLoader): back reopens the channel's menu, and a chosen file can be removed.
        ChannelMenu menu = new ChannelMenu(channel.name, new RunEditorAction(activity, pa.a_2.of(onDone), pa.l_2.of(onChannel), pa.l_2.of(onMenu), channel), false, 4);
        // The remove entry appears only when prefs exist and prefs.timeshift is set; its
        // OpenItemAction receives the raw callbacks rather than wrapped ones.
        if (prefs != null && prefs.timeshift != null) {
            ChannelMenu.addItem(menu, activity.getString(bg.varnalan.tv.R.string.remove), null, null, false, false, null, net.steamcrafted.materialiconlib.a_2.b_2.c0, null, null, null, false,
                    null, null, null, new OpenItemAction(activity, onDone, onChannel, onMenu, channel), 32702);
        }
        // As in the logo list: first the files that hold most three-letter parts of the channel's
        // name (at most 20, with matched/all parts), then every file.
        String lowerName = channel.name.toLowerCase(Locale.getDefault());
        // A name shorter than three characters yields no parts, so every count stays 0 and the
        // match section stays empty.
        List<String> parts = lowerName.length() >= 3 ? xa.p_2.H0(3, lowerName) : new ArrayList<>();
        List<fa.b_2> matches = new ArrayList<>();
        for (File file : files) {
            int count = 0;
            for (String part : parts) {
                // Each part found in the file name adds one. For example, a file that matches 2 of
                // 4 parts gets count 2.
                count += xa.n_2.b0(file.getName(), part, true) ? 1 : 0;
            }
            // Files that share no part are left out of the match section but still appear in the
            // full list below.
            if (count >= 1) {
                matches.add(new fa.b_2(file, count));
            }
        }
        matches.sort(new ChannelNameComparator4<>());
        // Math.min keeps subList in range when there are fewer than 20 matches. For example, 7
        // matches give 7 entries and 30 matches give 20.
        for (fa.b_2 match : matches.subList(0, Math.min(20, matches.size()))) {
            File file = (File) match.i;
            // The second label shows the stored count over the total number of parts, for example
            // "2/4".
            ChannelMenu.addItem(menu, file.getName(), match.j + "/" + parts.size(), null, false, false, null, null, null, null, null, false,
                    null, null, null, new ImportFileAction(channel, file, activity, onDone, onChannel, onMenu), 30716);
        }
        for (File file : files) {
            // Only the file whose name equals prefs.timeshift is marked; when prefs is null, no
            // entry is marked.
            boolean current = prefs != null && file.getName().equals(prefs.timeshift);
            ChannelMenu.addItem(menu, file.getName(), null, null, false, false, null, null, null, null, null, current,
                    null, null, null, new OpenFileAction(channel, file, activity, onDone, onChannel, onMenu), 30718);
        }
        // The menu is shown only after every section has been added.
        menu.show(activity);
    }
}
