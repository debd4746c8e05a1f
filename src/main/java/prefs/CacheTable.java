package prefs;

/** Another name for the stored setting cache.CacheTable. */
public class CacheTable extends cache.CacheTable {
    public CacheTable(String key, String defaultValue) {
        super(key, defaultValue);
    }
}
