/*
 * Reads an XMLTV stream with an XmlPullParser and either matches it against the app's channels or
 * reports raw channel and programme data to callbacks. parse walks the events and hands each
 * channel element to parseChannel and each programme element to parseProgramme. With no channel
 * callback, parseChannel fills id, alias, display-name and icon maps, and parseProgramme uses
 * those maps to find target channels, filters by time, and builds ChannelNumber entries that
 * PendingProgrammes buffers and passes to the sink whenever the programme channel id changes.
 * After the walk, parse flushes the last buffer, applies icons as channel logos and turns the
 * recorded time ranges into a status code. The scratch lists and title reader are reused for every
 * programme, so one instance handles one stream at a time.
 */
package app.epg2;

import a0.ParseUtils;

import android.content.SharedPreferences;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import kc.AppConstants;
import kc.LockedCache;

import oc.ChannelNumber;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import studio.daldefen.ottnavigator.OttApp;

import app.settings.AppConfig;
import app.settings.Preferences;

import channel.Channel;

import app.core.LocaleHelper;
import app.core.TimeFormatter;
import app.core.XmlUtils;

public final class XmltvParser {

    public final LoadState source;
    public final LoadState.ChannelIndex sourceConfig;
    public final EpgLoader.EpgLoadListener sink;
    public final EpgSource options;
    /**
     * When set, parseChannel passes each channel's id, display names and last icon here instead of
     * matching, and parse skips building the alias list.
     */
    public final pa.q_2<String, List<String>, String, kotlin.Unit> channelCallback;
    /**
     * When set, parseProgramme skips channel matching and the time window and passes channel id,
     * start, stop and title here at each programme end.
     */
    public final pa.r_2<String, Long, Long, String, kotlin.Unit> programmeCallback;

    public final String sourceId;
    /**
     * As the code uses it: a value of zero or more enables id and alias matching, any value except
     * 2 enables display-name matching, and 0 also keeps name matches off channels already matched
     * by id in this load.
     */
    public final int matchMode;
    /**
     * When false, the XMLTV channel id is lowercased with the default locale before the
     * byProgramKey and alias lookups; the maps stay keyed by the raw id.
     */
    public final boolean caseSensitive;

    /**
     * Raw XMLTV channel id to the set of Channels matched by id or by alias; read through
     * getChannelIdMap.
     */
    public final fa.d_2 channelIdMap;
    /**
     * Raw XMLTV channel id to the Channels whose lowercased display-name was found in the source's
     * byKey index.
     */
    public final fa.d_2 displayNameMap;
    /**
     * Raw XMLTV channel id to its icon src; a later icon of the same channel replaces an earlier
     * one.
     */
    public final fa.d_2 iconMap;

    /**
     * Pairs of alias id and Channel taken from the source's EPG mappings for this source key;
     * replaced in parse before the walk when there is no channel callback.
     */
    public List<fa.b_2<String, Channel>> aliasList;

    // scratch state reused across programmes
    public final ArrayList<String> categories = new ArrayList<>();

    public final ArrayList<String> actors = new ArrayList<>();
    public final ArrayList<String> directors = new ArrayList<>();
    public final ArrayList<String> countries = new ArrayList<>();
    /**
     * Filled by ParseUtils.tokenize while episode numbers are read in applyProgrammeMeta.
     */
    public final ArrayList<String> tokens = new ArrayList<>();
    /**
     * Its selectedLang is reset at the start of each programme, so each programme chooses its own
     * title and description language.
     */
    public final LocalizedTitleReader titleReader = new LocalizedTitleReader();

    // stats for the load
    public long earliestStart = -1L;

    /**
     * Both start ranges cover every programme that has a start; the match range covers only
     * programmes that found a target channel, or all of them in callback mode. -1 means none seen
     * yet.
     */
    public long latestStart = -1L;
    public long earliestMatch = -1L;
    public long latestMatch = -1L;

    /**
     * Receives every matched programme; parse flushes it once more after the walk.
     */
    public final PendingProgrammes pendingProgrammes = new PendingProgrammes();

    public XmltvParser(LoadState source, LoadState.ChannelIndex sourceConfig, EpgLoader.EpgLoadListener sink, EpgSource options,
            pa.q_2<? super String, ? super List<String>, ? super String, kotlin.Unit> channelCallback,
            pa.r_2<? super String, ? super Long, ? super Long, ? super String, kotlin.Unit> programmeCallback) {
        this.source = source;
        this.sourceConfig = sourceConfig;
        this.sink = sink;
        this.options = options;
        this.channelCallback = (pa.q_2<String, List<String>, String, kotlin.Unit>) (pa.q_2) channelCallback;
        this.programmeCallback = (pa.r_2<String, Long, Long, String, kotlin.Unit>) (pa.r_2) programmeCallback;
        this.channelIdMap = new fa.d_2<>(ChannelIdMapFactory.INSTANCE);
        this.displayNameMap = new fa.d_2<>(DisplayNameMapFactory.INSTANCE);
        this.iconMap = new fa.d_2<>(IconMapFactory.INSTANCE);
        // An id-only source forces mode 2, so display names are never used for it, whatever the
        // stored preference says.
        this.matchMode = options.idMatchOnly ? 2 : Preferences.getInt(Preferences.EPG_MATCH_MODE);
        this.sourceId = String.valueOf(options.id);
        this.aliasList = ga.n_2.i;
        this.caseSensitive = AppConfig.caseSensitiveIds;
    }

