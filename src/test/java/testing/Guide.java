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
        return programme(channel, from, to, title, null, desc);
    }

    public static String programme(String channel, int from, int to, String title, String subTitle, String desc) {
        return "<programme start=\"" + time(from) + "\" stop=\"" + time(to) + "\" channel=\"" + channel + "\"><title>" + title
                + "</title>" + (subTitle == null ? "" : "<sub-title>" + subTitle + "</sub-title>")
                + (desc == null ? "" : "<desc>" + desc + "</desc>") + "</programme>\n";
    }

    /**
     * Stores the login-API account and a playlist account (the guide loads only while one account
     * is of a provider without a login) and makes the start a returning user's: the guide is never
     * loaded on the very first start.
     */
    public static void storeAccounts(LocalServer server) {
        Accounts.store("_xc", "Home", server.url("/"), "u", "p");
        server.put("/list.m3u", "#EXTM3U\n");
        Accounts.store("_playlist", "List", server.url("/list.m3u"), null, null);
        ((studio.daldefen.ottnavigator.OttApp) org.robolectric.RuntimeEnvironment.getApplication()).finishSetup();
    }

    /** Settings, Description, "Load the TV guide now"; waits for the load's log to end and returns it. */
    public static String loadNow(android.app.Activity activity) throws InterruptedException {
        activity.findViewById(bg.varnalan.tv.R.id.home_settings).performClick();
        Menus.click("Description");
        Menus.click("Load the TV guide now");
        android.app.Dialog progress = Menus.top();
        String log = "";
        for (int i = 0; i < 200 && !log.contains("records processed") && !log.contains("no need"); i++) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(50);
            log = Screen.texts(progress.getWindow().getDecorView()).toString();
        }
        for (int i = 0; i < 4; i++) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        log = Screen.texts(progress.getWindow().getDecorView()).toString();
        progress.dismiss();
        return log;
    }

    public static String xmltv(String... parts) {
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<tv>\n" + String.join("", parts) + "</tv>\n";
    }

    private static String time(int minutes) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(System.currentTimeMillis() + minutes * 60000L)) + " +0000";
    }

    public static channel.Channel channel(String name) {
        for (channel.Channel channel : app.epg.ChannelLoader.INSTANCE.index.all) {
            if (channel.name.equals(name)) {
                return channel;
            }
        }
        throw new AssertionError(name);
    }

    /** Waits (up to 20 s of app time) for the load after start to store the channel's programme on now. */
    public static oc.ChannelNumber awaitNow(String name) throws InterruptedException {
        channel.Channel channel = channel(name);
        for (int i = 0; i < 200 && app.epg.EpgRepository.findProgramAt(System.currentTimeMillis(), channel) == null; i++) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        return app.epg.EpgRepository.findProgramAt(System.currentTimeMillis(), channel);
    }
}
