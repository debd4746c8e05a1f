package app.playlists;

import android.net.Uri;

import java.util.Collections;
import java.util.List;

import app.core.ProviderSettings;
import app.palette.ChannelMenu;
import app.playlist2.PlaylistNode;
import channel.Channel;

/**
 * Base of every provider engine: one per account, built by the provider's factory. Subclasses
 * override what their provider supports; the defaults describe a provider with no content.
 */
public abstract class EpgProgram {
    public PlaylistStore.Account account;
    public sources.SourceStore.Config sourceConfig;

    /** Expiry, connection limit and status reported by the provider's login. */
    public static final class AccountInfo {
        public final Long expiry;
        public final Integer maxConnections;
        public final String status;
        public final String message;

        public AccountInfo(Long expiry, Integer maxConnections, String status, String message) {
            this.expiry = expiry;
            this.maxConnections = maxConnections;
            this.status = status;
            this.message = message;
        }
    }

    /** Paid-until time in seconds and the provider's billing message. */
    public static final class BillingInfo {
        public final Integer paidUntil;
        public final String message;

        public BillingInfo(Integer paidUntil, String message, int mask) {
            this.paidUntil = (mask & 1) != 0 ? null : paidUntil;
            this.message = (mask & 2) != 0 ? null : message;
        }
    }

    public final PlaylistStore.Account getAccount() {
        return account;
    }

    public final PlaylistStore.Account config() {
        return account;
    }

    public boolean isEnabled() {
        return account != null && account.enabled;
    }

    /** Ready to serve: configured and not refused by the provider. */
    public boolean isReady() {
        return isConfigured() && !isBlocked();
    }

    /** Number of parallel streams (slots) this account offers. */
    public int slots() {
        return getMaxConnections();
    }

    /** True when the key names this engine's account: its id or its type. */
    public boolean matches(String key) {
        PlaylistStore.Account acc = account;
        return acc != null && key != null && (key.equals(String.valueOf(acc.accountId)) || key.equals(acc.type));
    }

    /** Drops what was loaded so the next request loads again, then calls back with this engine. */
    public void refresh(Object callback) {
        reset();
        if (callback instanceof kotlin.jvm.functions.Function1) {
            ((kotlin.jvm.functions.Function1<Object, Object>) callback).invoke(this);
        }
    }

    public void reset() {
    }

    /** Adds this provider's own rows to the given section of the attributes menu. */
    public void addOptions(ChannelMenu menu, ProviderSettings settings, String section) {
    }

    public final void addSettings(ChannelMenu menu, ProviderSettings settings, String section) {
        addOptions(menu, settings, section);
    }

    /** The VOD search of this provider, or null when it has none. */
    public pa.p_2 getSearch() {
        return null;
    }

    public List<Channel> loadChannels() {
        return parseItems();
    }

    public List<Channel> parseItems() {
        return Collections.emptyList();
    }

    public String getStreamUrl(Channel channel) {
        return channel.url;
    }

    public String liveUrl(Channel channel) {
        return getStreamUrl(channel);
    }

    public String getLiveUrl(Channel channel) {
        return liveUrl(channel);
    }

    public String getEntryUrl(PlaylistNode node) {
        return node.source;
    }

    public String getEntryTitle(PlaylistNode node) {
        return node.label;
    }

    public List getEpgUrls() {
        return Collections.emptyList();
    }

    public int getMaxConnections() {
        AccountInfo info = accountInfo();
        return info != null && info.maxConnections != null ? info.maxConnections : 1;
    }

    public int activeConnections() {
        return 0;
    }

    public int getRefreshMinutes() {
        return -1;
    }

    public double getArchiveHours() {
        return 0.0;
    }

    public double archiveHours() {
        return getArchiveHours();
    }

    public Double getArchiveOffset() {
        return archiveHours();
    }

    public int getCatchupDays() {
        return (int) (archiveHours() / 24);
    }

    public boolean hasArchive() {
        return false;
    }

    public boolean supportsVodSearch() {
        return false;
    }

    public boolean supportsVod() {
        return supportsVodSearch();
    }

    public boolean supportsVodSeries() {
        return false;
    }

    public boolean supportsSeries() {
        return supportsVodSeries();
    }

    public boolean isSearchable() {
        return getSearch() != null;
    }

    public boolean requiresLogin() {
        return account != null && account.getProvider() != null && account.getProvider().isLoginRequired();
    }

