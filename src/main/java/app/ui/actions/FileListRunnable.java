package app.ui.actions;

import android.app.Activity;

import java.io.File;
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
        ChannelMenu menu = new ChannelMenu(channel.name, null, false, 6);
        for (File file : files) {
            boolean current = prefs != null && file.getName().equals(prefs.timeshift);
            ChannelMenu.addItem(menu, file.getName(), null, null, false, false, null, null, null, null, null, current,
                    null, null, null, new OpenFileAction(channel, file, activity, onDone, onChannel, onMenu), 30718);
        }
        menu.show(activity);
    }
}
