/*
 * Keeps one shared table of label names keyed by integer id, wrapped in a Holder.
 */
package labels;

import android.util.SparseArray;

import tools.Holder;

/** Label names by id. */
public final class LabelTable {
    public static final Holder<SparseArray<String>> names = new Holder<>(new SparseArray<>());

    private LabelTable() {
    }
}
