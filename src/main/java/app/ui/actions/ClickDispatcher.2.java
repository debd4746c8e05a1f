package app.ui.actions;

import android.view.View;

import dialogs.AppDialog;
import app.palette.DialogHolder;
import app.palette.ItemHolder;
import app.strings.StringDecoder;
import app.views.SidePanel;
import kotlin.jvm.functions.Function1;

/**
 * One click listener shared by several views. The kind decides how target is cast, so a mismatched
 * pair throws ClassCastException on click.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            case 0: {
                final Function1 callback = (Function1) this.target;
                int mode = OptionsFragment.mode;
                StringDecoder.decode(-7148255958156692992L);
                callback.invoke(view);
                break;
            }
            case 1: {
                final BrowseFragment browseFragment = (BrowseFragment) this.target;
                int mode = BrowseFragment.mode;
                browseFragment.navigateUp();
                break;
            }
            case 2: {
                ((AppDialog) this.target).dismiss();
                break;
            }
            case 3: {
                ((ItemHolder) this.target).adapter.fragment.getController().show(true);
                break;
            }
            case 4: {
                ((DialogHolder) this.target).getDialog().dismiss();
                break;
            }
            // Every kind outside 0 to 4 treats target as a SidePanel.
            default: {
                ((SidePanel) this.target).hide();
                break;
            }
        }
    }
}
