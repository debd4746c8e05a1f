/*
 * Applies a new string to a MenuItem: it stores the text, notifies the item's own callback, then
 * refreshes the item on the screen.
 */
package app.settings;

public final class UrlSetter extends qa.h_2 implements pa.l_2 {
    public final MenuItem $item;
    public final AppScreen $this_showVodSources;
    public final MenuItem $tempItem;

    public UrlSetter(AppScreen appScreen, MenuItem menuItem, MenuItem menuItem2) {
        super(1);
        this.$item = menuItem;
        this.$this_showVodSources = appScreen;
        this.$tempItem = menuItem2;
    }

    @Override
    public final Object b(Object obj) {
        // The incoming string is passed through e0_2.E before it is stored.
        String text = com.google.android.gms.internal.cast.e0_2.E((String) obj);
        MenuItem menuItem = this.$item;
        // The value is set before onChanged runs, so the callback sees the new text.
        menuItem.value.set(text);
        pa.l_2<AppScreen, kotlin.Unit> onChanged = menuItem.onChanged;
        // onChanged is optional; when it is null, only the store and the refresh happen.
        if (onChanged != null) {
            onChanged.b(this.$this_showVodSources);
        }
        // Refreshes the item only after the value and the callback are done.
        MainFlow.updateItem(this.$this_showVodSources, this.$tempItem, menuItem);
        return kotlin.Unit.INSTANCE;
    }
}
