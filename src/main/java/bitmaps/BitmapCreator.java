/*
 * Holds the BitmapStore and ReferenceFactory passed in at construction, in public final fields.
 */
package bitmaps;

import imaging.ReferenceFactory;
import pools.BitmapStore;

/** Makes bitmaps for decoding into. */
public final class BitmapCreator {
    public final BitmapStore store;
    public final ReferenceFactory referenceFactory;

    public BitmapCreator(BitmapStore store, ReferenceFactory referenceFactory) {
        this.store = store;
        this.referenceFactory = referenceFactory;
    }
}
