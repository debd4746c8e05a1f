/*
 * Turns a pick into a background StreamImportTask. The copy goes into one fixed cache file, and
 * the callback is posted with that file.
 */
package app.ui.actions;

import android.content.Context;
import android.net.Uri;
import app.common.AppConstants;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import kotlin.jvm.functions.Function1;

/** Import screen: copies the chosen file or content into the app's cache and hands the copy on. */
public class ChannelLoader extends ItemListController {
    public final Function1<? super File, ?> onImported;
    public final File target;

    public ChannelLoader(Context context, Function1<? super File, ?> onImported) {
        super(context);
        this.onImported = onImported;
        // Every import writes the same cache file, and FileOutputStream truncates it, so a later
        // import replaces the earlier copy.
        this.target = new File(context.getCacheDir(), "import.tmp");
    }

    @Override
    protected void pick(String name, Uri uri, File file) {
        AppConstants.runInBackground(new StreamImportTask(uri, this, file, name));
    }

    public static void importStream(ChannelLoader loader, InputStream in) throws IOException {
        // Try-with-resources closes the output even when a read or write throws; the input stream
        // is left to the caller.
        try (OutputStream out = new FileOutputStream(loader.target)) {
            byte[] buffer = new byte[8192];
            int n;
            // The loop ends when read returns 0 or -1 (end of stream).
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
    }

    public static void finishImport(ChannelLoader loader, String name) {
        // The callback goes through AppConstants.post rather than being called on the copying
        // thread.
        AppConstants.post(() -> loader.onImported.invoke(loader.target));
    }
}
