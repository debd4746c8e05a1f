package testing;

import app.playlists.PlaylistStore;
import app.storage.SettingsStore;

/**
 * Stores accounts as the app does (PlaylistStore.update into the settings store) and serves a
 * login-API account from a LocalServer. The API's path and action names are hidden in the app and
 * answer placeholders, their member names: UriConstants.apiPath is "apiPath", the actions
 * "liveCategoriesAction" and "liveStreamsAction".
 */
public final class Accounts {
    private Accounts() {
    }

    /** Stores an enabled account of the given provider type and saves the account list. */
    public static PlaylistStore.Account store(String type, String name, String url, String login, String pass) {
        PlaylistStore.Account account = account(type, name, url, login, pass);
        PlaylistStore.INSTANCE.update(account, SettingsStore.prefs());
        return account;
    }

    /** An enabled account of the given provider type with the next id, not yet stored. */
    static PlaylistStore.Account account(String type, String name, String url, String login, String pass) {
        PlaylistStore.Account account = new PlaylistStore.Account(type, name, null);
        account.accountId = PlaylistStore.accounts.size() + 1;
        account.url = url;
        account.login = login;
        account.pass = pass;
        account.enabled = true;
        return account;
    }

    /**
     * Serves the login API for user/pass on {@code server}: the login, one category per group and the
     * live streams, each channel {name, group} in order.
     */
    public static void serveLoginApi(LocalServer server, String user, String pass, String[][] channels) {
        String base = "/apiPath?username=" + user + "&password=" + pass;
        server.put(base, "{\"user_info\":{\"auth\":1,\"status\":\"Active\"}}");
        StringBuilder categories = new StringBuilder();
        StringBuilder streams = new StringBuilder();
        java.util.List<String> groups = new java.util.ArrayList<>();
        for (int i = 0; i < channels.length; i++) {
            if (!groups.contains(channels[i][1])) {
                groups.add(channels[i][1]);
                categories.append(categories.length() == 0 ? "" : ",").append("{\"category_id\":\"")
                        .append(groups.size()).append("\",\"category_name\":\"").append(channels[i][1]).append("\"}");
            }
            streams.append(i == 0 ? "" : ",").append("{\"name\":\"").append(channels[i][0])
                    .append("\",\"stream_id\":").append(100 + i).append(",\"category_id\":\"")
                    .append(groups.indexOf(channels[i][1]) + 1).append("\"}");
        }
        server.put(base + "&action=liveCategoriesAction", "[" + categories + "]");
        server.put(base + "&action=liveStreamsAction", "[" + streams + "]");
    }
}
