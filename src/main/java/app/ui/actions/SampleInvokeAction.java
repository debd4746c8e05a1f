/*
 * Calls the stored one-argument callback with the literal string "abc" on each invoke; the
 * callback is supplied as an AutoViewHolder2.
 */
package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The constructor accepts only AutoViewHolder2, which must therefore implement Function1 taking a
 * String.
 */
public final class SampleInvokeAction extends Lambda implements Function0 {
    public final Function1<String, Unit> callback;

    public SampleInvokeAction(AutoViewHolder2 autoViewHolder) {
        super(0);
        this.callback = autoViewHolder;
    }

    @Override
    public final Object invoke() {
        callback.invoke("abc");
        return Unit.INSTANCE;
    }
}
