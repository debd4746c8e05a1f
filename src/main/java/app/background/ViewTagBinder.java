/*
 * Passes a view's tag and the owner activity's currentTag to c0_2.b and returns its result. The
 * argument is cast to View, so any other type throws ClassCastException.
 */
package app.background;

import android.view.View;

public final class ViewTagBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final studio.daldefen.ottnavigator.MainActivity owner;

    public ViewTagBinder(studio.daldefen.ottnavigator.MainActivity mainActivity) {
        super(1);
        this.owner = mainActivity;
    }

    @Override
    public final Object invoke(Object view) {
        return androidx.lifecycle.c0_2.b(((View) view).getTag(), this.owner.currentTag);
    }
}
