/*
 * Adds each id of the array to the selection's ordered set; ids already present are ignored.
 */
package app.epg;

/** Puts the saved ids back into a selection. */
public final class SelectionTask extends qa.h_2 implements pa.a_2 {
    public final Selection selection;
    public final int[] ids;

    public SelectionTask(Selection selection, int[] ids) {
        super(0);
        this.selection = selection;
        this.ids = ids;
    }

    @Override
    public final Object k() {
        // Keeps the array's order for new ids.
        for (int id : ids) {
            selection.ids.add(id);
        }
        return kotlin.Unit.INSTANCE;
    }
}
