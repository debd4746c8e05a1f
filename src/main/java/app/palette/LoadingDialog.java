package app.palette;

import android.content.Context;

/** The waiting dialog shown while settings work runs (see ChannelDialog). */
public class LoadingDialog extends ChannelDialog {
    public LoadingDialog(Context context) {
        super(context);
    }
}
