/*
 * Click listener that finishes the activity returned by fragment.j(), leaving the edit screen
 * without applying anything.
 */
package app.ui.actions;

import android.app.Activity;
import android.view.View;

/** The return button: closes the edit screen without saving. */
public final class ReturnClickListener implements View.OnClickListener {
    public final int kind;
    public final ProviderEditFragment fragment;

    public ReturnClickListener(int kind, ProviderEditFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = fragment.j();
        // When j() gives null, the click does nothing.
        if (activity != null) {
            activity.finish();
        }
    }
}
