package dialogs;

import android.app.Dialog;
import android.content.Context;

/** The app's plain full-window dialog; callers set its window and content. */
public class AppDialog extends Dialog {
    public AppDialog(Context context, int theme) {
        super(context, theme);
    }
}
