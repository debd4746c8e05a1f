/*
 * Closes the clicked dialog by calling dismiss on it, whichever button was pressed, since which is
 * ignored.
 */
package app.core;

import android.content.DialogInterface;

public final class DismissDialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
