/*
 * Requests program data for a list of channels and parses the streamed JSON reply. loadItems
 * indexes the channels by the string form of their tvgId, builds the request with buildListUrl,
 * and hands the reader, that index and this client to StreamCallback. parseProgram fills and
 * checks one program entry for a channel. SilentException ends a parse early by propagating out of
 * loadItems to its caller.
 */
package app.playlist;

import android.net.Uri;
import android.util.JsonReader;

import java.io.BufferedReader;
import java.util.LinkedHashMap;
import java.util.List;

import kc.JsonUtils;
import lc.UrlBuilder;
import app.epg2.EpgLoader;
import app.epg2.LoadState;
import app.epg2.ProgramBatch;
import oc.ChannelNumber;
import u9.StringDecoder;
import channel.Channel;
import app.core.UriConstants;

public final class ApiClient {
    public final XtreamVodSource settings;
    public final LoadState streamApi;
    public final EpgLoader.EpgLoadListener responseHandler;

    public ApiClient(
            XtreamVodSource xtreamVodSource,
            LoadState loadState,
            ProgramBatch programBatch
    ) {
        this.settings = xtreamVodSource;
        this.streamApi = loadState;
        this.responseHandler = programBatch;
    }

    /**
     * Fills a ChannelNumber tagged with the channel's key from the object at the reader's current
     * position, and returns null when the entry is rejected.
     */
    public static final ChannelNumber parseProgram(JsonReader jsonReader, Channel channel, ApiClient apiClient) {
        ChannelNumber channelNumber = new ChannelNumber();
        channelNumber.channelKey = channel.key;

        JsonUtils.readObject(jsonReader, new ConfigFieldReader(channelNumber, jsonReader));

        // Entries need a positive start, an end after the start and a title
        long start = channelNumber.start;
        // Example: a start of 1000 with an end of 1000 fails the end check and yields null.
        if (start <= 0L || channelNumber.end <= start || xa.i_2.U(channelNumber.title)) {
            return null;
        }
        return channelNumber;
    }

    // Thrown without a stack trace to stop parsing a response early
    public static final class SilentException extends RuntimeException {
        /**
         * Returning this skips capturing the call stack, which keeps this control-flow throw
         * cheap.
         */
        @Override
        public final Throwable fillInStackTrace() {
            return this;
        }
    }

    /**
     * Returns null without a base Uri. Otherwise it adds the username, the password, the action
     * value and the channel list that IdMapper builds from each tvgId.
     */
    public final String buildListUrl(List<Channel> list) {
        Uri uri = this.settings.buildBaseUri();
        if (uri == null) {
            return null;
        }
        return uri.buildUpon().appendPath((String) UriConstants.apiPath.getValue())
                .appendQueryParameter(StringDecoder.decode(-7148181333099924992L), this.settings.getUsername())
                .appendQueryParameter(StringDecoder.decode(-7148181371754630656L), this.settings.getPassword())
                .appendQueryParameter(StringDecoder.decode(-7148181410409336320L), (String) UriConstants.actionValue.getValue())
                .appendQueryParameter(
                        StringDecoder.decode(-7148181440474107392L),
                        ga.l_2.h0(
                                list,
                                StringDecoder.decode(-7148181483423780352L),
                                null,
                                null,
                                IdMapper.INSTANCE,
                                30
                        )
                ).toString();
    }

    public final void loadItems(List<Channel> list) {
        // The initial capacity comes from the list size but is never below 16.
        int u = androidx.lifecycle.c0_2.u(ga.g_2.Q(list));
        if (u < 16) {
            u = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(u);
        for (Object obj : list) {
            // Keys use the same String.valueOf(tvgId) form as the URL parameter, so keys in the
            // reply match back. A repeated tvgId maps to the last such channel.
            linkedHashMap.put(String.valueOf(((Channel) obj).tvgId), obj);
        }
        String strBuildListUrl = buildListUrl(list);
        if (strBuildListUrl == null) {
            return;
        }
        String strDecode = StringDecoder.decode(-7148181492013714944L);
        // If there is no URL or no reader could be opened, the call ends with nothing parsed.
        BufferedReader reader = UrlBuilder.openReader(strBuildListUrl, null, null, 14);
        if (reader == null) {
            return;
        }
        // Both readers are passed to a0.t0_2.h, inner reader first. They go with the error before
        // it is rethrown, or with null after success.
        try {
            JsonReader jsonReader = JsonUtils.newReader(reader);
            try {
                JsonUtils.readObject(jsonReader, new StreamCallback(jsonReader, linkedHashMap, this));
            } catch (Throwable parseError) {
                a0.t0_2.h(jsonReader, parseError);
                throw parseError;
            }
            a0.t0_2.h(jsonReader, null);
        } catch (Throwable error) {
            a0.t0_2.h(reader, error);
            throw error;
        }
        a0.t0_2.h(reader, null);
    }
}
