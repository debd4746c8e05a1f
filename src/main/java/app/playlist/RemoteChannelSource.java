/*
 * A playlist source that first fetches account data as JSON and then serves categories and entries
 * from it. loadChannels fetches the JSON, replaces the category map, and stores the token,
 * billedTill and billedMessage before deferring to the superclass. loadEntries turns the
 * categories into deferred group nodes, and getEntryTitle builds entry strings from the stored
 * token. loadChannels therefore has to run first for the other two methods to give useful results.
 */
package app.playlist;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import app.settings.Preferences;
import channel.Channel;
import channel.ChannelType;
import app.playlist2.OtvParser;
import app.playlist2.PlaylistNode;
import core.AppConstants;
import core.UriBuilder;
import loader.LoadTask;
import net.UrlBuilder;
import strings.StringDecoder;

public final class RemoteChannelSource extends PlaylistSource {
    public Map<String, String> categories;

    public RemoteChannelSource() {
        super(null, null, (Integer) 1, null, 23);
        // Starts as ga.o_2.i so that loadEntries can iterate before any successful fetch. The map
        // is only ever replaced, never changed in place.
        this.categories = ga.o_2.i;
    }

    @Override // app.playlist.PlaylistSource
    public final List<Channel> loadChannels() {
        try {
            UrlBuilder urlBuilder = UrlBuilder.INSTANCE;
            // Request URL: a fixed base with login, password and a fixed segment appended as path
            // parts.
            UriBuilder urlBuilder2 = UriBuilder.Companion.create(StringDecoder.decode(-7148145951159340544L), false, null, 6);
            urlBuilder2.appendPath(getAccount().login, false);
            urlBuilder2.appendPath(getAccount().pass, false);
            urlBuilder2.appendPath(StringDecoder.decode(-7148146024173784576L), false);
            String E = com.google.android.gms.internal.cast.e0_2.E(UrlBuilder.fetch(urlBuilder2.toString(), null, null, null, 62));
            // Only a non-null response that xa.n_2.w0 accepts with '{' is parsed. Anything else
            // leaves every account field unchanged.
            if (E != null && xa.n_2.w0(E, '{')) {
                JSONObject jSONObject = new JSONObject(E);
                JSONArray optJSONArray = jSONObject.optJSONArray(StringDecoder.decode(-7148146084303326720L));
                // The categories are replaced only when the array exists. A response without it
                // keeps the previous map.
                if (optJSONArray != null) {
                    Map<String, String> linkedHashMap = new LinkedHashMap<>();
                    int length = optJSONArray.length();
                    for (int i = 0; i < length; i++) {
                        JSONObject jSONObject2 = optJSONArray.getJSONObject(i);
                        // getString throws JSONException if either field is missing, which sends
                        // control to the outer catch. The old categories survive, because the new
                        // map is assigned only after the loop finishes. The token, billedTill and
                        // billedMessage are also left unchanged.
                        String string = jSONObject2.getString(StringDecoder.decode(-7148146127252999680L));
                        StringDecoder.decode(-7148146148727836160L);
                        String string2 = jSONObject2.getString(StringDecoder.decode(-7148146234627182080L));
                        StringDecoder.decode(-7148146251807051264L);
                        linkedHashMap.put(string, string2);
                    }
                    this.categories = linkedHashMap;
                }
                // optString returns an empty string, not null, for a missing key, so the token is
                // overwritten on every parsed response.
                getAccount().token = jSONObject.optString(StringDecoder.decode(-7148146333411429888L));
                String E2 = com.google.android.gms.internal.cast.e0_2.E(jSONObject.optString(StringDecoder.decode(-7148146359181233664L)));
                if (E2 != null) {
                    // If any of the three pieces is not numeric, parseInt throws
                    // NumberFormatException. The outer catch logs it, and billedTill and
                    // billedMessage are left unchanged.
                    int parseInt = Integer.parseInt(xa.n_2.y0(E2, new ua.f_2(0, 3)));
                    int parseInt2 = Integer.parseInt(xa.n_2.y0(E2, new ua.f_2(5, 6)));
                    int parseInt3 = Integer.parseInt(xa.n_2.y0(E2, new ua.f_2(8, 9)));
                    Calendar calendar = Calendar.getInstance();
                    // Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH. MONTH is
                    // zero-based, so a parsed month of 4 is stored as 3.
                    calendar.set(1, parseInt);
                    calendar.set(2, parseInt2 - 1);
                    calendar.set(5, parseInt3);
                    // Hour, minute and second keep the current time from getInstance. The result
                    // is in seconds, cast to int.
                    billedTill = (int) (calendar.getTimeInMillis() / 1000);
                }
                String E3 = com.google.android.gms.internal.cast.e0_2.E(jSONObject.optString(StringDecoder.decode(-7148146410720841216L)));
                if (E3 != null) {
                    // For example, the text ABC becomes (ABC).
                    billedMessage = '(' + E3 + ')';
                }
            }
        } catch (Exception e) {
            // A failed fetch or parse is logged and swallowed, and the superclass list is still
            // returned.
            fa.d_2 lazyValue = AppConstants.instanceLazy;
            AppConstants.log(null, e);
        }
        return super.loadChannels();
    }