    public boolean hasCredentials() {
        PlaylistStore.Account acc = account;
        return acc != null && (!requiresLogin() || (acc.login != null && acc.pass != null));
    }

    public boolean isConfigured() {
        return hasCredentials();
    }

    public boolean isBlocked() {
        return accessDeniedReason() != null;
    }

    public String accessDeniedReason() {
        return null;
    }

    public AccountInfo accountInfo() {
        return null;
    }

    public BillingInfo billingInfo() {
        return null;
    }

    public String preferredFormat(Channel channel) {
        return null;
    }

    /** The User-Agent the channel's stream asks for (its "ua" attribute), or null for the default. */
    public String userAgentFor(Channel channel) {
        return channel != null ? channel.getAttribute("ua") : null;
    }

    /** The http referrer the channel's stream asks for (its "ref" attribute), or null for none. */
    public String referrerFor(Channel channel) {
        return channel != null ? channel.getAttribute("ref") : null;
    }

    public String getDescription(Channel channel) {
        return null;
    }

    public String getSubtitle(Channel channel) {
        return null;
    }

    public int getPageSize() {
        return 0;
    }

    public int getSourceType() {
        return 0;
    }

    public Uri getSourceUri() {
        return null;
    }

    public boolean hasUri() {
        return getSourceUri() != null;
    }

    /** The guide sources this engine serves for its account's channels; none by default. */
    public List<app.epg2.EpgSource> epgSources(app.epg2.EpgRequest request) {
        return Collections.emptyList();
    }

    /** Loads the guide of the given channels through the provider's own api; nothing by default. */
    public void loadEpg(java.util.Collection channels, app.epg2.EpgRequest request, app.epg2.LoadState loadState) {
    }

    /** The playlist source settings of this engine, made from its account when first asked for. */
    public sources.SourceStore.Config getConfig() {
        if (sourceConfig == null) {
            sources.SourceStore.Config config = new sources.SourceStore.Config();
            PlaylistStore.Account acc = account;
            if (acc != null) {
                config.id = acc.accountId;
                config.type = acc.type;
                config.name = acc.name;
                config.url = acc.url;
                config.enabled = acc.enabled;
            }
            sourceConfig = config;
        }
        return sourceConfig;
    }

    /** The VOD nodes under the parent (the roots for null); none by default. */
    public List<PlaylistNode> loadEntries(PlaylistNode parent, tasks.LoadTask.Listener listener) {
        return Collections.emptyList();
    }

    /** The archive address of a programme of the channel; null when the engine has no archive. */
    public String getArchiveUrl(int offset, Channel channel, oc.ChannelNumber program) {
        return archiveUrl(offset, channel, new channel.Programme(program));
    }

    public String archiveUrl(int offset, Channel channel, channel.Programme program) {
        return null;
    }

    /** The account this engine serves. */
    public final PlaylistStore.Account playlist() {
        return account;
    }

    /** The VOD nodes under the parent (the roots for null), with problems written to the report. */
    public List<PlaylistNode> loadVod(PlaylistNode parent, app.epg.Diagnostics.Report report) {
        return parseTree(parent, new app.epg.EpgParser.ParseContext(report.messages));
    }

    /** The VOD tree of an engine that builds it from its feed; loadVod hands on to it. */
    public List<PlaylistNode> parseTree(PlaylistNode parent, app.epg.EpgParser.ParseContext context) {
        return Collections.emptyList();
    }

    /** Fills in the item's details from the provider, then tells the listener; nothing by default. */
    public void loadDetails(PlaylistNode item, app.details.DetailsListener listener) {
    }

    public static channel.ChannelGroup resolveGroup(java.util.Map map, java.util.Map groups) {
        return createGroup(map, groups);
    }

    /** The group named by the entry's group title, made once per title and kept in groups. */
    public static channel.ChannelGroup createGroup(java.util.Map map, java.util.Map groups) {
        Object value = map.get(app.parser.M3uParser.ChannelKey.GROUP_TITLE);
        String title = value != null ? value.toString() : "Unsorted";
        channel.ChannelGroup group = (channel.ChannelGroup) groups.get(title);
        if (group == null) {
            channel.ContentType type = channel.ContentType.Detector.detect(channel.ContentType.DETECTOR, title);
            CategoryKind kind = type != null && type.groupKind != null ? type.groupKind : CategoryKind.Generic;
            group = new channel.ChannelGroup(kind, title, title);
            groups.put(title, group);
        }
        return group;
    }
}
