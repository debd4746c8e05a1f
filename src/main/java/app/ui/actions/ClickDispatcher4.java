/*
 * A single click listener whose behaviour is chosen by the kind given to the constructor, with the
 * target cast to what that kind expects. Kind 0 forwards the clicked view to a callback. Kind 1
 * opens a PlayerMenu for a PlayerActivity's player state. Kind 2 confirms an OptionPicker choice.
 * Any other kind just dismisses the target.
 */
package app.ui.actions;

import android.app.Activity;
import android.view.View;

import app.palette.OptionPicker;
import app.palette.PlayerMenu;
import kotlin.jvm.functions.Function1;
import studio.daldefen.ottnavigator.PlayerActivity;
import u9.StringDecoder;
import vd.Dismissable;

public final class ClickDispatcher4 implements View.OnClickListener {

    /**
     * The runtime type must match the kind, or the cast in onClick throws ClassCastException.
     */
    public final Object target;
    public final int kind;

    public ClickDispatcher4(int i10, Object obj) {
        this.kind = i10;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                Function1 this$0 = (Function1) target;
                int i10 = ProviderEditFragment.$r8$clinit;
                StringDecoder.decode(-7148255880847281664L);
                this$0.invoke(view);
                return;
            case 1:
                Activity activity = (Activity) target;
                new PlayerMenu(((PlayerActivity) activity).getPlayerState()).show(null);
                return;
            case 2:
                OptionPicker this$02 = (OptionPicker) target;
                // The listener fires only when the pending index differs from the selection's
                // position. For example, selected at position 2 with selectedIndex 2 skips the
                // callback but still dismisses. If selected is absent, indexOf gives -1, so any
                // index counts as a change.
                if (this$02.selectedIndex != this$02.options.indexOf(this$02.selected)) {
                    Integer num = this$02.selectedIndex;
                    this$02.listener.onSelected(num);
                }
                this$02.dismiss();
                return;
            default:
                Dismissable dialog = (Dismissable) target;
                dialog.dismiss();
                return;
        }
    }
}
