package catalog;

import app.playlists.CategoryKind;

/** The group kinds playlist sources name, as category kinds. */
public final class GroupKind {
    public static final CategoryKind Generic = CategoryKind.Generic;
    public static final CategoryKind Adult = CategoryKind.Adult;

    private GroupKind() {
    }
}
