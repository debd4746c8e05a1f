/*
 * Imports channel data from a content URI when one is given, or otherwise from the file. It feeds
 * the stream to ChannelLoader.importStream, closes the stream, and then calls finishImport with
 * the file name. If the content resolver returns a null stream, the import is skipped but
 * finishImport still runs. If importing throws, the stream is closed with that throwable,
 * finishImport is skipped, and the throwable is rethrown unchecked.
 */
package app.ui.actions;

import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

import app.io.ParseUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StreamImportTask extends Lambda implements Function0 {
    public final Uri uri;
    public final ChannelLoader owner;
    public final File file;
    public final String fileName;

    public StreamImportTask(Uri uri, ChannelLoader channelLoader, File file, String str) {
        super(0);
        this.uri = uri;
        this.owner = channelLoader;
        this.file = file;
        this.fileName = str;
    }

    @Override
    public final Object invoke() {
        try {
            ChannelLoader channelLoader = owner;
            Uri uri = this.uri;
            InputStream inputStream;
            if (uri != null) {
                // The URI takes priority, so file is read only when uri is null.
                inputStream = channelLoader.context.getContentResolver().openInputStream(uri);
            } else {
                inputStream = new FileInputStream(file);
            }
            if (inputStream != null) {
                try {
                    ChannelLoader.importStream(channelLoader, inputStream);
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        // The stream is closed even on failure, and the original throwable is
                        // passed along so closeQuietly can take it into account.
                        ParseUtils.closeQuietly(inputStream, th);
                    }
                }
                // On the success path the stream is closed with no pending throwable.
                ParseUtils.closeQuietly(inputStream, null);
            }
            ChannelLoader.finishImport(channelLoader, fileName);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Checked exceptions such as FileNotFoundException leave invoke unchanged, because
            // Function0.invoke declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
