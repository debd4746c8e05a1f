/*
 * Click listener that switches on the id chosen at construction and acts on one target. Id 0
 * passes the view to a pa.l_2 callback, 1 dismisses a ChannelMenu, 2 decrements a RefreshCounter
 * and refreshes it, and any other id unchecks a ToggleOption.
 */
package app.ui.actions;

import android.view.View;
import app.palette.ChannelMenu;
import palette.RefreshCounter;
import palette.ToggleOption;

public final class DispatchClickListener implements android.view.View.OnClickListener {
    public final int id;
    public final Object target;

    @Override
    public final void onClick(android.view.View view) {
        int id = this.id;
        Object target = this.target;
        // target must have the type that belongs to the id, or the cast throws ClassCastException.
        switch(id) {
            case 0:
                {
                    pa.l_2 callback = (pa.l_2) target;
                    int mode = ProviderEditFragment.MODE;
                    u9.a_2.a(-7148256087005711872L);
                    callback.b(view);
                    return;
                }
            case 1:
                ((ChannelMenu) target).dismiss();
                return;
            case 2:
                {
                    RefreshCounter counter = (RefreshCounter) target;
                    // The count is lowered before refresh, so refresh sees the new value. For
                    // example, 3 becomes 2 and then refresh runs. Nothing here keeps the count at
                    // zero or above.
                    counter.count--;
                    counter.refresh();
                    return;
                }
            default:
                ((ToggleOption) target).setChecked(false);
                return;
        }
    }

    public DispatchClickListener(int id, Object target) {
        this.id = id;
        this.target = target;
    }
}
