/*
 * Handles one field name of a portal JSON object per call. When the name equals
 * PortalClient.WRAPPER and its value is an array, the array goes to JsonUtils.readArray with a
 * ProgrammeReadAction that shares this reader, channel and list.
 */
package app.schedule;

import android.util.JsonReader;
import android.util.JsonToken;

import java.util.ArrayList;

import channel.Channel;
import kc.JsonUtils;
import oc.ChannelNumber;

/** Called with each field name of a portal answer; the wrapped programme array is read into the list. */
public final class ScheduleFieldAction extends qa.h_2 implements pa.l_2 {
    public final JsonReader reader;
    public final Channel channel;
    public final ArrayList<ChannelNumber> programmes;

    public ScheduleFieldAction(JsonReader reader, Channel channel, ArrayList<ChannelNumber> list) {
        super(1);
        this.reader = reader;
        this.channel = channel;
        this.programmes = list;
    }

    @Override
    public final Object b(Object obj) {
        try {
            if (app.playlist.PortalClient.WRAPPER.equals(obj) && reader.peek() == JsonToken.BEGIN_ARRAY) {
                // Programmes are keyed by the channel id, falling back to the channel key when the
                // id is null.
                String id = channel.channelId != null ? channel.channelId : channel.key;
                JsonUtils.readArray(reader, new ProgrammeReadAction(reader, channel, id, programmes));
            } else {
                // Every other value must still be consumed so the reader stays on the next field
                // name.
                reader.skipValue();
            }
            return kotlin.Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Checked reader exceptions are rethrown as they are, without wrapping, because b
            // cannot declare them.
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
