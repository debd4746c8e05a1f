/*
 * Picks the User-Agent string for a playback request by trying sources in a fixed priority order
 * and returning the first one found. When no source supplies a value, it composes a default.
 */
package app.media2;

import java.util.HashMap;
import java.util.Map;

import androidx.annotation.Nullable;

import channel.Channel;

import app.playlists.EpgProgram;

import text.ReplaceUtils;

import net.UrlBuilder;

import functions.Function0;

public final class UserAgents {

    public static String userAgent(@Nullable EpgProgram program, @Nullable String aspectRatio, @Nullable HashMap<String,String> playerParams, @Nullable Channel channel, @Nullable String wideAspect) {
        String retString;

        // user custom value
        if (aspectRatio != null) return aspectRatio;

        // default value
        final Function0<String> defaultUserAgentFun = UrlBuilder.defaultUserAgent;
        // The global default supplier wins over the headers and the program, but only when it is
        // set and yields a non-null value.
        if (defaultUserAgentFun != null) {
            if ((retString = defaultUserAgentFun.invoke()) != null) {
                return retString;
            }
        }

        // from the header map
        if (playerParams != null) {
            // Header names are compared ignoring case. If several keys match, HashMap iteration
            // order decides which value is returned, and a null value is returned as is.
            for (Map.Entry<String,String> item : playerParams.entrySet()) {
                if (ReplaceUtils.equalsIgnoreCase(item.getKey(), "User-Agent")) {
                    return item.getValue();
                }
            }
        }

        // from epg_program definition
        if (program != null && (retString = program.userAgentFor(channel)) != null) return retString;

        // compose default value with optional suffix
        final StringBuilder sb = new StringBuilder();
        // Last resort: the default label, with wideAspect appended after a space when it is given.
        sb.append(UrlBuilder.getLabel(UrlBuilder.defaultValue, 2));
        if (wideAspect != null) {
            sb.append(' ').append(wideAspect);
        }
        return sb.toString();
    }

}
