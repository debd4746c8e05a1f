/*
 * Called once per key of a JSON object. It reads that key's value from the shared JsonReader into
 * the ChannelNumber target, or skips it. Two keys carry Base64 text, which is decoded and stored
 * as description and title. Two carry integer seconds, which are converted to milliseconds for
 * start and end. Every other key has its value skipped, so the reader always moves past the value
 * and sits at the next name.
 */
package app.playlist;

import android.util.Base64;
import android.util.JsonReader;

import oc.ChannelNumber;
import strings.StringDecoder;

public final class ConfigFieldReader extends qa.h_2 implements pa.l_2 {
    public final ChannelNumber target;

    public final JsonReader reader;

    @Override // pa.l_2
    public final Object b(Object obj) {
        try {
            String key = (String) obj;
            StringDecoder.decode(-7148180422566858240L);
            int hashCode = key.hashCode();
            ChannelNumber channelNumber = this.target;
            JsonReader jsonReader = this.reader;
            // The switch on hashCode is confirmed with equals because different strings can share
            // a hash. A key whose hash matches but whose text differs falls through to skipValue.
            switch (hashCode) {
                case -1724546052:
                    if (key.equals(StringDecoder.decode(-7148180572890713600L))) {
                        // Base64.DEFAULT decoding throws IllegalArgumentException on malformed
                        // text. That exception leaves this method through the catch block below.
                        byte[] decode = Base64.decode(jsonReader.nextString(), Base64.DEFAULT);
                        StringDecoder.decode(-7148180821998816768L);
                        channelNumber.description = com.google.android.gms.internal.cast.e0_2.E(new String(decode, xa.a_2.b));
                        break;
                    }
                    jsonReader.skipValue();
                    break;
                case -1526966919:
                    if (key.equals(StringDecoder.decode(-7148180439746727424L))) {
                        // Multiplying by 1000L makes the product a long, so large second counts
                        // cannot overflow int. For example, 5000 becomes 5000000 ms.
                        channelNumber.setStart(jsonReader.nextInt() * 1000L);
                        break;
                    }
                    jsonReader.skipValue();
                    break;
                case -1365274343:
                    if (key.equals(StringDecoder.decode(-7148180508466204160L))) {
                        channelNumber.setEnd(jsonReader.nextInt() * 1000L);
                        break;
                    }
                    jsonReader.skipValue();
                    break;
                case 110371416:
                    if (key.equals(StringDecoder.decode(-7148180624430321152L))) {
                        byte[] decode2 = Base64.decode(jsonReader.nextString(), Base64.DEFAULT);
                        StringDecoder.decode(-7148180650200124928L);
                        String E = com.google.android.gms.internal.cast.e0_2.E(new String(decode2, xa.a_2.b));
                        // Title is never left null: when the helper returns null, a decoded
                        // fallback string is stored instead. Description, unlike title, can be set
                        // to null.
                        channelNumber.title = E == null ? StringDecoder.decode(-7148180817703849472L) : E;
                        break;
                    }
                    jsonReader.skipValue();
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
            // The return value carries nothing. The work is the change to target and the reader's
            // position.
            return kotlin.Unit.INSTANCE;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public ConfigFieldReader(ChannelNumber channelNumber, JsonReader jsonReader) {
        super(1);
        this.target = channelNumber;
        this.reader = jsonReader;
    }

    // Rethrows the reader's checked exceptions unchanged.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown unchanged while
        // javac treats the method as throwing nothing checked.
        throw (T) thrown;
    }
}
