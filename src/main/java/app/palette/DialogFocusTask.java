package app.palette;

import android.app.Dialog;
import android.view.View;

import bg.varnalan.tv.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Posted after the letter search is shown: focus goes to its letter grid for key navigation. */
public final class DialogFocusTask implements Function0<Unit> {
    public final Dialog dialog;

    public DialogFocusTask(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public Unit invoke() {
        View grid = dialog.findViewById(R.id.block_buttons);
        if (grid != null) {
            grid.requestFocus();
        }
        return Unit.INSTANCE;
    }
}
