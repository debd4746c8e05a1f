/*
 * Supplies the visible category ids: each k call reads VisibleCategories.getVisibleCategoryIds
 * again instead of keeping an earlier result.
 */
package app.epg;

public final class ArrayLoader extends qa.h_2 implements pa.a_2<int[]> {
    public static final ArrayLoader INSTANCE = new ArrayLoader();

    public ArrayLoader() {
        super(0);
    }

    @Override
    public final int[] k() {
        return VisibleCategories.getVisibleCategoryIds();
    }
}
