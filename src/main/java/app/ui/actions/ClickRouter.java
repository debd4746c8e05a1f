/*
 * Dispatches one OnClickListener type to five behaviours, chosen by the kind fixed at
 * construction. target is cast to the type that kind expects, so a mismatched kind and target pair
 * throws ClassCastException on the first click, not when the listener is built.
 */
package app.ui.actions;

import android.view.View;

import app.displaymode.DisplayModes;
import app.palette.ItemHolder;
import app.palette.TextFieldHolder;
import app.settings.DisplayOption;
import app.text.StringDecoder;
import app.views.ClickTarget;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import studio.daldefen.ottnavigator.ui.views.StackedIconView;
import xa.p_2;

/** Click listener shared by several views; {@code kind} selects what to do with {@code target}. */
public final class ClickRouter implements android.view.View.OnClickListener {
    /**
     * Values 0 to 3 have their own cases. Any other value falls to default and treats target as a
     * ClickTarget.
     */
    public final int kind;
    public final Object target;
    public ClickRouter(int kind, Object target) { this.kind = kind; this.target = target; }
    @Override
    public final void onClick(android.view.View it) {
        switch (kind) {
            // Kind 0 passes the clicked view to a Function1.
            case 0: { Function1 h = (Function1) target; int index = ProviderEditFragment.INITIAL_INDEX; StringDecoder.decode(-7148255983926496768L); h.invoke(it); break; }
            // Kind 1 runs a Function0 and ignores the view.
            case 1: { Function0 act = (Function0) target; int SIZE_SMALL = StackedIconView.SIZE_SMALL; act.invoke(); break; }
            // Kind 2 acts only on a field that has text. It sets the result of p_2.L0 for length
            // minus one, then calls onTextChanged(false). An empty field is left untouched, so
            // length minus one never reaches -1 and no change is reported.
            case 2: { TextFieldHolder holder = (TextFieldHolder) target; CharSequence text = holder.textView.getText(); boolean notEmpty = text.length() > 0; if (notEmpty) { holder.textView.setText(p_2.L0(text.length() - 1, text)); holder.onTextChanged(false); } break; }
            // Kind 3 applies DisplayOption.CURRENT to the root reached through the item's owner
            // and parent.
            case 3: { DisplayModes.apply(((ItemHolder) target).owner.parent.getRoot(), DisplayOption.CURRENT); break; }
            default: ((ClickTarget) target).onClicked(); break;
        }
    }
}
