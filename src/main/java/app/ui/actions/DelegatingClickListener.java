/*
 * Click listener whose id picks the action. With id 0 the clicked view goes to a pa.l_2 callback
 * held as target. Any other id selects the "dirs" option, with the flag true, on a CategoryDialog.
 */
package app.ui.actions;

import android.view.View;
import palette.CategoryDialog;

public final class DelegatingClickListener implements android.view.View.OnClickListener {
    public final int id;
    public final Object target;

    @Override
    public final void onClick(android.view.View view) {
        int id = this.id;
        Object target = this.target;
        switch(id) {
            case 0:
                {
                    pa.l_2 callback = (pa.l_2) target;
                    int mode = ProviderEditFragment.MODE;
                    u9.a_2.a(-7148256035466104320L);
                    callback.b(view);
                    return;
                }
            default:
                ((CategoryDialog) target).selectOption("dirs", true);
                return;
        }
    }

    /**
     * Takes id first and then target, unlike ClickListener, which takes target first.
     */
    public DelegatingClickListener(int id, Object target) {
        this.id = id;
        this.target = target;
    }
}
