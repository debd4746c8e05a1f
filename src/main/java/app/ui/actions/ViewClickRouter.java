/*
 * Uses the same kind-switch pattern as ClickRouter, with four behaviours. It forwards the view to
 * a Function1, clears a text field, selects the "future" schedule tab, or shows a MenuDialog.
 * target is cast per kind, so a mismatched pair throws ClassCastException on click.
 */
package app.ui.actions;

import android.view.View;

import app.palette.DialogBase;
import app.palette.MenuDialog;
import app.palette.ScheduleTabs;
import app.palette.TextFieldHolder;
import app.text.StringDecoder;
import kotlin.jvm.functions.Function1;

/** Click listener shared by several views; {@code kind} selects what to do with {@code target}. */
public final class ViewClickRouter implements android.view.View.OnClickListener {
    public final int kind;
    public final Object target;
    public ViewClickRouter(int kind, Object target) { this.kind = kind; this.target = target; }
    @Override
    public final void onClick(android.view.View it) {
        switch (kind) {
            case 0: { Function1 h = (Function1) target; int index = ProviderEditFragment.INITIAL_INDEX; StringDecoder.decode(-7148256009696300544L); h.invoke(it); break; }
            // Kind 1 clears the whole field, where ClickRouter's kind 2 only shortens it. An empty
            // field is left alone and onTextChanged is not called.
            case 1: { TextFieldHolder holder = (TextFieldHolder) target; boolean notEmpty = holder.textView.getText().length() > 0; if (notEmpty) { holder.textView.setText(""); holder.onTextChanged(false); } break; }
            // Kind 2 selects "future" with false as the second argument.
            case 2: ((ScheduleTabs) target).select("future", false); break;
            // Any kind other than 0 to 2 treats target as a MenuDialog and shows it.
            default: { DialogBase b = (MenuDialog) target; StringDecoder.decode(-7148273679191756288L); b.show(); break; }
        }
    }
}
