/*
 * Handles each field name of the top-level reply object that ApiClient.loadItems parses. For the
 * one name matching a decoded constant, an array value ends parsing at once with
 * ApiClient.SilentException. An object value is read by ChannelEntryReader with the reader, the
 * tvgId-keyed channel map and the client. Any other field is skipped so the reader stays on the
 * next name.
 */
package app.playlist;

import android.util.JsonReader;
import android.util.JsonToken;

import java.util.LinkedHashMap;
import java.util.Map;

import kc.JsonUtils;
import u9.StringDecoder;
import channel.Channel;

public final class StreamCallback extends qa.h_2 implements pa.l_2 {
    public final JsonReader reader;
    public final Map<String, Channel> channels;
    public final ApiClient client;

    public StreamCallback(JsonReader jsonReader, LinkedHashMap map, ApiClient apiClient) {
        super(1);
        this.reader = jsonReader;
        this.channels = map;
        this.client = apiClient;
    }

    @Override
    public final Object b(Object obj) {
        try {
            String property = (String) obj;
            if (androidx.lifecycle.c0_2.b(property, StringDecoder.decode(-7148180229293329920L))) {
                if (this.reader.peek() == JsonToken.BEGIN_ARRAY) {
                    throw new ApiClient.SilentException();
                }
                JsonUtils.readObject(this.reader, new ChannelEntryReader(this.reader, this.channels, this.client));
                return kotlin.Unit.INSTANCE;
            }
            String strDecode = StringDecoder.decode(-7148180285127904768L);
            this.reader.skipValue();
            return kotlin.Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Checked IOExceptions from the reader are rethrown without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
