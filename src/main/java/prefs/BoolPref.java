package prefs;

import cache.CacheTable;

/** A stored text setting used as an on/off slot: it is on for a key while it holds that key. */
public class BoolPref extends CacheTable {
    public BoolPref(String key, String defaultValue) {
        super(key, defaultValue);
    }
}
