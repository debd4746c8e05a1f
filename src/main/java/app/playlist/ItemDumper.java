/*
 * Loads details for a single channel. Given a Channel, it asks the ApiClient for a list URL
 * covering only that channel and opens a reader on it. The JSON objects are then streamed into a
 * ChannelFieldReader bound to both the channel and the client. Nothing is read when either the URL
 * or the reader comes back null.
 */
package app.playlist;

import android.util.JsonReader;

import java.io.BufferedReader;
import java.util.Collections;

import channel.Channel;
import core.JsonSupport;
import decoder.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import net.UrlBuilder;
import util.ParseUtils;

public final class ItemDumper extends Lambda implements Function1 {
    /**
     * The client both builds the request URL and is handed to every ChannelFieldReader that invoke
     * creates.
     */
    public final ApiClient serializer;

    public ItemDumper(ApiClient apiClient) {
        super(1);
        this.serializer = apiClient;
    }

    @Override
    public final Object invoke(Object object0) {
        try {
            // The argument must be a Channel; anything else fails the cast with
            // ClassCastException, which the outer catch rethrows as is.
            Channel channel = (Channel) object0;
            StringDecoder.decode(-7148180147688951296L);
            ApiClient serializer = this.serializer;
            // The URL is built from a one-element list, so the request covers only this channel.
            String s = serializer.buildListUrl(Collections.singletonList(channel));
            if (s != null) {
                StringDecoder.decode(-7148181517783518720L);
                BufferedReader bufferedReader0 = UrlBuilder.openReader(s, null, null, 14);
                if (bufferedReader0 != null) {
                    // Each resource records the throwable that escaped its body so its finally
                    // block can pass it to closeSuppressed with the resource; the JSON reader,
                    // opened second, is closed first.
                    Throwable readerError = null;
                    try {
                        JsonReader jsonReader0 = JsonSupport.createReader(bufferedReader0);
                        Throwable jsonError = null;
                        try {
                            // readObjects drives the parse and hands each object to the
                            // ChannelFieldReader, which holds the same JsonReader and the target
                            // channel.
                            JsonSupport.readObjects(jsonReader0, new ChannelFieldReader(jsonReader0, channel, serializer));
                        } catch (Throwable throwable0) {
                            jsonError = throwable0;
                            throw throwable0;
                        } finally {
                            ParseUtils.closeSuppressed(jsonReader0, jsonError);
                        }
                    } catch (Throwable throwable2) {
                        readerError = throwable2;
                        throw throwable2;
                    } finally {
                        ParseUtils.closeSuppressed(bufferedReader0, readerError);
                    }
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable undeclared) {
            // Checked exceptions from opening or parsing leave invoke unwrapped, because
            // Function1.invoke declares none.
            throw sneakyThrow(undeclared);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
