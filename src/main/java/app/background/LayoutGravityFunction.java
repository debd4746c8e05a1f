/*
 * Transform that pins a view inside a FrameLayout to the top-end corner with 20-pixel margins on
 * both sides, then returns Kotlin's Unit. The top and start flags are fixed by the constructor, so
 * the gravity always works out to TOP combined with END.
 */
package app.background;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.functions.Transform;
import kotlin.Unit;
import app.refs.FunctionBase;
import app.util.ItemHelper;

public final class LayoutGravityFunction extends FunctionBase implements Transform {
    public final boolean top;
    public final boolean start;

    public LayoutGravityFunction() {
        super(1);
        top = true;
        start = false;
    }

    @Override
    public final Object apply(Object obj) {
        View layerView = (View) obj;
        ItemHelper.decode(-2262332055289L);
        ViewGroup.LayoutParams layoutParams = layerView.getLayoutParams();
        ItemHelper.decode(-2270921989881L);
        // The cast requires the view's parent to be a FrameLayout; any other layout params type
        // throws ClassCastException.
        FrameLayout.LayoutParams frameLp = (FrameLayout.LayoutParams) layoutParams;
        // TOP or BOTTOM combined with START or END
        frameLp.gravity = (top ? Gravity.TOP : Gravity.BOTTOM) | (start ? Gravity.START : Gravity.END);
        // Both side margins are set, so the offset holds whichever side END resolves to in the
        // current layout direction.
        frameLp.rightMargin = 20;
        frameLp.leftMargin = 20;
        // Reassigning the params makes the view request a new layout with the changed gravity.
        layerView.setLayoutParams(frameLp);
        return Unit.INSTANCE;
    }
}
