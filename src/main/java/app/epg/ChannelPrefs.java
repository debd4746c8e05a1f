package app.epg;

import java.util.LinkedHashMap;
import java.util.Map;

/** The user's settings for one channel, kept by CacheManager under the channel key. */
public class ChannelPrefs {
    public final String key;
    public Boolean hidden;
    public Boolean flag;
    public Boolean enabled;
    public Boolean restricted;
    public Boolean marked;
    public Boolean hasArchive;
    public Integer order;
    public Integer numberOverride;
    public Integer numberSetting;
    public String customName;
    public String groupTitle;
    public String logo;
    public String logoUrl;
    public String timeshift;
    /** The guide time shift from UTC in hours (set by EpgRepository.applyChannelNumber). */
    public Integer timeShift;
    public String localeName;
    public final Map<String, String> attributes = new LinkedHashMap<>();

    public ChannelPrefs(String key) {
        this.key = key;
    }

    /** Applies change to these settings and saves them soon after. */
    public final void addListener(kotlin.jvm.functions.Function1 change) {
        change.invoke(this);
        AppState.cacheManager.channelSaver.schedule();
    }

    /** Stores value under tag in the attributes. */
    public final void put(String value, String tag) {
        attributes.put(tag, value);
    }

    /** The stored guide match ("epgl": "id:name") as (id, name), or null. */
    public final fa.b_2<String, String> getMatch() {
        String match = attributes.get("epgl");
        int colon = match == null ? -1 : match.indexOf(':');
        return colon < 0 ? null : new fa.b_2<>(match.substring(0, colon), match.substring(colon + 1));
    }

    /** True when the user set anything beyond the hidden flag. */
    public final boolean isCustomized() {
        return flag != null || enabled != null || restricted != null
                || order != null || numberOverride != null || numberSetting != null
                || customName != null || groupTitle != null || logo != null || logoUrl != null
                || timeshift != null || timeShift != null || localeName != null;
    }
}
