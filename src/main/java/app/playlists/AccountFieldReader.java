/*
 * Fills one PlaylistStore.Account from a single JSON object while PlaylistStore.parseAccounts
 * reads the stored account array. parseAccounts passes this reader to JsonHelper.readObject along
 * with the account being built and a Ref.LongRef. invoke takes one key name and reads that key's
 * value from the shared JsonReader. Known keys write straight into the account's fields. The
 * "added" time goes into the LongRef, so parseAccounts can clamp it before copying it to the
 * account, and every other key has its value skipped.
 */
package app.playlists;

import android.util.JsonReader;
import android.util.JsonToken;

import app.util.JsonHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class AccountFieldReader extends Lambda implements Function1 {
    public final PlaylistStore.Account account;
    public final JsonReader reader;
    /**
     * Receives the "added" time in milliseconds. parseAccounts reads it back after the object is
     * finished and copies it into the account, so the account's own added field is not touched
     * here.
     */
    public final Ref.LongRef added;

    public AccountFieldReader(PlaylistStore.Account account, JsonReader jsonReader, Ref.LongRef longRef) {
        super(1);
        this.account = account;
        this.reader = jsonReader;
        this.added = longRef;
    }

    @Override
    public final Object invoke(Object o) {
        try {
            String k = (String) o;
            PlaylistStore.Account acc = this.account;
            JsonReader n = this.reader;
            // Each branch must consume exactly one JSON value, either by reading it or with
            // skipValue, so the reader stays aligned for the next key. The switch matches
            // String.hashCode first and then confirms with equals. A key whose hash matches but
            // whose text differs, and any unlisted key, falls through to skipValue.
            switch (k.hashCode()) {
                case -1422950650:
                    if (k.equals("active")) {
                        // toJson writes "active" only when the account is enabled, so an absent
                        // key leaves enabled at its default of false.
                        acc.enabled = JsonHelper.readBoolean(n);
                        break;
                    }
                    n.skipValue();
                    break;
                case -905826493:
                    if (k.equals("server")) {
                        acc.server = n.nextString();
                        break;
                    }
                    n.skipValue();
                    break;
                case 3355:
                    if (k.equals("id")) {
                        // nextInt throws if the value is not an integer, and the error passes up
                        // unchanged through sneakyThrow.
                        acc.accountId = n.nextInt();
                        break;
                    }
                    n.skipValue();
                    break;
                case 116079:
                    if (k.equals("url")) {
                        acc.url = n.nextString();
                        break;
                    }
                    n.skipValue();
                    break;
                case 3373707:
                    if (k.equals("name")) {
                        acc.name = n.nextString();
                        break;
                    }
                    n.skipValue();
                    break;
                case 3433489:
                    if (k.equals("pass")) {
                        acc.pass = n.nextString();
                        break;
                    }
                    n.skipValue();
                    break;
                case 3575610:
                    if (k.equals("type")) {
                        acc.type = n.nextString();
                        break;
                    }
                    n.skipValue();
                    break;
                case 92659968:
                    // Example: a stored 100 becomes (100 + 1562871850) * 1000 = 1562871950000
                    // milliseconds, the reverse of the conversion in toJson.
                    if (k.equals("added")) {
                        // Stored as seconds after 1562871850.
                        this.added.element = (n.nextInt() + 1562871850) * 1000L;
                        break;
                    }
                    n.skipValue();
                    break;
                case 93152418:
                    if (k.equals("attrs")) {
                        // A non-object "attrs" value is dropped whole, so the account keeps only
                        // the attributes already in its cache.
                        if (n.peek() != JsonToken.BEGIN_OBJECT) {
                            n.skipValue();
                            break;
                        }
                        n.beginObject();
                        while (n.hasNext()) {
                            String key = n.nextName();
                            // Null attribute values are consumed but not stored, so that key stays
                            // absent and applyDefaultAttrs may later fill it.
                            if (n.peek() == JsonToken.NULL) {
                                n.nextNull();
                            } else {
                                acc.attrs.put(key, n.nextString());
                            }
                        }
                        n.endObject();
                        break;
                    }
                    n.skipValue();
                    break;
                case 103149417:
                    if (k.equals("login")) {
                        acc.login = n.nextString();
                        break;
                    }
                    n.skipValue();
                    break;
                case 110541305:
                    if (k.equals("token")) {
                        acc.token = n.nextString();
                        break;
                    }
                    n.skipValue();
                    break;
                default:
                    n.skipValue();
                    break;
            }
            return Unit.INSTANCE;
        } catch (Throwable e) {
            // sneakyThrow lets checked exceptions from JsonReader, such as IOException, escape
            // invoke as the same Throwable even though invoke cannot declare them.
            throw sneakyThrow(e);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
