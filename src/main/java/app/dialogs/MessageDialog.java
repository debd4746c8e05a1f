/*
 * Holds a title, a message and a selectable flag, and show builds and displays an AlertDialog
 * whose single OK button only dismisses it, then returns the dialog.
 */
package app.dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.TextView;

/**
 * A titled message with an OK button. A selectable message can be marked and copied.
 */
public final class MessageDialog {
    public final CharSequence title;
    public final CharSequence message;
    public final boolean selectable;

    public MessageDialog(CharSequence title, CharSequence message, boolean selectable) {
        this.title = title;
        this.message = message;
        this.selectable = selectable;
    }

    public AlertDialog show(Activity activity) {
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
        // Looked up after show(), because the message view exists only once the dialog is shown;
        // the null check covers a layout without that view.
        TextView text = dialog.findViewById(android.R.id.message);
        if (text != null) {
            text.setTextIsSelectable(selectable);
        }
        return dialog;
    }
}
