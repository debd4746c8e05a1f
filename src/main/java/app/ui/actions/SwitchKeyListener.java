/*
 * Key listener for two kinds of target chosen by $switch_field: 0 passes the view, key code and
 * event to a Function3 and returns its Boolean, any other value steps a ValueSpinner with the
 * D-pad.
 */
package app.ui.actions;

import android.view.KeyEvent;
import android.view.View;

import app.palette.ValueSpinner;
import app.util.StringDecoder;
import kotlin.jvm.functions.Function3;

public final class SwitchKeyListener implements View.OnKeyListener {
    public final int $switch_field;
    public final Object $this_apply;

    public SwitchKeyListener(int i, Object obj) {
        this.$switch_field = i;
        this.$this_apply = obj;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        switch (this.$switch_field) {
            case 0:
                Function3 listener$lambda$4$lambda$0 = (Function3) this.$this_apply;
                StringDecoder.decode(-7148265072077295104L);
                // The Function3 must return a non-null Boolean, since the result is unboxed.
                return ((Boolean) listener$lambda$4$lambda$0.invoke(view, Integer.valueOf(keyCode), keyEvent)).booleanValue();
            default:
                ValueSpinner this_apply = (ValueSpinner) this.$this_apply;
                int action = keyEvent.getAction();
                boolean z = true;
                // Only key-up events change the value, so one press and release counts once;
                // key-down events and any other keys return false and stay unconsumed.
                if (action == KeyEvent.ACTION_UP) {
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_DPAD_UP:
                            // Up and down step by 10, left and right by 1, each followed by
                            // update; from 25, up gives 35 and then left gives 34.
                            this_apply.value += 10;
                            this_apply.update();
                            break;
                        case KeyEvent.KEYCODE_DPAD_DOWN:
                            this_apply.value -= 10;
                            this_apply.update();
                            break;
                        case KeyEvent.KEYCODE_DPAD_LEFT:
                            this_apply.value--;
                            this_apply.update();
                            break;
                        case KeyEvent.KEYCODE_DPAD_RIGHT:
                            this_apply.value++;
                            this_apply.update();
                            break;
                        default:
                            z = false;
                            break;
                    }
                    return z;
                }
                return false;
        }
    }
}