    /**
     * Returns 0 on success, 1 when any exception was caught, and in matching mode 2 when there
     * were no programmes, 3 when the reference time lies outside the range of programme starts and
     * 4 when no programme matched; a matched range that misses the reference time only adds a
     * message.
     */
    public final int parse(BufferedReader reader) throws XmlPullParserException {
        XmlPullParser parser = XmlUtils.newParser(reader);
        try {
            pa.q_2<String, List<String>, String, kotlin.Unit> callback = this.channelCallback;
            if (callback == null) {
                // Only mappings whose source key equals this source's key are kept, so aliases
                // from other EPG sources never match here.
                CopyOnWriteArrayList<fa.e<Channel, String, String>> mappings = this.source.epgMappings;
                ArrayList matchingMappings = new ArrayList();
                for (Object obj : mappings) {
                    if (androidx.lifecycle.c0_2.b(((fa.e) obj).j, this.options.sourceKey)) {
                        matchingMappings.add(obj);
                    }
                }
                ArrayList aliases = new ArrayList(ga.g_2.Q(matchingMappings));
                Iterator it = matchingMappings.iterator();
                while (it.hasNext()) {
                    fa.e mapping = (fa.e) it.next();
                    // parseChannel compares each pair's first element with the lookup id and adds
                    // its second element as a matched Channel.
                    aliases.add(new fa.b_2(mapping.k, mapping.i));
                }
                this.aliasList = aliases;
            }

            // parseChannel and parseProgramme consume their element through its end tag when they
            // read it fully; when parseProgramme returns early, the loop walks on through the
            // children, which are ignored because only channel and programme start tags are
            // dispatched.
            while (parser.getEventType() != XmlPullParser.END_DOCUMENT) {
                if (parser.getEventType() == XmlPullParser.START_TAG) {
                    String name = parser.getName();
                    if (androidx.lifecycle.c0_2.b(name, "channel")) {
                        parseChannel(parser);
                    } else if (androidx.lifecycle.c0_2.b(name, "programme")) {
                        parseProgramme(parser);
                    }
                }
                parser.next();
            }

            // Logos and range checks only apply in matching mode; with either callback set the
            // method returns 0 after the walk.
            if (this.channelCallback == null && this.programmeCallback == null) {
                // Switching to the empty id makes PendingProgrammes hand the programmes still
                // buffered for the last channel id to the sink, since nothing else would flush
                // them.
                this.pendingProgrammes.switchChannel("", ga.o_2.i);
                fa.d_2 summary = new fa.d_2<>(new SummaryFactory(this));

                for (Map.Entry<String, String> entry : ((HashMap<String, String>) this.iconMap.getValue()).entrySet()) {
                    String channelId = entry.getKey();
                    String iconUrl = entry.getValue();
                    // Channels matched by id get the channel icon under their lowercased name, and
                    // as their logo. A name that is already cached keeps its earlier icon.
                    if (this.matchMode >= 0) {
                        // Each id-matched channel takes the cached icon for its lowercased name,
                        // and on a miss the XMLTV icon is stored under that name first, so several
                        // sources agree on one logo per name.
                        HashSet<Channel> idMatches = getChannelIdMap().get(channelId);
                        if (idMatches != null) {
                            for (Channel channel : idMatches) {
                                LockedCache cache = this.source.cache;
                                String cacheKey = channel.name;
                                if (!(cacheKey.length() == 0)) {
                                    cacheKey = cacheKey.toLowerCase(Locale.getDefault());
                                }
                                Object cached = cache.get(cacheKey);
                                // On a miss the icon is put and the cached size refreshed while
                                // holding the cache lock, and the new icon becomes the logo.
                                if (cached == null) {
                                    cache.lock.lock();
                                    try {
                                        cache.map.put(cacheKey, iconUrl);
                                        cache.size = cache.map.size();
                                    } finally {
                                        cache.lock.unlock();
                                    }
                                    cached = iconUrl;
                                }
                                channel.setLogo((String) cached);
                            }
                        }
                    }
                    // Name matches get the icon only if the same XMLTV id did not already match
                    // them by id, so no channel is processed twice for one icon.
                    if (this.matchMode != 2) {
                        HashSet<Channel> nameMatches = ((HashMap<String, HashSet<Channel>>) this.displayNameMap.getValue()).get(channelId);
                        if (nameMatches != null) {
                            ArrayList<Channel> unmatchedById = new ArrayList<>();
                            for (Channel channel2 : nameMatches) {
                                Collection idMatches = getChannelIdMap().get(channelId);
                                if (idMatches == null) {
                                    idMatches = ga.n_2.i;
                                }
                                if (!idMatches.contains(channel2)) {
                                    unmatchedById.add(channel2);
                                }
                            }
                            for (Channel channel3 : unmatchedById) {
                                LockedCache cache = this.source.cache;
                                String cacheKey = channel3.name;
                                if (!(cacheKey.length() == 0)) {
                                    cacheKey = cacheKey.toLowerCase(Locale.getDefault());
                                }
                                Object cached = cache.get(cacheKey);
                                if (cached == null) {
                                    cache.lock.lock();
                                    try {
                                        cache.map.put(cacheKey, iconUrl);
                                        cache.size = cache.map.size();
                                    } finally {
                                        cache.lock.unlock();
                                    }
                                    cached = iconUrl;
                                }
                                channel3.setLogo((String) cached);
                            }
                        }
                    }
                }

                // Example: starts from 1000 to 5000 with reference time 6000 give status 3;
                // reference time 3000 passes, and then an empty match range gives status 4.
                boolean outOfRange = true;
                if (this.earliestStart < 0) {
                    this.source.messages.add(this.sourceId + ": no data in source. " + ((String) summary.getValue()));
                    return 2;
                }
                long now = this.source.referenceTime;
                if (this.earliestStart <= now && now <= this.latestStart) {
                    outOfRange = false;
                }
                if (outOfRange) {
                    this.source.messages.add(this.sourceId + ": data range: " + TimeFormatter.formatYearMonthDay(this.earliestStart) + "-" + TimeFormatter.formatYearMonthDay(this.latestStart) + "  ");
                    return 3;
                }
                if (this.earliestMatch < 0) {
                    this.source.messages.add(this.sourceId + ": no matched data in source. " + ((String) summary.getValue()));
                    return 4;
                }
                // Matched data that misses the reference time only logs its range; the method
                // still returns 0.
                if (!(this.earliestMatch <= now && now <= this.latestMatch)) {
                    this.source.messages.add(this.sourceId + ": matched data range: " + TimeFormatter.formatYearMonthDay(this.earliestMatch) + "-" + TimeFormatter.formatYearMonthDay(this.latestMatch) + "  ");
                }
            }

            return 0;
        } catch (Exception e) {
            this.source.messages.add(this.sourceId + ": ERR:" + e.getClass().getSimpleName() + ":" + e.getMessage());
            return 1;
        }
    }

