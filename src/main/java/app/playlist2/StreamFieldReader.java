/*
 * Applies one key of a JSON stream object to a playlist node, consuming that key's value from the
 * shared reader on every path. stream_url makes the node a Show with that source, and title
 * becomes its decoded and trimmed name. logo_30x30 sets the info logo. playlist_url either marks
 * the node a Group or stores the URL in logoUrl, and ident and unknown keys are skipped.
 */
package app.playlist2;

import android.util.JsonReader;

import app.core.TextDecoder;
import androidx.lifecycle.c0_2;
import base.Lazy2;
import kotlin.Unit;
import channel.ChannelType;
import config.AppConstants;
import functions.Function1;
import lambdas.Lambda;
import text.StringTools;

/**
 * Reads one field of a JSON stream entry into a playlist node.
 */
public final class StreamFieldReader extends Lambda implements Function1 {

    public final PlaylistNode item;
    /**
     * Must be positioned at the value of the key passed to invoke.
     */
    public final JsonReader reader;

    public StreamFieldReader(PlaylistNode item, JsonReader reader, String str, String str2) {
        super(1);
        this.item = item;
        this.reader = reader;
    }

    @Override
    public final Object invoke(Object key) {
        try {
            PlaylistNode u;
            // The hash only narrows to one case and equals confirms it; a key that fails both
            // reaches skipValue.
            switch (((String) key).hashCode()) {
                case -1194425296: {
                    if (key.equals("stream_url")) {
                        // Sets the type to Show whatever other keys say. If playlist_url holds the
                        // submenu value in the same object, whichever key is read later decides
                        // the type.
                        item.type = ChannelType.Show;
                        u = item;
                        String nextString = reader.nextString();
                        u.source = nextString;
                        return Unit.INSTANCE;
                    }
                }
                break;
                case 110371416: {
                    if (key.equals("title")) {
                        PlaylistNode u2 = item;
                        u2.setName(StringTools.trim(TextDecoder.decode(reader.nextString())).toString());
                        return Unit.INSTANCE;
                    }
                }
                break;
                case -1189657148: {
                    if (key.equals("logo_30x30")) {
                        PlaylistNode u3 = item;
                        String nextString2 = reader.nextString();
                        u3.info.logo = nextString2;
                        return Unit.INSTANCE;
                    }
                }
                break;
                case 100049392: {
                    if (key.equals("ident")) {
                        reader.skipValue();
                        return Unit.INSTANCE;
                    }
                }
                break;
                case 580533634: {
                    if (key.equals("playlist_url")) {
                        String str = "submenu";
                        String nextString3 = reader.nextString();
                        // The submenu value only retypes the node as a Group and is not stored.
                        // Any other value goes to logoUrl without changing the type.
                        if (c0_2.b(nextString3, str)) {
                            item.type = ChannelType.Group;
                            return Unit.INSTANCE;
                        }
                        u = item;
                        u.logoUrl = nextString3;
                        return Unit.INSTANCE;
                    }
                }
                break;
            }
            Lazy2 lazy = AppConstants.defaultLazy;
            // Unknown keys, and hash matches that failed equals, still have their value skipped so
            // the reader stays aligned.
            reader.skipValue();
            return Unit.INSTANCE;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions from JsonReader without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast lets the caught throwable escape as itself; the callers' throw
        // sneakyThrow(t) exists only so the compiler sees the catch block ends.
        throw (T) thrown;
    }
}
