package app.ui.actions;

import android.app.Activity;

import pa.Function0;

/** Lists the visible categories by name. */
public final class UnsortedCategoryAction implements Function0<Object> {
    private final Activity activity;
    private final ChannelManagerDialog host;

    public UnsortedCategoryAction(Activity activity, ChannelManagerDialog host) {
        this.activity = activity;
        this.host = host;
    }

    @Override
    public Object invoke() {
        new VisibleItemsAction(activity, host).invoke();
        return fa.g_2.a;
    }
}
