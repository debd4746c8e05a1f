/*
 * Takes the sort mode and the expandable-first flag from AppSettings at construction, so later
 * setting changes do not affect an existing sorter. sort builds a SortComparator from them, wraps
 * it in a FunctionComparator, and passes it with the list to ga.h_2.R.
 */
package app.playlist2;

import app.prefs.SettingsStore;
import app.settings.AppFlags;
import app.settings.AppSettings;

import java.util.List;

public final class MovieSorter {

    public String sortMode;

    public boolean expandableFirst;

    public MovieSorter() {
        SettingsStore settings = AppSettings.instance;
        this.sortMode = AppSettings.sortMode.getValue();
        this.expandableFirst = AppSettings.expandableFirst.isEnabled();
    }

    public final void sort(PlaylistNode playlistNode, List<PlaylistNode> arrayList) {
        boolean enabled = AppFlags.enabled;
        final String str = this.sortMode;
        final SortComparator sortComparator = new SortComparator(playlistNode, this, str);
        ga.h_2.R(arrayList, new FunctionComparator(sortComparator, 0));
    }
}
