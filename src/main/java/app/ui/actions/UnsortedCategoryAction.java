/*
 * Runs one of two menu actions, chosen by constructor. The (activity, host) form lists the visible
 * categories through VisibleItemsAction. The (panel, fragment) form selects through
 * CategorySelectAction.
 */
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

    private ChannelsFragment.ChannelPanel panel;
    private ChannelsFragment fragment;

    /** In the channel grid: shows the loaded items that have no category. */
    public UnsortedCategoryAction(ChannelsFragment.ChannelPanel panel, ChannelsFragment fragment) {
        // Clears activity and host first; the field assignments below then switch invoke to the
        // fragment branch.
        this((Activity) null, null);
        this.panel = panel;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        // A non-null fragment marks the grid form. Its CategorySelectAction gets null as third
        // argument, and its result is returned as is.
        if (fragment != null) {
            return new CategorySelectAction(panel, fragment, null).invoke();
        }
        // Otherwise invoke always returns Unit.
        new VisibleItemsAction(activity, host).invoke();
        return kotlin.Unit.INSTANCE;
    }
}
