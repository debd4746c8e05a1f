/*
 * Fills an EpisodeInfo from one field of a JSON object, called once per field name with the shared
 * reader positioned at that field's value. Known names store a string, an int or a value from
 * JsonReaders.readValue into the info. Every other name has its value skipped so the reader stays
 * in step.
 */
package app.playlist;

import android.util.JsonReader;

import app.json.JsonReaders;
import app.strings.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EpisodeFieldReader extends Lambda implements Function1 {
    public final JsonReader $reader;
    public final String $streamId;
    public final EpisodeInfo $info;

    public EpisodeFieldReader(JsonReader jsonReader, String streamId, EpisodeInfo info) {
        super(1);
        this.$info = info;
        this.$reader = jsonReader;
        this.$streamId = streamId;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            String name = (String) obj;
            StringDecoder.decode(-7148136051259723264L);
            int hashCode = name.hashCode();
            // Cases are picked by hash code and then confirmed with equals, so a different name
            // that shares a hash falls to skipValue instead of being read into the wrong field.
            switch (hashCode) {
                case -905826493:
                    if (name.equals(StringDecoder.decode(-7148136068439592448L))) {
                        // nextString throws on a JSON null, an object or an array, and that
                        // exception leaves invoke unchanged through rethrow.
                        this.$info.label = this.$reader.nextString();
                        break;
                    } else {
                        this.$reader.skipValue();
                        break;
                    }
                case -807062458:
                    if (name.equals(StringDecoder.decode(-7148136098504363520L))) {
                        this.$info.detail = this.$reader.nextString();
                        break;
                    } else {
                        this.$reader.skipValue();
                        break;
                    }
                case 116939:
                    if (name.equals(StringDecoder.decode(-7148136231648349696L))) {
                        fa.d_2 shared = JsonReaders.shared;
                        this.$info.data = JsonReaders.readValue(this.$reader);
                        break;
                    } else {
                        this.$reader.skipValue();
                        break;
                    }
                case 966054973:
                    if (name.equals(StringDecoder.decode(-7148136171518807552L))) {
                        String value = this.$reader.nextString();
                        String fallback = StringDecoder.decode(-7148136248828218880L);
                        // The stored id is the field value, an underscore, then whatever xa.n_2.z0
                        // returns for the stream id; for a value "12" and a result "abc" it
                        // becomes "12_abc".
                        this.$info.uniqueId = value + "_" + xa.n_2.z0(this.$streamId, '_', fallback);
                        break;
                    } else {
                        this.$reader.skipValue();
                        break;
                    }
                case 1725551537:
                    if (name.equals(StringDecoder.decode(-7148136132864101888L))) {
                        // nextInt also accepts a quoted number, and throws NumberFormatException
                        // for text that is not an int.
                        this.$info.number = this.$reader.nextInt();
                        break;
                    } else {
                        this.$reader.skipValue();
                        break;
                    }
                default:
                    this.$reader.skipValue();
                    break;
            }
            return Unit.INSTANCE;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows checked exceptions from the reader without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