    /**
     * Starting at a programme start tag, records the start for the source range, finds target
     * channels, filters by time and then reads child elements until the programme end tag, where
     * it either calls the callback or buffers ChannelNumber entries in PendingProgrammes. Early
     * returns leave the children for parse's loop.
     */
    public final void parseProgramme(XmlPullParser parser) throws IOException, XmlPullParserException {
        String attributeValue = parser.getAttributeValue(null, "channel");
        // A programme whose processed start attribute is null is skipped before it counts toward
        // any range.
        String startValue = com.google.android.gms.internal.cast.e0_2.E(parser.getAttributeValue(null, "start"));
        if (startValue == null) {
            return;
        }
        // The source range is updated before matching, so unmatched programmes still show that the
        // source has data.
        long timestamp = TimeFormatter.parseTimestamp(startValue);
        long earliest = this.earliestStart;
        if (earliest < 0 || earliest > timestamp) {
            this.earliestStart = timestamp;
        }
        long latest = this.latestStart;
        if (latest < 0 || latest < timestamp) {
            this.latestStart = timestamp;
        }

        ArrayList<Channel> matched = new ArrayList<>();
        LoadState loadState = this.source;
        pa.r_2<String, Long, Long, String, kotlin.Unit> callback = this.programmeCallback;
        if (callback == null) {
            // Id matches come first; name matches are only added after them, so a channel matched
            // both ways appears once.
            if (this.matchMode >= 0) {
                Iterable idMatches = getChannelIdMap().get(attributeValue);
                ga.i_2.S(idMatches == null ? ga.n_2.i : idMatches, matched);
            }
            if (this.matchMode != 2) {
                HashSet<Channel> nameMatches = ((HashMap<String, HashSet<Channel>>) this.displayNameMap.getValue()).get(attributeValue);
                if (nameMatches != null) {
                    ArrayList<Channel> extra = new ArrayList<>();
                    for (Channel channel : nameMatches) {
                        // In mode 0 a name match is also dropped when the channel's key was
                        // matched by id anywhere in this load, so an id mapping wins over a
                        // display name; other modes only drop duplicates.
                        if (this.matchMode == 0
                                ? !(matched.contains(channel) || loadState.matchedChannelIds.contains(channel.key))
                                : !matched.contains(channel)) {
                            extra.add(channel);
                        }
                    }
                    ga.i_2.S(extra, matched);
                }
            }
            // A programme with no target channel returns here and stays outside the matched range.
            if (matched.isEmpty()) {
                return;
            }
        }
        // The matched range is updated before the stop check, so a matched programme without a
        // stop still counts as matched data.
        long earliestMatched = this.earliestMatch;
        if (earliestMatched < 0 || earliestMatched > timestamp) {
            this.earliestMatch = timestamp;
        }
        long latestMatched = this.latestMatch;
        if (latestMatched < 0 || latestMatched < timestamp) {
            this.latestMatch = timestamp;
        }

        String stopValue = com.google.android.gms.internal.cast.e0_2.E(parser.getAttributeValue(null, "stop"));
        if (stopValue == null) {
            return;
        }
        long stopTime = TimeFormatter.parseTimestamp(stopValue);
        if (callback == null) {
            // drop programmes more than 90 days away from the reference time, ending before they start
            // or lasting 59 seconds or less
            long now = loadState.referenceTime;
            long from = now - 7776000000L;
            long to = now + 7776000000L;
            if (!(timestamp <= to && from <= timestamp)) {
                fa.d_2 lazy = AppConstants.instance;
                return;
            }
            if (!(stopTime <= to && from <= stopTime)) {
                fa.d_2 lazy = AppConstants.instance;
                return;
            }
            if (stopTime < timestamp) {
                fa.d_2 lazy = AppConstants.instance;
                return;
            }
            // Example: a start of 1,000,000 ms needs a stop above 1,059,000 ms to be kept.
            if (stopTime <= 59000 + timestamp) {
                fa.d_2 lazy = AppConstants.instance;
                return;
            }
        }

        // reset the reused scratch state
        this.categories.clear();
        this.directors.clear();
        this.actors.clear();
        this.countries.clear();
        LocalizedTitleReader localizedTitleReader = this.titleReader;
        // Clearing the selected language lets this programme's first preferred-language title win
        // again.
        localizedTitleReader.selectedLang = null;

        // Missing title or description stay empty strings and a missing or unreadable date gives
        // year 0.
        String title = "";
        String desc = "";
        String subTitle = null;
        String episodeNum = null;
        String icon = null;
        String rating = null;
        int year = 0;
        boolean inRating = false;

        // Children are matched by name at any depth until the programme end tag, so values nested
        // inside other children are also read.
        while (parser.getEventType() != XmlPullParser.END_DOCUMENT) {
            int eventType = parser.getEventType();
            if (eventType != XmlPullParser.START_TAG) {
                if (eventType == XmlPullParser.END_TAG) {
                    String endName = parser.getName();
                    if (androidx.lifecycle.c0_2.b(endName, "programme")) {
                        // Callback mode reports only times and title; the other children were
                        // skipped because their cases require no callback.
                        if (callback != null) {
                            callback.a(attributeValue, timestamp, stopTime, title);
                            return;
                        }
                        if (xa.n_2.b0(title, "://", false)) {
                            return;
                        }
                        // A single target gets its ChannelNumber directly with its own channel
                        // key.
                        if (matched.size() == 1) {
                            Channel channel2 = (Channel) ga.l_2.c0(matched);
                            ChannelNumber channelNumber = new ChannelNumber(year, timestamp, stopTime, channel2.key, title, desc);
                            applyProgrammeMeta(channelNumber, subTitle, episodeNum, icon, rating);
                            this.pendingProgrammes.switchChannel(attributeValue, Collections.singletonMap(channel2, channelNumber));
                            return;
                        }
                        // With several targets a template with an empty key is built once and each
                        // channel gets a copy from ChannelNumber.copy with its own key; the
                        // LinkedHashMap keeps the order of matched.
                        ChannelNumber channelNumber2 = new ChannelNumber(year, timestamp, stopTime, "", title, desc);
                        applyProgrammeMeta(channelNumber2, subTitle, episodeNum, icon, rating);
                        int capacity = androidx.lifecycle.c0_2.u(ga.g_2.Q(matched));
                        LinkedHashMap perChannel = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                        Iterator<Channel> it2 = matched.iterator();
                        while (it2.hasNext()) {
                            Channel channel3 = it2.next();
                            perChannel.put(channel3, ChannelNumber.copy(channelNumber2, channel3.key, null, 2));
                        }
                        this.pendingProgrammes.switchChannel(attributeValue, perChannel);
                        return;
                    }
                    // Leaving a rating element stops value elements from being read as the rating.
                    if (androidx.lifecycle.c0_2.b(endName, "rating")) {
                        inRating = false;
                    }
                }
            } else {
                String startName = parser.getName();
                if (startName != null) {
                    // The switch on hashCode only preselects; each case checks the name with
                    // equals. A case calls parser.next() only after the name matches and reads
                    // text only when the next event is TEXT, so an empty element yields nothing.
                    switch (startName.hashCode()) {
                        case -1473756021:
                            if (startName.equals("sub-title") && parser.next() == XmlPullParser.TEXT && callback == null) {
                                subTitle = parser.getText();
                            }
                            break;
                        case -1196267340:
                            if (startName.equals("episode-num") && parser.next() == XmlPullParser.TEXT && callback == null) {
                                episodeNum = parser.getText();
                            }
                            break;
                        case -938102371:
                            // Only a value element inside a rating element is taken; with several
                            // ratings the last value read wins.
                            if (startName.equals("rating") && callback == null) {
                                inRating = true;
                            }
                            break;
                        case 3076014:
                            if (startName.equals("date") && parser.next() == XmlPullParser.TEXT && callback == null) {
                                String text = parser.getText();
                                // Texts that are blank by this check or shorter than four
                                // characters leave the year as it was.
                                if (!xa.i_2.U(text) && text.length() >= 4) {
                                    Integer yearValue = xa.h_2.Q(xa.p_2.M0(4, text));
                                    year = yearValue != null ? yearValue.intValue() : 0;
                                }
                            }
                            break;
                        case 3079825:
                            if (startName.equals("desc") && parser.next() == XmlPullParser.TEXT && callback == null) {
                                // A null result means a description in another language after the
                                // preferred one was chosen, so the earlier description is kept.
                                String localizedDesc = localizedTitleReader.readLocalizedText(parser);
                                desc = localizedDesc != null ? localizedDesc : desc;
                            }
                            break;
                        case 3226745:
                            // Only the first icon with a non-null src is kept for the programme.
                            if (startName.equals("icon") && callback == null && icon == null) {
                                icon = com.google.android.gms.internal.cast.e0_2.E(parser.getAttributeValue(null, "src"));
                            }
                            break;
                        case 50511102:
                            if (startName.equals("category") && parser.next() == XmlPullParser.TEXT && callback == null) {
                                this.categories.add(parser.getText());
                            }
                            break;
                        case 92645877:
                            if (startName.equals("actor") && parser.next() == XmlPullParser.TEXT && callback == null) {
                                this.actors.add(parser.getText());
                            }
                            break;
                        case 110371416:
                            // The title is read in callback mode as well, because the callback
                            // reports it.
                            if (startName.equals("title") && parser.next() == XmlPullParser.TEXT) {
                                String localizedTitle = localizedTitleReader.readLocalizedText(parser);
                                title = localizedTitle != null ? localizedTitle : title;
                            }
                            break;
                        case 111972721:
                            if (startName.equals("value") && inRating && parser.next() == XmlPullParser.TEXT && callback == null) {
                                rating = parser.getText();
                            }
                            break;
                        case 246043532:
                            if (startName.equals("director") && parser.next() == XmlPullParser.TEXT && callback == null) {
                                this.directors.add(parser.getText());
                            }
                            break;
                        case 957831062:
                            if (startName.equals("country") && parser.next() == XmlPullParser.TEXT && callback == null) {
                                this.countries.add(parser.getText());
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
            parser.next();
        }
    }

    /**
     * Copies subtitle, icon, scratch lists and rating into the ChannelNumber, and derives season,
     * episode and age rating from the raw episode-num and rating texts. Must run before the
     * scratch lists are cleared for the next programme.
     */
    public final void applyProgrammeMeta(ChannelNumber channelNumber, String subTitle, String episodeNum, String icon, String rating) {
        channelNumber.subTitle = subTitle;
        if (!(episodeNum == null || episodeNum.length() == 0)) {
            String lowerEpisodeNum = episodeNum.length() == 0 ? episodeNum : episodeNum.toLowerCase(Locale.getDefault());
            // tokenize into the shared scratch list
            ParseUtils.tokenize(lowerEpisodeNum, this.tokens);
            boolean zE = false;
            boolean zS = false;
            // Markers only affect the token right after them, since both flags are reset after
            // every other token. Example: tokens s, 2, e, 5 give season 2 and episode 5; tokens e,
            // s, 3 give episode 3 only, because the episode check runs first.
            Iterator<String> it = this.tokens.iterator();
            while (it.hasNext()) {
                String next = it.next();
                if (next.equals("e") || next.equals("ep")) {
                    zE = true;
                    continue;
                }
                if (next.equals("s")) {
                    zS = true;
                    continue;
                }
                // a number after an "e"/"ep" marker is the episode, after an "s" marker the season
                boolean episodeSet = false;
                if (zE) {
                    int i2 = 0;
                    while (i2 < next.length()) {
                        char cCharAt = next.charAt(i2);
                        // The test accepts only '0' to '9', since ':' follows '9'; an empty token
                        // passes and its parse result, if null, becomes 0.
                        if ('0' > cCharAt || cCharAt >= ':') {
                            break;
                        }
                        i2++;
                    }
                    if (i2 >= next.length()) {
                        Integer intQ = xa.h_2.Q(next);
                        channelNumber.episode = intQ != null ? intQ.intValue() : 0;
                        episodeSet = true;
                    }
                }
                if (zS && !episodeSet) {
                    int i3 = 0;
                    while (i3 < next.length()) {
                        char cCharAt2 = next.charAt(i3);
                        if ('0' > cCharAt2 || cCharAt2 >= ':') {
                            break;
                        }
                        i3++;
                    }
                    if (i3 >= next.length()) {
                        Integer intQ2 = xa.h_2.Q(next);
                        channelNumber.season = intQ2 != null ? intQ2.intValue() : 0;
                    }
                }
                // Tokens without a preceding marker are only tried when longer than one character;
                // failed number parses give 0 through toIntOrDefault.
                if (!zE && !zS && next.length() > 1) {
                    if (xa.n_2.w0(next, 's') && xa.n_2.c0(next, 'e')) {
                        channelNumber.season = ParseUtils.toIntOrDefault(0, xa.n_2.C0(xa.n_2.z0(next, 's', next), 'e'));
                        channelNumber.episode = ParseUtils.toIntOrDefault(0, xa.n_2.C0(xa.n_2.z0(next, 'e', next), '/'));
                    } else if (xa.n_2.w0(next, 's')) {
                        channelNumber.season = ParseUtils.toIntOrDefault(0, next.substring(1));
                    } else if (xa.n_2.w0(next, 'e')) {
                        channelNumber.episode = ParseUtils.toIntOrDefault(0, xa.n_2.C0(next.substring(1), '/'));
                    }
                }
                zS = false;
                zE = false;
            }
        }
        channelNumber.icon = icon;
        fa.d_2 mapping = CategoryMapper.mapping;
        // Categories go through CategoryMapper instead of being copied raw.
        channelNumber.categories = CategoryMapper.map(this.categories);
        // Scratch lists with entries replace the current values; empty ones keep non-empty
        // existing values from the getters.
        channelNumber.actors = copyOrFallback(this.actors, channelNumber.getActors());
        channelNumber.directors = copyOrFallback(this.directors, channelNumber.getDirectors());
        channelNumber.countries = copyOrFallback(this.countries, channelNumber.getCountries());
        if (rating == null || rating.length() == 0) {
            return;
        }
        // Counts leading digits; reaching the end means the whole rating is digits, e.g. "16"
        // gives age 16.
        int i5 = 0;
        while (true) {
            if (i5 >= rating.length()) {
                break;
            }
            char cCharAt3 = rating.charAt(i5);
            if ('0' > cCharAt3 || cCharAt3 >= ':') {
                break;
            } else {
                i5++;
            }
        }
        // plain numeric ratings are taken as the age
        if (i5 >= rating.length()) {
            Integer intQ3 = xa.h_2.Q(rating);
            channelNumber.ageRating = intQ3 != null ? intQ3.intValue() : 0;
            return;
        }
        // "<age>+" ratings
        if (xa.i_2.S(rating, "+", false)) {
            char cCharAt4 = rating.charAt(0);
            if ('0' <= cCharAt4 && cCharAt4 < ':') {
                Integer intQ4 = xa.h_2.Q(xa.n_2.C0(rating, '+'));
                channelNumber.ageRating = intQ4 != null ? intQ4.intValue() : 0;
                return;
            }
        }
        // named ratings mapped to an age
        if (!(rating.length() == 0)) {
            // Lowercasing makes "TV14" and "tv14" map alike; any name not listed leaves ageRating
            // unchanged.
            rating = rating.toLowerCase(Locale.getDefault());
        }
        switch (rating.hashCode()) {
            case 109:
                if (!rating.equals("m")) {
                    return;
                }
                channelNumber.ageRating = 17;
                return;
            case 116:
                if (!rating.equals("t")) {
                    return;
                }
                channelNumber.ageRating = 13;
                return;
            case 3118:
                if (!rating.equals("ao")) {
                    return;
                }
                channelNumber.ageRating = 18;
                return;
            case 3230:
                if (!rating.equals("ec")) {
                    return;
                }
                channelNumber.ageRating = 3;
                return;
            case 3057511:
                if (!rating.equals("e10+")) {
                    return;
                }
                channelNumber.ageRating = 10;
                return;
            case 3570725:
                if (!rating.equals("tv14")) {
                    return;
                }
                channelNumber.ageRating = 14;
                return;
            case 3572630:
                if (!rating.equals("tvma")) {
                    return;
                }
                channelNumber.ageRating = 17;
                return;
            default:
                return;
        }
    }

    // a copy of the scratch list when it has entries, else the non-empty fallback, else null
    public static List copyOrFallback(ArrayList source, List fallback) {
        // The copy matters because the scratch list is cleared and refilled for the next
        // programme.
        return !source.isEmpty() ? new ArrayList(source) : ((fallback == null || fallback.isEmpty()) ? null : fallback);
    }

    /**
     * Starting at a channel start tag, registers id and alias matches at once (matching mode
     * only), then reads display-name and icon children until the channel end tag, and either fills
     * the name and icon maps or passes the collected values to the channel callback.
     */
    public final void parseChannel(XmlPullParser parser) throws IOException, XmlPullParserException {
        String attributeValue = parser.getAttributeValue(null, "id");
        // An id rejected by this check is treated as missing and the whole channel is skipped,
        // leaving its children to parse's loop.
        if (xa.i_2.U(attributeValue)) {
            attributeValue = null;
        }
        if (attributeValue == null) {
            return;
        }
        LoadState.ChannelIndex channelIndex = this.sourceConfig;
        pa.q_2<String, List<String>, String, kotlin.Unit> callback = this.channelCallback;
        if (callback == null) {
            String lookupId = (this.caseSensitive || attributeValue.length() == 0) ? attributeValue : attributeValue.toLowerCase(Locale.getDefault());
            if (this.matchMode >= 0) {
                // Matched channels are filed under the raw id, which parseProgramme looks up, and
                // their keys go into matchedChannelIds so mode 0 can keep name matches off them.
                List<Channel> list = (List<Channel>) channelIndex.byProgramKey.get(lookupId);
                if (list != null) {
                    for (Channel channel : list) {
                        HashMap<String, HashSet<Channel>> idMap = getChannelIdMap();
                        HashSet<Channel> idMatches = idMap.get(attributeValue);
                        if (idMatches == null) {
                            idMatches = new HashSet<>();
                            idMap.put(attributeValue, idMatches);
                        }
                        idMatches.add(channel);
                        this.source.matchedChannelIds.add(channel.key);
                    }
                }
            }
            // Alias matching runs whatever the match mode, including negative ones.
            int i = 0;
            int size = this.aliasList.size();
            while (i < size) {
                fa.b_2<String, Channel> pair = this.aliasList.get(i);
                i++;
                if (androidx.lifecycle.c0_2.b(pair.i, lookupId)) {
                    HashMap<String, HashSet<Channel>> idMap = getChannelIdMap();
                    HashSet<Channel> idMatches = idMap.get(attributeValue);
                    if (idMatches == null) {
                        idMatches = new HashSet<>();
                        idMap.put(attributeValue, idMatches);
                    }
                    Channel aliasChannel = pair.j;
                    idMatches.add(aliasChannel);
                    this.source.matchedChannelIds.add(aliasChannel.key);
                }
            }
        }

        List<String> displayNames = null;
        String channelIcon = null;
        // Reads children until the channel end tag; display-name and icon children are recognised
        // at any depth.
        while (parser.getEventType() != XmlPullParser.END_DOCUMENT) {
            int eventType = parser.getEventType();
            if (eventType != XmlPullParser.START_TAG) {
                if (eventType == XmlPullParser.END_TAG && androidx.lifecycle.c0_2.b(parser.getName(), "channel")) {
                    if (callback != null) {
                        callback.d(attributeValue, displayNames, channelIcon);
                    }
                    return;
                }
            } else {
                String name = parser.getName();
                if (androidx.lifecycle.c0_2.b(name, "display-name")) {
                    if (parser.next() == XmlPullParser.TEXT) {
                        String displayName = xa.n_2.G0(parser.getText()).toString();
                        if (callback != null) {
                            if (displayNames == null) {
                                displayNames = new ArrayList<>();
                            }
                            displayNames.add(displayName);
                        } else {
                            // Display names are lowercased before the byKey lookup, and the
                            // matches are filed under the raw XMLTV id.
                            String lookupName = (displayName.length() == 0) ? displayName : displayName.toLowerCase(Locale.getDefault());
                            List<Channel> byName = (List<Channel>) channelIndex.byKey.get(lookupName);
                            if (byName != null) {
                                for (Channel channel2 : byName) {
                                    HashMap<String, HashSet<Channel>> nameMap = (HashMap<String, HashSet<Channel>>) this.displayNameMap.getValue();
                                    HashSet<Channel> nameMatches = nameMap.get(attributeValue);
                                    if (nameMatches == null) {
                                        nameMatches = new HashSet<>();
                                        nameMap.put(attributeValue, nameMatches);
                                    }
                                    nameMatches.add(channel2);
                                }
                            }
                        }
                    }
                } else if (androidx.lifecycle.c0_2.b(name, "icon")) {
                    // With a callback only the last icon reaches it; in matching mode the last
                    // icon overwrites the map entry.
                    String iconUrl = com.google.android.gms.internal.cast.e0_2.E(parser.getAttributeValue(null, "src"));
                    if (iconUrl != null) {
                        if (callback != null) {
                            channelIcon = iconUrl;
                        } else {
                            ((HashMap<String, String>) this.iconMap.getValue()).put(attributeValue, iconUrl);
                        }
                    }
                }
            }
            parser.next();
        }
    }

    public final HashMap<String, HashSet<Channel>> getChannelIdMap() {
        return (HashMap) this.channelIdMap.getValue();
    }

    // collects programmes per channel and hands them to the sink when the source channel id changes
    public final class PendingProgrammes {
        public String currentChannel = "";
        public final HashMap<Channel, ArrayList<ChannelNumber>> pending = new HashMap<>();

        /**
         * When the id differs from the current one, every buffered list goes to the sink with its
         * channel and the buffer is emptied; the new entries are then appended. Example:
         * programmes for ids A, A, B send A's lists when B arrives, and A appearing again later
         * starts a new batch.
         */
        public final void switchChannel(String channelId, Map<Channel, ? extends ChannelNumber> entries) {
            if (!androidx.lifecycle.c0_2.b(this.currentChannel, channelId)) {
                for (Map.Entry<Channel, ArrayList<ChannelNumber>> entry : pending.entrySet()) {
                    Channel channel = entry.getKey();
                    ArrayList<ChannelNumber> items = entry.getValue();
                    sink.onItemsLoaded(items, channel);
                }
                pending.clear();
            }
            this.currentChannel = channelId;
            for (Map.Entry<Channel, ? extends ChannelNumber> entry2 : entries.entrySet()) {
                Channel channel2 = entry2.getKey();
                ChannelNumber channelNumber = entry2.getValue();
                ArrayList<ChannelNumber> items = pending.get(channel2);
                if (items == null) {
                    items = new ArrayList<>();
                    pending.put(channel2, items);
                }
                items.add(channelNumber);
            }
        }
    }

    // reads <title>/<desc> texts; once a text in the preferred language was read,
    // texts in other languages are skipped (elements without a single lang attribute count as "xx")
    public static final class LocalizedTitleReader {
        public final String preferredLang;
        public String selectedLang = null;

        /**
         * Takes the language from LocaleHelper.language; if unset, reads the stored LANGUAGE
         * preference, defaulting to the configured default or else the device language, and caches
         * the result in LocaleHelper.language.
         */
        public LocalizedTitleReader() {
            OttApp app = OttApp.instance;
            OttApp app2 = OttApp.AppServices.get();
            String language = LocaleHelper.language;
            if (language == null) {
                SharedPreferences preferences = i1.a_2.a(app2 == null ? OttApp.AppServices.get() : app2);
                HashMap<String, String> defaults = Preferences.defaultValues;
                Preferences languageSetting = Preferences.LANGUAGE;
                language = defaults.get(languageSetting.key);
                if (language == null) {
                    language = Locale.getDefault().getLanguage();
                }
                String stored = com.google.android.gms.internal.cast.e0_2.E(preferences.getString(languageSetting.key, language));
                if (stored != null) {
                    language = stored;
                }
                LocaleHelper.language = language;
            }
            this.preferredLang = language;
        }

        // returns the element text, or null when a text in the preferred language was already
        // selected and this element has another language
        public final String readLocalizedText(XmlPullParser parser) {
            String langValue;
            if (parser.getAttributeCount() == 1 && androidx.lifecycle.c0_2.b(parser.getAttributeName(0), "lang") && (langValue = com.google.android.gms.internal.cast.e0_2.E(parser.getAttributeValue(0))) != null) {
                return readLocalized(langValue, parser);
            }
            return readLocalized("xx", parser);
        }

        /**
         * Example with preferred "de": an "en" text is returned and selects nothing, a following
         * "de" text is returned and selected, and a later "fr" text returns null, so the "de" text
         * stays.
         */
        private String readLocalized(String lang, XmlPullParser parser) {
            String text = parser.getText();
            String selected = this.selectedLang;
            if (selected == null || androidx.lifecycle.c0_2.b(selected, lang)) {
                if (androidx.lifecycle.c0_2.b(lang, this.preferredLang)) {
                    this.selectedLang = lang;
                }
                return text;
            }
            return null;
        }
    }
}
