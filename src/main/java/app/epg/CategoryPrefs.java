package app.epg;

/** The user's settings for one channel group, kept by CacheManager under the group path. */
public class CategoryPrefs {
    public String name;
    public Boolean hidden;
    public Boolean flag;
    public Boolean pinned;
    public Boolean visible;
    public String foldedInto;
    public Integer position;
    public Integer score;
    public String targetCategory;
    public String kind;
    public Integer sortOrder;
    public Boolean restricted;
    public Boolean enabled;
    public String icon;

    public CategoryPrefs(String name) {
        this.name = name;
    }

    /** True when the user set anything beyond the hidden flag. */
    public final boolean isCustomized() {
        return flag != null || pinned != null || restricted != null || visible != null || sortOrder != null || foldedInto != null || position != null || score != null
                || targetCategory != null || kind != null
                || enabled != null || icon != null;
    }
}
