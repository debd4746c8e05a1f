package features;

import android.content.Context;

import kotlin.jvm.functions.Function0;

/** A premium-only action; the caller checks premium before run. */
public class PremiumAction {
    public final Context context;
    private final Function0<?> action;

    public PremiumAction(Context context, Function0<?> action) {
        this.context = context;
        this.action = action;
    }

    public void run() {
        action.invoke();
    }
}
