/*
 * Handles each field name of a response object on a shared JsonReader. The one name matching a
 * decoded constant has its array read through ItemSectionReader, which receives the reader, that
 * name and the items list to fill. Every other field is skipped. ListResponseParser creates this
 * handler.
 */
package app.playlist;

import android.util.JsonReader;

import java.util.ArrayList;

import kc.JsonUtils;
import u9.StringDecoder;

public final class ItemListReader extends qa.h_2 implements pa.l_2 {
    public final JsonReader reader;
    public final ArrayList<PortalData.Item> items;

    public ItemListReader(JsonReader jsonReader, ArrayList<PortalData.Item> arrayList) {
        super(1);
        this.reader = jsonReader;
        this.items = arrayList;
    }

    @Override
    public final Object b(Object obj) {
        try {
            String fieldName = (String) obj;
            if (androidx.lifecycle.c0_2.b(fieldName, StringDecoder.decode(-7148176277923417600L))) {
                JsonReader jsonReader = this.reader;
                ArrayList<PortalData.Item> arrayList = this.items;
                JsonUtils.readArray(jsonReader, new ItemSectionReader(jsonReader, fieldName, arrayList));
            } else {
                this.reader.skipValue();
            }
            return kotlin.Unit.INSTANCE;
        } catch (Throwable thrown) {
            // sneakyThrow lets checked IOExceptions from the reader escape b without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
