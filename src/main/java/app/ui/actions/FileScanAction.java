/*
 * Lists the files in the configured files directory, sorted by FileNameComparator, and posts one
 * follow-up runnable to AppConstants.mainHandler. That runnable is FileListRunnable with the list
 * when files are found, or RunEditorTask after a nothing-found message when none are. The
 * activity, channel and three callbacks go unchanged into whichever runnable is posted.
 * PostScanAction builds this object and passes it to AppState.runInBackground.
 */
package app.ui.actions;

import android.app.Activity;

import bg.varnalan.tv.R;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import ga.CollectionUtils;
import ga.Empty;
import app.epg.ChannelPrefs;
import kc.AppConstants;
import pa.Function0;
import pa.Function1;
import qa.Lambda;
import app.palette.ChannelMenu;
import app.settings.Preferences;
import channel.Channel;
import app.core.DialogHelper;
import studio.daldefen.ottnavigator.OttApp;

public final class FileScanAction extends Lambda implements Function0 {
    public final Activity activity;
    public final Channel channel;
    public final Function0<Unit> onDone;
    public final Function1<Channel, Unit> onChannel;
    public final Function1<ChannelMenu, Unit> onError;
    public final ChannelPrefs loader;

    public FileScanAction(Activity activity, Channel channel, Function0<Unit> function0, Function1<? super Channel, Unit> function1, Function1<? super ChannelMenu, Unit> function12, ChannelPrefs channelPrefs) {
        super(0);
        this.activity = activity;
        this.channel = channel;
        this.onDone = function0;
        this.onChannel = (Function1<Channel, Unit>) function1;
        this.onError = (Function1<ChannelMenu, Unit>) function12;
        this.loader = channelPrefs;
    }

    @Override
    public final Object invoke() {
        String r = Preferences.filesDirectory.getPath(true);
        // A null path ends invoke with no message and nothing posted.
        if (r != null) {
            File[] listFiles = new File(r).listFiles();
            List list;
            // File.listFiles returns null when the path is not a readable directory, and that case
            // is handled like an empty directory.
            if (listFiles != null) {
                FileNameComparator comparator = new FileNameComparator<>();
                if (!(listFiles.length == 0)) {
                    // The sort works on a copy of the array, and an array with one element skips
                    // sorting.
                    listFiles = Arrays.copyOf(listFiles, listFiles.length);
                    if (listFiles.length > 1) {
                        Arrays.sort(listFiles, comparator);
                    }
                }
                list = CollectionUtils.toList(Arrays.asList(listFiles));
            } else {
                list = Empty.INSTANCE;
            }
            // An empty result shows the nothing-found message, then still posts RunEditorTask so
            // the flow continues with the same callbacks.
            if (list.isEmpty()) {
                DialogHelper.showMessage(this.activity, OttApp.AppServices.context().getString(R.string.error_search_nothing_found), null);
                RunEditorTask runnable = new RunEditorTask(this.channel, this.activity, this.onDone, this.onChannel, this.onError);
                // A delay of -1 fails the positive check, so the runnable is posted at once rather
                // than with postDelayed.
                long delay = -1L;
                if (delay <= 0L) {
                    AppConstants.mainHandler.getValue().post(runnable);
                } else {
                    AppConstants.mainHandler.getValue().postDelayed(runnable, delay);
                }
            } else {
                // Only FileListRunnable receives the prefs and the file list. RunEditorTask above
                // gets neither.
                FileListRunnable runnable = new FileListRunnable(this.loader, this.channel, list, this.activity, this.onDone, this.onChannel, this.onError);
                long delay = -1L;
                if (delay <= 0L) {
                    AppConstants.mainHandler.getValue().post(runnable);
                } else {
                    AppConstants.mainHandler.getValue().postDelayed(runnable, delay);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
