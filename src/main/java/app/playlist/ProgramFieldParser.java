package app.playlist;

import android.util.JsonReader;

import kc.JsonUtils;
import oc.ChannelNumber;

/** Called with each field name of one programme object: times in seconds, title and description. */
public final class ProgramFieldParser extends qa.h_2 implements pa.l_2 {
    public final ChannelNumber program;
    public final JsonReader reader;

    public ProgramFieldParser(ChannelNumber channelNumber, JsonReader jsonReader) {
        super(1);
        this.program = channelNumber;
        this.reader = jsonReader;
    }

    @Override
    public final Object b(Object obj) {
        String value = JsonUtils.readValue(reader);
        switch ((String) obj) {
            case "start":
                program.setStart(seconds(value) * 1000L);
                break;
            case "end":
            case "stop":
                program.setEnd(seconds(value) * 1000L);
                break;
            case "title":
                program.title = com.google.android.gms.internal.cast.e0_2.E(value);
                break;
            case "description":
                program.description = com.google.android.gms.internal.cast.e0_2.E(value);
                break;
            default:
                break;
        }
        return fa.g_2.a;
    }

    private static long seconds(String value) {
        try {
            return value == null ? 0L : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
