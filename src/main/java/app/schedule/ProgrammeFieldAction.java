/*
 * Handles one field of a programme JSON object for JsonHelper.readObject, filling the
 * ChannelNumber that ProgrammeReadAction created. It tests the field name with c0_2.b against
 * ScheduleParser's start, stop and title keys in turn and reads the value from the same
 * JsonReader.
 */
package app.schedule;

import android.util.JsonReader;

import androidx.lifecycle.c0_2;

import app.common.AppConstants;

import app.core.Lazy2;
import kotlin.Unit;

import app.functions.Function1;

import app.internal.Lambda;

import oc.ChannelNumber;

import app.strings.StringDecoder;

public final class ProgrammeFieldAction extends Lambda implements Function1 {
    public final ChannelNumber programme;
    public final JsonReader reader;

    @Override
    public final Object invoke(Object o) {
        try {
            String field = (String) o;
            StringDecoder.decode(-7148152771567406592L);
            boolean isStart = c0_2.b(field, ScheduleParser.startKey.getValue());
            ChannelNumber programme = this.programme;
            JsonReader reader = this.reader;
            if (isStart) {
                // Start and stop arrive as whole seconds; multiplying by 1000L makes the product a
                // long, so 3600 becomes 3600000 ms with no int overflow for large second counts.
                programme.setStart(reader.nextInt() * 1000L);
            } else if (c0_2.b(field, ScheduleParser.stopKey.getValue())) {
                programme.setEnd(reader.nextInt() * 1000L);
            } else if (c0_2.b(field, ScheduleParser.titleKey.getValue())) {
                String title = reader.nextString();
                StringDecoder.decode(-7148152788747275776L);
                programme.title = title;
            } else {
                Lazy2 logger = AppConstants.logger;
                StringDecoder.decode(-7148152853171785216L);
                // Any other field's value still has to be consumed so the reader stays positioned
                // at the next field name.
                reader.skipValue();
            }

            return Unit.INSTANCE;
        } catch (Throwable failure) {
            // Reader errors such as IOException propagate unchanged to readObject's caller.
            throw sneakyThrow(failure);
        }
    }

    public ProgrammeFieldAction(ChannelNumber programme, JsonReader reader, String channelId) {
        super(1);
        this.programme = programme;
        this.reader = reader;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
