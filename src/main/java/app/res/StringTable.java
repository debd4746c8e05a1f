package app.res;

import android.util.SparseArray;

import app.common.SparseLazy;

/** Hidden strings by index, made on first use. */
public final class StringTable {
    public static final SparseLazy<SparseArray<String>> sparseStrings = new SparseLazy<>(SparseArray::new);

    private StringTable() {
    }
}
