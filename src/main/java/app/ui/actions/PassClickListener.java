package app.ui.actions;

import android.view.View;

import kotlin.jvm.functions.Function1;

/** Passes the clicked view to the handler it was built with (kind 0). */
public final class PassClickListener implements View.OnClickListener {
    public final int kind;
    public final Object handler;

    public PassClickListener(int kind, Object handler) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final void onClick(View view) {
        ((Function1<Object, Object>) this.handler).invoke(view);
    }
}
