package app.ui.actions;

import java.util.Comparator;

import app.playlists.CategoryKind;

/** Orders category types by name. */
public final class TypeComparator implements Comparator<Object> {
    @Override
    public int compare(Object a, Object b) {
        return ((CategoryKind) a).name().compareTo(((CategoryKind) b).name());
    }
}
