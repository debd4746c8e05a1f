package oc;

import app.common.TimeOffset;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A programme or media-info record: title and description, start and end, the channel it
 * belongs to, episode data, credits and lists. Playlist nodes keep their info in it too
 * (name, number, major/minor, logo, ...). The start and end times are kept under several
 * names; setStart and setEnd set every one of them.
 */
public class ChannelNumber extends metadata.Info implements guide.ProgramEntry {
    public long start;
    public long end;
    public long startMillis;
    public long stopMillis;
    public long endMillis;
    public long startTime;
    public long endTime;

    public String channelKey;
    public String title;
    public String description;
    public String subTitle;
    public String subtitle;
    public String episodeTitle;
    public String episodeName;
    public String name;
    public String alias;
    public String label;
    public String group;
    public String groupKey;
    public String icon;
    public String logo;
    public String cover;
    public String posterUrl;
    public String sortKey;

    public int id;
    public int uploaded;
    public int utcOffset;
    public int season;
    public int episode;
    public int number;
    public int index;
    public int rank;
    public int priority;
    public int minAge;
    public int ageRating;
    public int extraCount;
    public int major;
    public int minor;
    public double rating;
    public String kind;
    public String key;
    public int width;
    public int height;

    public long timeShiftMillis;
    public long catchupMillis;
    public long timeoutMs;
    public long durationMs;

    public List<String> categories;
    public List<String> actors;
    public List<String> tags;
    public List<String> tagNames;
    public List<String> categoryList;
    public List<String> channelList;
    public List<String> iconList;
    public List<String> epgChannelIds;
    public List<String> groupNames;
    public List<String> keywords;
    public List<Object> items;

    public ChannelNumber() {
    }

    public ChannelNumber(long start, long end, String channelKey) {
        setStart(start);
        setEnd(end);
        this.channelKey = channelKey;
    }

    public ChannelNumber(int year, long start, long end, String channelKey, String title, String description) {
        this(start, end, channelKey);
        this.year = year;
        this.title = title;
        this.description = description;
    }

    public final void setStart(long value) {
        start = value;
        startMillis = value;
        startTime = value;
    }

    public final void setEnd(long value) {
        end = value;
        stopMillis = value;
        endMillis = value;
        endTime = value;
    }

    /** A copy with another channel key (mask bit 1 keeps the old key) and times moved by shift (bit 2 or null: none). */
    public static ChannelNumber copy(ChannelNumber p, String channelKey, TimeOffset shift, int mask) {
        ChannelNumber c = new ChannelNumber();
        c.copyFrom(p);
        if ((mask & 1) == 0) {
            c.channelKey = channelKey;
        }
        if ((mask & 2) == 0 && shift != null) {
            c.setStart(p.start + shift.millis);
            c.setEnd(p.end + shift.millis);
        }
        return c;
    }

    public static ChannelNumber withTimeShift(ChannelNumber p, String channelKey, TimeOffset shift, int mask) {
        return copy(p, channelKey, shift, mask);
    }

    /** The tags with tag added once; a null list gives a new one. */
    public static List<String> addTag(String tag, List<String> tags) {
        List<String> list = tags == null ? new ArrayList<>() : tags;
        if (!list.contains(tag)) {
            list.add(tag);
        }
        return list;
    }

    protected final void copyFrom(ChannelNumber p) {
        setStart(p.start);
        setEnd(p.end);
        channelKey = p.channelKey;
        title = p.title;
        description = p.description;
        subTitle = p.subTitle;
        subtitle = p.subtitle;
        episodeTitle = p.episodeTitle;
        name = p.name;
        alias = p.alias;
        label = p.label;
        group = p.group;
        groupKey = p.groupKey;
        icon = p.icon;
        logo = p.logo;
        cover = p.cover;
        posterUrl = p.posterUrl;
        sortKey = p.sortKey;
        id = p.id;
        uploaded = p.uploaded;
        episodeName = p.episodeName;
        about = p.about;
        utcOffset = p.utcOffset;
        year = p.year;
        season = p.season;
        episode = p.episode;
        number = p.number;
        index = p.index;
        rank = p.rank;
        priority = p.priority;
        minAge = p.minAge;
        ageRating = p.ageRating;
        extraCount = p.extraCount;
        major = p.major;
        minor = p.minor;
        rating = p.rating;
        kind = p.kind;
        key = p.key;
        width = p.width;
        height = p.height;
        timeShiftMillis = p.timeShiftMillis;
        catchupMillis = p.catchupMillis;
        timeoutMs = p.timeoutMs;
        durationMs = p.durationMs;
        categories = p.categories;
        genres = p.genres;
        countries = p.countries;
        actors = p.actors;
        cast = p.cast;
        directors = p.directors;
        tags = p.tags;
        tagNames = p.tagNames;
        categoryList = p.categoryList;
        channelList = p.channelList;
        iconList = p.iconList;
        epgChannelIds = p.epgChannelIds;
        groupNames = p.groupNames;
        keywords = p.keywords;
        items = p.items;
    }

    /** The record's key: its channel key, else its name. */
    public String getKey() {
        return channelKey != null ? channelKey : name;
    }

    /** The about text to use when a record has none of its own. */
    public String defaultAbout() {
        return description;
    }

    /** The parsed title; an entry read with a name only answers its name. */
    public String getTitle() {
        return title != null ? title : name;
    }

    /** The title, or for a library node named through setName (the title left unset) its name. */
    public String title() {
        return title != null ? title : name;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getDescription() {
        return description;
    }

    /** The episode title or sub-title, which the info panel shows under the title. */
    public String description() {
        return subTitle != null ? subTitle : subtitle != null ? subtitle : episodeTitle;
    }

    public List<String> getDirectors() {
        return directors;
    }

    public List<String> directors() {
        return directors;
    }

    public List<String> getActors() {
        return actors;
    }

    /** The actors; a source that files them under cast answers those. */
    public List<String> actors() {
        return actors != null && !actors.isEmpty() ? actors : cast;
    }

    public List<String> getCast() {
        return cast;
    }

    public List<String> getGenres() {
        return genres;
    }

    public List<String> genres() {
        return genres;
    }

    public List<String> getCountries() {
        return countries;
    }

    public List<String> getCategories() {
        return categories;
    }

    public List<String> categories() {
        return categories;
    }

    public List<String> getTags() {
        return tags;
    }

    public List<String> getValues() {
        return tags;
    }

    public List<String> getKeywords() {
        return keywords;
    }

    public List<String> getGroupNames() {
        return groupNames;
    }

    public Collection<Object> getItems() {
        return items;
    }

    /** Actors, cast and directors together. */
    public List<String> getCredits() {
        List<String> all = new ArrayList<>();
        if (actors != null) {
            all.addAll(actors);
        }
        if (cast != null) {
            all.addAll(cast);
        }
        if (directors != null) {
            all.addAll(directors);
        }
        return all;
    }

    /** True when there is no episode title or sub-title to show. */
    public boolean isEmpty() {
        String text = description();
        return text == null || text.isEmpty();
    }
}
