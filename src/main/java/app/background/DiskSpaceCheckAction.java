/*
 * Checks free storage for the app's files directory and, when space is short, warns the user and
 * empties the image disk caches. On Android R and later it asks StorageManager how many whole
 * mebibytes can be allocated. It reserves them when the figure is between 100 and 500 and
 * schedules LowStorageTask below 100. Earlier versions compare StatFs free space with 100 MiB. Any
 * exception is reported and leaves ok as it was at that point.
 */
package app.background;

import android.content.Context;
import android.os.Build;
import android.os.StatFs;
import android.os.storage.StorageManager;

import java.util.UUID;

import app.core.DialogHelper;

public final class DiskSpaceCheckAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final studio.daldefen.ottnavigator.OttApp app;

    public DiskSpaceCheckAction(studio.daldefen.ottnavigator.OttApp ottApp) {
        super(0);
        this.app = ottApp;
    }

    @Override
    public final Object invoke() {
        Context ctx = this.app.getApplicationContext();
        boolean ok = true;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                StorageManager sm = this.app.getSystemService(StorageManager.class);
                // A null service skips the check and leaves ok true.
                if (sm != null) {
                    UUID deviceUuid = sm.getUuidForPath(ctx.getFilesDir());
                    // Integer division truncates to whole MiB: 262,143,999 bytes give 249.
                    long allocatable = sm.getAllocatableBytes(deviceUuid) / 1048576;
                    // Above 500 MiB nothing is reserved and ok stays true.
                    if (allocatable <= 500) {
                        if (allocatable >= 100) {
                            // Example: 250 MiB allocatable reserves 250 × 1048576 = 262,144,000
                            // bytes; if this call throws, the catch runs with ok still true.
                            sm.allocateBytes(deviceUuid, allocatable * 1048576);
                        } else {
                            // Less than 100 MB can be allocated: schedule the low storage task.
                            long delay = com.google.android.gms.internal.cast.e0_2.m(1);
                            tools.LowStorageTask task = new tools.LowStorageTask(this.app);
                            if (delay <= 0L) {
                                tools.AppConstants.handler.getValue().post(task);
                            } else {
                                tools.AppConstants.handler.getValue().postDelayed(task, delay);
                            }
                            ok = false;
                        }
                    }
                }
            } else {
                StatFs stat = new StatFs(this.app.getFilesDir().getAbsolutePath());
                // The test is strictly greater, so exactly 100 MiB counts as full here, while the
                // R branch treats 100 as enough.
                ok = (stat.getAvailableBytes() / 1048576) > 100;
            }
        } catch (Exception e) {
            tools.AppConstants.reportError(null, e);
        }
        // ImagePipelineInitializer, handed to AppConstants.execute, clears both image disk caches
        // once the message is shown.
        if (!ok) {
            studio.daldefen.ottnavigator.OttApp app2 = studio.daldefen.ottnavigator.OttApp.current;
            String err = studio.daldefen.ottnavigator.OttApp.AppServices.instance().getString(bg.varnalan.tv.R.string.disk_is_full);
            strings.StringDecoder.decode(-7148192229431954944L);
            DialogHelper.showMessage(null, err, null);
            tools.AppConstants.execute(ImagePipelineInitializer.INSTANCE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
