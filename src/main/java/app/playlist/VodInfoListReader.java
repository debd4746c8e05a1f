/*
 * Reads a JSON array of objects from a Reader into VodCatalog.VodInfo entries. A fresh VodInfo is
 * filled for each element through a VodInfoFieldReader, and the entries are appended to the given
 * list once the whole array has been read.
 */
package app.playlist;

import android.util.JsonReader;

import java.io.Reader;
import java.util.ArrayList;

import app.json.JsonReaders;
import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class VodInfoListReader extends Lambda implements Function1 {
    public final ArrayList<VodCatalog.VodInfo> $items;
    public final VodCatalog this$0;

    public VodInfoListReader(ArrayList<VodCatalog.VodInfo> items, VodCatalog catalog) {
        super(1);
        this.$items = items;
        this.this$0 = catalog;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            Reader reader = (Reader) obj;
            fa.d_2 shared = JsonReaders.shared;
            JsonReader jsonReader = JsonReaders.open(reader);
            ArrayList<VodCatalog.VodInfo> items = this.$items;
            VodCatalog catalog = this.this$0;
            try {
                // Entries are collected here and added to items only after endArray, so a failure
                // partway leaves items without any entry from this read.
                ArrayList parsed = new ArrayList();
                // beginArray throws if the top-level value is not an array; an empty array adds
                // nothing.
                jsonReader.beginArray();
                while (jsonReader.hasNext()) {
                    VodCatalog.VodInfo info = new VodCatalog.VodInfo();
                    fa.d_2 sharedForItem = JsonReaders.shared;
                    JsonReaders.readObject(jsonReader, new VodInfoFieldReader(info, jsonReader, catalog));
                    parsed.add(info);
                }
                jsonReader.endArray();
                items.addAll(parsed);
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    // The reader is closed on both paths; on failure any close error is attached
                    // as suppressed and the original exception is rethrown.
                    CloseableKt.closeFinally(jsonReader, th);
                }
            }
            CloseableKt.closeFinally(jsonReader, null);
            return Unit.INSTANCE;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows checked exceptions from the reader without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
