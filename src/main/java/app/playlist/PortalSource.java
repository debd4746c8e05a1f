package app.playlist;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import app.common.AppConstants;
import app.epg2.EpgRequest;
import app.epg2.EpgSource;
import app.epg2.LoadState;
import app.epg2.ProgramBatch;
import app.parser.M3uParser;
import app.playlist2.PlaylistNode;
import app.playlists.EpgProgram;
import app.playlists.PlaylistStore;
import app.schedule.ScheduleParser;
import channel.Channel;
import channel.ChannelGroup;
import provider.ProviderInfo;

/**
 * The engine of a MAC-portal account (types _stalker, _stalkermac, the portal and vportal): logs in
 * with the portal URL, the MAC (the account's token) and the device ids, reads the account's expiry,
 * lists the channels page by page with their groups, and loads the guide in programme batches.
 * The portal's request and field names that the app hides stand as placeholders made from the
 * names of these constants.
 */
public final class PortalSource extends EpgProgram {
    static final String LIST_PARAM = "listParam";
    static final String CHANNELS_ACTION = "channelsAction";
    static final String GENRE_FIELD = "genreField";
    static final String ARCHIVE_FIELD = "archiveField";
    static final String LOGO_FIELD = "logoField";

    public final PortalClient client;
    /** The portal's lists (groups, search) as nodes, through the same session. */
    public final PlaylistSource2 library;

    public PortalSource(PlaylistStore.Account account) {
        this.account = account;
        Map<String, String> deviceIds = new LinkedHashMap<>();
        for (String key : new String[]{"devid", "sn", "devid2"}) {
            String value = account.attrs.get(key);
            if (value != null) {
                deviceIds.put(key, value);
            }
        }
        // A vportal account keeps the portal URL behind the "portal::" prefix of a playlist URL.
        String url = account.url != null && account.url.startsWith("portal::") ? account.url.substring(8) : account.url;
        this.client = new PortalClient(url, account.token, deviceIds);
        this.library = new PlaylistSource2(new ProviderInfo.Account(account.name, url, account.token), client);
    }

    @Override
    public List<Channel> loadChannels() {
        ArrayList<Channel> channels = new ArrayList<>();
        if (client.url == null) {
            return channels;
        }
        new LoginAction(client).k();
        if (client.token == null) {
            return channels;
        }
        // The group list maps group ids to names.
        ArrayList<String> ids = new ArrayList<>();
        ArrayList<PlaylistNode> names = new ArrayList<>();
        new DataFetchRunnable(library, ids, names).run();
        Map<String, String> genres = new HashMap<>();
        for (int i = 0; i < ids.size() && i < names.size(); i++) {
            genres.put(ids.get(i), names.get(i).info.name);
        }
        HashMap<String, ChannelGroup> groups = new HashMap<>();
        Map<M3uParser.ChannelKey, String> tags = new HashMap<>();
        Map<String, String> params = new LinkedHashMap<>();
        params.put(LIST_PARAM, CHANNELS_ACTION);
        PortalClient.fetchPagedItems(client, params, page -> {
            JSONArray items = page;
            for (int i = 0; i < items.length(); i++) {
                JSONObject item = items.optJSONObject(i);
                if (item == null) {
                    continue;
                }
                PlaylistNode node = PlaylistSource2.parseNode(item, null);
                if (node.source == null) {
                    continue;
                }
                tags.put(M3uParser.ChannelKey.GROUP_TITLE, genres.get(item.optString(GENRE_FIELD)));
                Channel channel = new Channel();
                channel.setKey(node.tvgId, node.info.name);
                channel.name = node.info.name;
                channel.channelId = node.tvgId;
                channel.url = node.source;
                channel.logo = com.google.android.gms.internal.cast.e0_2.E(item.optString(LOGO_FIELD));
                channel.group = EpgProgram.resolveGroup(tags, groups);
                channel.hasArchive = "1".equals(item.optString(ARCHIVE_FIELD));
                channels.add(channel);
            }
            return kotlin.Unit.INSTANCE;
        }, 0, false, 0);
        return channels;
    }

    /** Keeps the session alive before a stream of the portal is played. */
    @Override
    public String getStreamUrl(Channel channel) {
        AppConstants.runInBackground(() -> new SessionRefreshTask(client).k());
        return channel.url;
    }

    /** The expiry the portal's profile gives: seconds since 1970, or a date. */
    @Override
    public AccountInfo accountInfo() {
        String expiry = client.expiry;
        if (expiry == null) {
            return null;
        }
        Long millis = null;
        try {
            millis = Long.parseLong(expiry) * 1000L;
        } catch (NumberFormatException notSeconds) {
            try {
                millis = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(expiry).getTime();
            } catch (ParseException notDate) {
                // the text is kept as the message
            }
        }
        return new AccountInfo(millis, null, null, expiry);
    }

    @Override
    public pa.p_2 getSearch() {
        return new PagedFetcher(library);
    }

    @Override
    public void reset() {
        client.token = null;
    }

    /** The guide comes from the portal itself: one source, without an address, for the account's channels. */
    @Override
    public List<EpgSource> epgSources(EpgRequest request) {
        return Collections.singletonList(new EpgSource(account.accountId, null,
                Collections.singletonList(account.accountId), false, false, null, 0));
    }

    /** The programmes of the channels, read through the portal's channel list and day lists. */
    @Override
    public void loadEpg(Collection channels, EpgRequest request, LoadState loadState) {
        ScheduleParser parser = new ScheduleParser(account, client, loadState);
        EpgSource source = new EpgSource(account.accountId, account.url, null, false, false, null, 0);
        ProgramBatch batch = new ProgramBatch(loadState, source);
        parser.new ChannelListLoader().load(new ArrayList<>(channels), batch);
        batch.flush();
    }
}
