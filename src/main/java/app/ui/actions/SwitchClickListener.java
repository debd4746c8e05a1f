/*
 * One click listener class for five kinds of target, chosen by $switch_field with the target in
 * $this_apply. Case 0 invokes a Function1 with the clicked view, case 1 shows a PlayerMenu for the
 * player of a PlayerActivity, case 2 dismisses a Dialog, case 3 refreshes a Refreshable, and any
 * other value calls handle on a MenuHandler.
 */
package app.ui.actions;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import app.palette.PlayerMenu;
import app.palette.Refreshable;
import app.util.StringDecoder;
import app.widgets.MenuHandler;
import kotlin.jvm.functions.Function1;
import studio.daldefen.ottnavigator.PlayerActivity;

public final class SwitchClickListener implements View.OnClickListener {
    public final int $switch_field;
    public final Object $this_apply;

    public SwitchClickListener(int i, Object obj) {
        this.$switch_field = i;
        this.$this_apply = obj;
    }

    /**
     * The target is cast on each click, so a field and target that do not match fail with
     * ClassCastException only then, not in the constructor.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.$switch_field) {
            case 0:
                Function1 listener$lambda$20$lambda$2 = (Function1) this.$this_apply;
                int i = ProviderEditFragment.INITIAL_INDEX;
                StringDecoder.decode(-7148255855077477888L);
                listener$lambda$20$lambda$2.invoke(view);
                break;
            case 1:
                Activity $this$onClickListener_u24lambda_u241 = (Activity) this.$this_apply;
                new PlayerMenu(((PlayerActivity) $this$onClickListener_u24lambda_u241).getPlayer()).show(null);
                break;
            case 2:
                ((Dialog) this.$this_apply).dismiss();
                break;
            case 3:
                ((Refreshable) this.$this_apply).refresh();
                break;
            default:
                MenuHandler $this$menuClick_u24lambda_u2419_u24handler_u2416 = (MenuHandler) this.$this_apply;
                $this$menuClick_u24lambda_u2419_u24handler_u2416.handle();
                break;
        }
    }
}
