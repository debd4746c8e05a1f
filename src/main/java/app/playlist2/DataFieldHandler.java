/*
 * Handles each field name of a JSON object read elsewhere. For "data", it reads the array with a
 * DataEntryHandler bound to the same reader and tree; for any other field it skips the value.
 * Either branch leaves the reader positioned at the next name.
 */
package app.playlist2;

import android.util.JsonReader;

import androidx.lifecycle.c0_2;

import functions.Function1;

import internal.Lambda;

import json.AppConstants;

import json.JsonUtils;

import lang.Lazy2;

import kotlin.Unit;

public final class DataFieldHandler extends Lambda implements Function1 {
    public final ChannelTree tree;
    public final JsonReader reader;

    public DataFieldHandler(JsonReader reader, ChannelTree channelTree) {
        super(1);
        this.tree = channelTree;
        this.reader = reader;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            // The branch depends on c0_2.b returning true for the field name and "data".
            boolean isData = c0_2.b((String) obj, "data");
            JsonReader jsonReader = this.reader;
            if (isData) {
                ChannelTree channelTree = this.tree;
                // Calling getClass throws NullPointerException if tree is null, before any array
                // element is read.
                channelTree.getClass();
                JsonUtils.readArray(jsonReader, new DataEntryHandler(jsonReader, channelTree));
            } else {
                Lazy2 defaults = AppConstants.defaults;
                // Skipping is required: an unread value would be taken for the next field name and
                // break the object loop.
                jsonReader.skipValue();
            }
            return Unit.INSTANCE;
        } catch (Throwable undeclared) {
            // Any Throwable, including checked IOException from JsonReader, leaves unchanged and
            // unwrapped even though invoke declares none.
            throw sneakyThrow(undeclared);
        }
    }

    // rethrows checked exceptions from the JSON reader without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
