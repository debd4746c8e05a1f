/*
 * Reads one field of the answer's channel object; b is called with the field name while the reader
 * sits on that field's value. The name is looked up in the channels map. A known channel with an
 * array value has each element parsed with ApiClient.parseProgram, and the results go to the
 * client's response handler for that channel. Anything else is skipped, which keeps the reader
 * positioned for the next field. The map decides which ids count as known.
 */
package app.playlist;

import android.util.JsonReader;
import android.util.JsonToken;

import java.util.ArrayList;
import java.util.Map;

import channel.Channel;
import oc.ChannelNumber;

/**
 * Called with each channel id of the answer's channel object; the value is that channel's programme
 * array, handed to the client's listener. Unknown ids and non-arrays are skipped.
 */
public final class ChannelEntryReader extends qa.h_2 implements pa.l_2 {
    public final JsonReader reader;
    public final Map<String, Channel> channels;
    public final ApiClient client;

    public ChannelEntryReader(JsonReader jsonReader, Map<String, Channel> channels, ApiClient apiClient) {
        super(1);
        this.reader = jsonReader;
        this.channels = channels;
        this.client = apiClient;
    }

    @Override
    public final Object b(Object obj) {
        try {
            Channel channel = channels.get((String) obj);
            // The value must always be consumed, either skipped here or read below, or the
            // enclosing object read gets out of step.
            if (channel == null || reader.peek() != JsonToken.BEGIN_ARRAY) {
                reader.skipValue();
                return kotlin.Unit.INSTANCE;
            }
            ArrayList<ChannelNumber> programs = new ArrayList<>();
            reader.beginArray();
            while (reader.hasNext()) {
                ChannelNumber program = ApiClient.parseProgram(reader, channel, client);
                // Elements that parseProgram returns null for are dropped, and the rest of the
                // array is still read.
                if (program != null) {
                    programs.add(program);
                }
            }
            reader.endArray();
            // onLoaded runs even when the list is empty, once for each known channel in the
            // answer.
            client.responseHandler.onLoaded(programs, channel);
            return kotlin.Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
