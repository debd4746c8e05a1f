/*
 * Zero-argument action that shows a chooser dialog on the activity with the stored title and the
 * list of CacheTable entries through ListDialogs.Chooser.show. The constructor takes a raw List,
 * so the element types are not checked when the action is built.
 */
package app.ui.actions;

import android.app.Activity;

import java.util.List;

import kotlin.Unit;
import dialogs.ListDialogs;
import functions.Function0;
import lambdas.Lambda;
import cache.CacheTable;

// Shows the list dialog with the given title and entries.
public final class ShowPlaylistAction extends Lambda implements Function0 {
    public final String title;
    public final List<CacheTable> items;
    public final Activity activity;

    public ShowPlaylistAction(Activity activity, String title, List items) {
        super(0);
        this.title = title;
        this.items = items;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ListDialogs.chooser.getClass();
        ListDialogs.Chooser.show(activity, title, items);
        return Unit.INSTANCE;
    }
}
