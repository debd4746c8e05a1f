package app.lists;

import android.app.Activity;

/**
 * The provider list screen. Its sort-order button (ClickRouter's default branch) opens the
 * sort-order menu, or the premium notice, on this screen's activity.
 */
public class ListScreen {
    public final Activity activity;

    public ListScreen(Activity activity) {
        this.activity = activity;
    }
}
