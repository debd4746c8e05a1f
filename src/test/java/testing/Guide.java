package testing;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Serves a login-API account whose channels carry guide ids and archive days, and builds XMLTV
 * guides with programmes placed in minutes around now. The API's guide path is hidden in the app
 * and answers its member name, "epgPath".
 */
public final class Guide {
    private Guide() {
    }

    /** Serves the account's login, one category and channels {name, guide id or null, archive days}. */
    public static void serveAccount(LocalServer server, String[][] channels) {
        String base = "/apiPath?username=u&password=p";
        server.put(base, "{\"user_info\":{\"auth\":1,\"status\":\"Active\"}}");
        server.put(base + "&action=liveCategoriesAction", "[{\"category_id\":\"1\",\"category_name\":\"TV\"}]");
        StringBuilder streams = new StringBuilder();
        for (int i = 0; i < channels.length; i++) {
            streams.append(i == 0 ? "" : ",").append("{\"name\":\"").append(channels[i][0]).append("\",\"stream_id\":")
                    .append(100 + i).append(",\"category_id\":\"1\"")
                    .append(channels[i][1] == null ? "" : ",\"epg_channel_id\":\"" + channels[i][1] + "\"")
                    .append(",\"tv_archive\":").append(channels[i][2].equals("0") ? 0 : 1)
                    .append(",\"tv_archive_duration\":").append(channels[i][2]).append('}');
        }
        server.put(base + "&action=liveStreamsAction", "[" + streams + "]");
    }

    /** A guide channel with its id, display name and icon. */
    public static String channel(String id, String displayName, String icon) {
        return "<channel id=\"" + id + "\"><display-name>" + displayName + "</display-name><icon src=\"" + icon + "\"/></channel>\n";
    }

    /** A programme from {@code from} to {@code to} minutes after now (negative: before now). */
    public static String programme(String channel, int from, int to, String title, String desc) {
        return "<programme start=\"" + time(from) + "\" stop=\"" + time(to) + "\" channel=\"" + channel + "\"><title>" + title
                + "</title>" + (desc == null ? "" : "<desc>" + desc + "</desc>") + "</programme>\n";
    }

    public static String xmltv(String... parts) {
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<tv>\n" + String.join("", parts) + "</tv>\n";
    }

    private static String time(int minutes) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(System.currentTimeMillis() + minutes * 60000L)) + " +0000";
    }
}
