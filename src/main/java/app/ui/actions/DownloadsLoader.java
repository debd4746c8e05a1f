package app.ui.actions;

import android.content.Context;
import java.io.File;
import kotlin.jvm.functions.Function1;

/** The import screen fed from the system Downloads collection. */
public class DownloadsLoader extends ChannelLoader {
    public DownloadsLoader(Context context, Function1<? super File, ?> onImported) {
        super(context, onImported);
    }
}
