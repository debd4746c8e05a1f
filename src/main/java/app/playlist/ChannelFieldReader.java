/*
 * Handles the answer for a single channel. b is called with each top-level field name while the
 * reader sits on that field's value. When the check against the decoded name passes and the value
 * is an object, the object is read with ChannelEntryReader. Every other field is skipped.
 */
package app.playlist;

import android.util.JsonReader;
import android.util.JsonToken;

import java.util.Collections;

import channel.Channel;
import kc.JsonUtils;
import u9.StringDecoder;

/** The list answer for one channel: its channel object is read as StreamCallback reads it for many. */
public final class ChannelFieldReader extends qa.h_2 implements pa.l_2 {
    public final JsonReader reader;
    public final Channel channel;
    public final ApiClient client;

    public ChannelFieldReader(JsonReader jsonReader, Channel channel, ApiClient apiClient) {
        super(1);
        this.reader = jsonReader;
        this.channel = channel;
        this.client = apiClient;
    }

    @Override
    public final Object b(Object obj) {
        try {
            if (androidx.lifecycle.c0_2.b(obj, StringDecoder.decode(-7148180229293329920L))
                    && reader.peek() == JsonToken.BEGIN_OBJECT) {
                // The map has a single key, the channel's tvgId as text, so ChannelEntryReader
                // reads only the programmes under that key and skips all other ids.
                JsonUtils.readObject(reader, new ChannelEntryReader(reader,
                        Collections.singletonMap(String.valueOf(channel.tvgId), channel), client));
            } else {
                reader.skipValue();
            }
            return kotlin.Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Exceptions from the reader are rethrown unchanged, because b declares no checked
            // exceptions.
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
