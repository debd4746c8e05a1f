/*
 * Job that queries the MediaStore Downloads collection and turns each result row into a triple of
 * display name, per-item content URI and null. It then dismisses the given ChannelDialog and posts
 * a ShowDownloadsRunnable carrying the list to the main handler. The projection, selection and
 * sort order all come from StringDecoder.
 */
package app.ui.actions;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import app.palette.ChannelDialog;
import app.runtime.AppConstants;
import app.strings.StringDecoder;
import fa.Lazy;
import fa.Triple;
import kotlin.Unit;
import pa.Function0;
import qa.Lambda;

import java.util.ArrayList;

public final class LoadDownloadsTask extends Lambda implements Function0 {
    public final DownloadsLoader host;
    public final ChannelDialog onLoaded;

    public LoadDownloadsTask(DownloadsLoader downloadsLoader, ChannelDialog channelDialog) {
        super(0);
        this.host = downloadsLoader;
        this.onLoaded = channelDialog;
    }

    @Override
    public final Object invoke() {
        ArrayList list = new ArrayList();
        String[] projection = {StringDecoder.decode(-7148237562811764224L), StringDecoder.decode(-7148237579991633408L)};
        DownloadsLoader host = this.host;
        // A null cursor skips the loop. The dialog is still dismissed and the runnable receives an
        // empty list.
        Cursor cursor = host.context.getContentResolver().query(MediaStore.Downloads.EXTERNAL_CONTENT_URI, projection, StringDecoder.decode(-7148237640121175552L), new String[0], StringDecoder.decode(-7148237644416142848L));
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(cursor.getColumnIndexOrThrow(StringDecoder.decode(-7148237648711110144L)));
                    String name = cursor.getString(cursor.getColumnIndexOrThrow(StringDecoder.decode(-7148237700250717696L)));
                    // The row id is appended to the Downloads collection URI to form the URI
                    // stored in the triple.
                    Uri uri = ContentUris.withAppendedId(MediaStore.Downloads.EXTERNAL_CONTENT_URI, id);
                    StringDecoder.decode(-7148237760380259840L);
                    list.add(new Triple(name, uri, null));
                }
                Unit unit = Unit.INSTANCE;
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    a0.t0_2.h(cursor, th);
                }
            }
            a0.t0_2.h(cursor, null);
        }
        this.onLoaded.dismiss();
        // Hand the collected downloads over to the main thread
        Lazy lazy2 = AppConstants.mainHandler;
        // The delay is fixed at -1, so the post branch always runs and the runnable is queued
        // without delay. postDelayed applies only to positive values.
        Number delay = -1L;
        long longValue = delay.longValue();
        ShowDownloadsRunnable runnable = new ShowDownloadsRunnable(host, list);
        if (longValue <= 0) {
            AppConstants.mainHandler.getValue().post(runnable);
        } else {
            AppConstants.mainHandler.getValue().postDelayed(runnable, longValue);
        }
        return Unit.INSTANCE;
    }
}