    @Override // app.playlist.PlaylistSource
    public final List<PlaylistNode> loadEntries(PlaylistNode playlistNode, LoadTask.Listener listener) {
        StringDecoder.decode(-7148146861692407296L);
        // A null node means the top level. It produces one DeferredGroup node per category, in map
        // order, each keeping the category value as its source for the later call.
        if (playlistNode == null) {
            ArrayList arrayList = new ArrayList();
            for (Map.Entry<String, String> entry : this.categories.entrySet()) {
                String key = entry.getKey();
                PlaylistNode playlistNode2 = new PlaylistNode(null, ChannelType.DeferredGroup);
                playlistNode2.setName(key);
                playlistNode2.source = entry.getValue();
                arrayList.add(playlistNode2);
            }
            return arrayList;
        } else if (playlistNode.source != null) {
            // A child node's source is parsed by OtvParser with the account and listener. A node
            // without a source yields ga.n_2.i.
            return new OtvParser(getAccount(), listener).parse(UriBuilder.Companion.create(playlistNode.source, false, null, 6), null);
        } else {
            return ga.n_2.i;
        }
    }

    @Override // app.playlist.PlaylistSource
    public final Uri getSourceUri() {
        String locale = getAccount().login;
        // Both login and password must be non-null and not accepted by xa.i_2.U; otherwise the
        // method returns null.
        if (locale != null && !xa.i_2.U(locale)) {
            String signature = getAccount().pass;
            if (signature != null && !xa.i_2.U(signature)) {
                String password = com.google.android.gms.internal.cast.e0_2.E(getAccount().server);
                // The server value is kept only when it passes b0 against a fixed decoded value.
                // Otherwise the fixed base below is used.
                if (password == null || !xa.n_2.b0(password, StringDecoder.decode(-7148146462260448768L), false)) {
                    password = null;
                }
                String str;
                if (password == null) {
                    str = StringDecoder.decode(-7148146470850383360L);
                } else {
                    // The first two pieces of the split go into the base. If t0 returns fewer than
                    // two, get(1) throws IndexOutOfBoundsException, which this method does not
                    // catch.
                    List t0 = xa.n_2.t0(password, new char[]{}, 0, 6);
                    String str2 = (String) t0.get(0);
                    String str3 = (String) t0.get(1);
                    str = StringDecoder.decode(-7148146543864827392L) + str2 + "/" + str3 + "/";
                }
                UriBuilder urlBuilder = UriBuilder.Companion.create(str, false, null, 6);
                urlBuilder.appendPath(getAccount().login, false);
                urlBuilder.appendPath(getAccount().pass, false);
                // The last path segment is one of two fixed values, chosen by whether
                // Preferences.PATH_OPTION matches a fixed decoded value.
                urlBuilder.appendPath(StringDecoder.decode(androidx.lifecycle.c0_2.b(Preferences.PATH_OPTION.get(true), StringDecoder.decode(-7148146621174238720L))
                        ? -7148146634059140608L : -7148146681303780864L), false);
                String value1 = StringDecoder.decode(-7148146741433323008L);
                // Two fixed query parameters follow the path segments.
                urlBuilder.addQuery(StringDecoder.decode(-7148146771498094080L), value1);
                String value2 = StringDecoder.decode(-7148146805857832448L);
                urlBuilder.addQuery(StringDecoder.decode(-7148146840217570816L), value2);
                return urlBuilder.toUri();
            }
        }
        return null;
    }

    @Override // app.playlist.PlaylistSource
    public final String getEntryTitle(PlaylistNode playlistNode) {
        StringDecoder.decode(-7148146878872276480L);
        String str = playlistNode.source;
        if (str == null) {
            return null;
        }
        // First form: a source that passes both b0 checks is rebuilt as the part from F0, then the
        // token, then the source text after the marker. If l0 finds no marker, the whole source is
        // used in place of that last part.
        if (xa.n_2.b0(str, StringDecoder.decode(-7148146896052145664L), false)
                && xa.n_2.b0(xa.n_2.A0(str, StringDecoder.decode(-7148146913232014848L)), StringDecoder.decode(-7148146926116916736L), false)) {
            StringBuilder sb = new StringBuilder().append(xa.n_2.F0(str, StringDecoder.decode(-7148146939001818624L)))
                    .append('/').append(getAccount().token).append('/');
            String marker = StringDecoder.decode(-7148146951886720512L);
            int index = xa.n_2.l0(str, marker, 6);
            // The kept text starts just past the marker. For example, a marker of length 3 found
            // at index 5 keeps the text from index 8 on.
            return sb.append(index != -1 ? str.substring(marker.length() + index, str.length()) : str).toString();
        }
        // A source that fails this b0 check is appended under a fixed base after the token. Any
        // other source is returned unchanged.
        if (!xa.n_2.b0(str, StringDecoder.decode(-7148146964771622400L), false)) {
            UriBuilder urlBuilder = UriBuilder.Companion.create(StringDecoder.decode(-7148146981951491584L), false, null, 6);
            urlBuilder.appendPath(getAccount().token, false);
            urlBuilder.appendPath(playlistNode.source, false);
            str = urlBuilder.toString();
        }
        return str;
    }

    @Override // app.playlist.PlaylistSource
    public final boolean hasUri() {
        // Only login and password are checked here, through e0_2.E rather than xa.i_2.U, and
        // server is not consulted.
        return (com.google.android.gms.internal.cast.e0_2.E(getAccount().login) == null || com.google.android.gms.internal.cast.e0_2.E(getAccount().pass) == null) ? false : true;
    }
}
