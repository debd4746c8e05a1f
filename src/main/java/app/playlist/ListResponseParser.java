/*
 * Turns a Reader into a JsonReader and parses its top-level object with ItemListReader, so items
 * collect in the constructor's list. The JsonReader is passed to a0.t0_2.h with the error before
 * any rethrow, or with null after success.
 */
package app.playlist;

import android.util.JsonReader;

import java.io.Reader;
import java.util.ArrayList;

import kc.JsonUtils;

public final class ListResponseParser extends qa.h_2 implements pa.l_2 {
    public final ArrayList<PortalData.Item> items;

    public ListResponseParser(ArrayList<PortalData.Item> arrayList) {
        super(1);
        this.items = arrayList;
    }

    @Override
    public final Object b(Object obj) {
        Reader reader = (Reader) obj;
        JsonReader jsonReader = JsonUtils.newReader(reader);
        try {
            JsonUtils.readObject(jsonReader, new ItemListReader(jsonReader, this.items));
        } catch (Throwable th) {
            a0.t0_2.h(jsonReader, th);
            throw th;
        }
        a0.t0_2.h(jsonReader, null);
        return kotlin.Unit.INSTANCE;
    }
}
