/*
 * A single click listener with three behaviours selected by kind. The object in target must have
 * the type that the chosen branch casts it to, or the click throws ClassCastException.
 */
package app.ui.actions;

import android.app.Activity;
import android.view.View;

import app.dialogs.AccountDialog;
import app.dialogs.StepperDialog;
import app.playlists.PlaylistStore;
import app.text.StringDecoder;

public final class ClickActionListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickActionListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object target = this.target;
        // Kind 0 passes the clicked view to a pa.l_2 action. Kind 1 opens an AccountDialog on the
        // Activity for the account picked from PlaylistStore.getAccounts(true). Any other kind
        // works on a StepperDialog.
        switch (kind) {
            case 0:
                pa.l_2 action = (pa.l_2) target;
                int initialIndex = ProviderEditFragment.INITIAL_INDEX;
                StringDecoder.decode(-7148256112775515648L);
                action.b(view);
                return;
            case 1:
                Activity activity = (Activity) target;
                StringDecoder.decode(-7148263822241811968L);
                PlaylistStore store = PlaylistStore.instance;
                PlaylistStore.Account account = (PlaylistStore.Account) ga.l_2.c0(PlaylistStore.getAccounts(true));
                new AccountDialog(account, true, null, null, 12).show(activity);
                return;
            default:
                StepperDialog dialog = (StepperDialog) target;
                // The value is lowered by 10 before update() runs, and no lower bound is applied
                // here. For example, 5 becomes -5 at this line.
                dialog.value -= 10;
                dialog.update();
                return;
        }
    }
}
