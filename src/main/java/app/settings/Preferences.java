/*
 * Keeps the app's settings as static constants, each pairing a SettingsStore key with a default.
 * Reads go through getString, which returns the stored text, or the default when nothing is stored
 * and the caller passes true. The boolean, int, long and enum getters parse that text. Writes go
 * through Values.set or Switch.set straight to SettingsStore under the key. Each Preferences
 * constructor records its key and default in the shared defaults map, while Switch, Text and
 * CacheTable constants are not recorded there. Many fields are aliases of one object or reuse a
 * key, so they read and write the same stored value.
 */
package app.settings;

import app.epg.ActivityRunner;
import app.storage.SettingsStore;

/**
 * The settings registry: each constant is one stored setting with its default. The boolean
 * argument of the getters says whether an unset value falls back to the default.
 */
public class Preferences {
    /**
     * Must stay the first static field. Static initializers run in textual order and every
     * Preferences constructor puts into this map, so a constant declared above it would meet a
     * null map.
     */
    public static final java.util.HashMap<String, String> defaults = new java.util.HashMap<>();
    public static final Preferences OPEN_CHANNELS_ON_START = new Preferences("OPEN_CHANNELS_ON_START", "false");
    public static final Preferences PREFER_ALL_CHANNELS = new Preferences("PREFER_ALL_CHANNELS", "true");
    public static final Preferences DIRECT_PLAYBACK = new Preferences("DIRECT_PLAYBACK", "true");
    public static final Preferences RESUME_MODE = new Preferences("RESUME_MODE", "no");
    public static final Preferences openAllGroup = new Preferences("openAllGroup", "false");
    public static final Preferences keepAllGroup = new Preferences("keepAllGroup", "false");
    public static final Preferences playerOption = new Preferences("playerOption", "");
    public static final Preferences startupChannel = new Preferences("startupChannel", "0");

    public static final Preferences USER_EXPERIENCE_MODE = new Preferences("USER_EXPERIENCE_MODE", "0");
    public static final Preferences LIST_DESCRIPTION = new Preferences("LIST_DESCRIPTION", "true");
    public static final Preferences GUIDE_TRANSPARENCY = new Preferences("GUIDE_TRANSPARENCY", "80");
    public static final Preferences PREV_ITEMS_COUNT = new Preferences("PREV_ITEMS_COUNT", "-1");
    public static final Preferences NEXT_ITEMS_COUNT = new Preferences("NEXT_ITEMS_COUNT", "3");
    public static final Preferences HIDE_POSTER = new Preferences("HIDE_POSTER", "false");
    public static final Preferences CURRENT_EPG_INFO = new Preferences("CURRENT_EPG_INFO", "true");
    public static final Preferences SCROLL_SPEED = new Preferences("SCROLL_SPEED", "100");
    public static final Preferences LAYOUT = new Preferences("LAYOUT", "0");
    public static final Preferences LOGGING = new Preferences("LOGGING", "false");
    public static final Preferences FEEDBACK = new Preferences("FEEDBACK", "true");
    /**
     * Uses the same key as Preference.autoStartLastChannel, so both read and write one stored
     * value.
     */
    public static final Preferences STARTUP = new Preferences("STARTUP", "false");
    public static final Preferences LIST_PAGING = new Preferences("LIST_PAGING", "true");
    /**
     * Shares its key with the childMode Switch, and so with PARENTAL_CONTROL. A write through any
     * of them changes what all of them read.
     */
    public static final Preferences CHILD_MODE = new Preferences("CHILD_MODE", "false");
    /**
     * Shares its key with the Text pinCheck. With the null default, getString(true) gives null
     * until a value is stored.
     */
    public static final Preferences CHILD_MODE_NUMBER = new Preferences("CHILD_MODE_NUMBER", null);
    public static final Preferences CHILD_CATEGORIES = new Preferences("CHILD_CATEGORIES", null);
    public static final Preferences CLOCK_FORMAT = new Preferences("CLOCK_FORMAT", "24");
    public static final Preferences TIME_OFFSET = new Preferences("TIME_OFFSET", "0");
    public static final Preferences TIME_WARP = new Preferences("TIME_WARP", null);
    public static final Preferences TIME_SYNC = new Preferences("TIME_SYNC", "false");
    public static final Preferences DATE_DISPLAY = new Preferences("DATE_DISPLAY", "true");
    public static final Preferences SHOW_SECONDS = new Preferences("SHOW_SECONDS", "false");
    public static final Preferences TIME_SHIFT = new Preferences("TIME_SHIFT", "0");
    public static final Preferences TIME_SERVER = new Preferences("TIME_SERVER", null);
    public static final Preferences URL_OVERRIDE = new Preferences("URL_OVERRIDE", null);
    public static final Preferences DISPLAY_CLOCK = new Preferences("DISPLAY_CLOCK", "true");
    public static final Preferences DISPLAY_LOGO = new Preferences("DISPLAY_LOGO", "true");
    public static final Preferences DISPLAY_NAME = new Preferences("DISPLAY_NAME", "true");
    public static final Preferences DISPLAY_NUMBER = new Preferences("DISPLAY_NUMBER", "true");
    public static final Preferences DISPLAY_PROGRAM = new Preferences("DISPLAY_PROGRAM", "true");
    public static final Preferences DISPLAY_PROGRESS = new Preferences("DISPLAY_PROGRESS", "true");
    public static final Preferences SETTINGS_SHORTCUT = new Preferences("SETTINGS_SHORTCUT", "false");
    public static final Preferences TRUST_ALL_CERTIFICATES = new Preferences("TRUST_ALL_CERTIFICATES", "false");
    public static final Preferences LANGUAGE = new Preferences("LANGUAGE", null);
    public static final Preferences USER_VOD_SOURCES = new Preferences("USER_VOD_SOURCES", null);
    /**
     * Same key as Preference.waitForNetwork.
     */
    public static final Preferences waitForClock = new Preferences("waitForClock", "false");
    public static final Preferences startupDelay = new Preferences("startupDelay", "5");
    public static final Preferences keepControlsVisible = new Preferences("keepControlsVisible", "false");
    public static final cache.CacheTable authCode = new cache.CacheTable("authCode", null);
    /** The parental PIN: the code the settings set (CodeSetupDialog) is the one the locks ask for. */
    public static final cache.CacheTable parentalPin = authCode;
    /**
     * Holds a PaletteStyle key, which PaletteStyle.current and resolve compare with each style's
     * key.
     */
    public static final cache.CacheTable THEME_STYLE = new cache.CacheTable("THEME_STYLE", null);
    public static final cache.CacheTable NORMAL_PALETTE = new cache.CacheTable("NORMAL_PALETTE", null);
    public static final cache.CacheTable HIGHLIGHT_PALETTE = new cache.CacheTable("HIGHLIGHT_PALETTE", null);
    /**
     * Passed as the store argument by many writers. It is also the value of Preference.group,
     * INSTANCE, layoutKey, CARD_GROUP and Profiles.current. Values.set does not read that
     * argument.
     */
    public static final Store STORE = new Store();
    public static final Companion Companion = new Companion();
    /**
     * The same object as Companion; both names reach resolveStyle.
     */
    public static final Companion companion = Companion;
    /**
     * Keys are positions in Locale.getISOLanguages(), not the codes: key i maps to the display
     * name of the i-th code, in the default locale's language. The LinkedHashMap keeps that order.
     */
    public static final fa.d_2 localeNames = new fa.d_2(() -> {
        java.util.Map<Integer, String> names = new java.util.LinkedHashMap<>();
        String[] codes = java.util.Locale.getISOLanguages();
        for (int i = 0; i < codes.length; i++) {
            names.put(i, new java.util.Locale(codes[i]).getDisplayLanguage());
        }
        return names;
    });

    public final String key;
    public final String defaultValue;

    public Preferences(String key, String defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
        // HashMap.put lets a later constant with the same key replace the earlier default. The two
        // STARTUP constants both give "false", so the result does not depend on which registers
        // last.
        defaults.put(key, defaultValue);
    }

    public final String defaultValue() {
        return defaultValue;
    }

    public final String getDefault() {
        return defaultValue;
    }

    /**
     * Same as get(): the stored text, falling back to the default.
     */
    public final String getValue() {
        return getString(true);
    }

    public final String getValue(boolean useDefault) {
        return getString(useDefault);
    }

    /**
     * Example: stored "360" gives 360. "12.5", other text that is not a number, or a null result
     * (an unset key with a null default) gives 0, as Long.parseLong throws NumberFormatException
     * for each.
     */
    public final long getLong(boolean useDefault) {
        try {
            return Long.parseLong(getString(useDefault));
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public static int getInt(Preferences setting) {
        return get(setting);
    }

    /**
     * Example: separator ',' and stored "a,,b," give a and b, since empty parts are dropped. An
     * unset setting whose default is null gives an empty list.
     */
    public static Iterable<String> splitValues(Preferences setting, char separator) {
        java.util.List<String> values = new java.util.ArrayList<>();
        String raw = setting.getString(true);
        if (raw != null) {
            // Pattern.quote makes the separator literal, so '.' or '|' split on that character
            // rather than act as regex syntax.
            for (String part : raw.split(java.util.regex.Pattern.quote(String.valueOf(separator)))) {
                if (!part.isEmpty()) {
                    values.add(part);
                }
            }
        }
        return values;
    }

    public static final class Values {
        private Values() {
        }

        /**
         * The store argument is not read. Every write lands in SettingsStore under the setting's
         * key, so callers passing STORE, a Sync or another object all reach the same place.
         */
        public static void set(Object store, Preferences setting, String value) {
            SettingsStore.put(setting.key, value);
        }
    }

    public static final class Flags {
        /**
         * Plain mutable statics that hold true until code assigns them; nothing here writes them
         * to SettingsStore.
         */
        public static boolean tvFeatureEnabled = true;
        public static boolean pipAllowed = true;

        private Flags() {
        }
    }

    public static final class Companion {
        /**
         * The companion argument is not read. The boolean is stored as "true" or "false", which
         * getBoolean reads back.
         */
        public static void set(Companion companion, Preferences setting, boolean value) {
            Values.set(STORE, setting, String.valueOf(value));
            // the child-mode switch kept by the channel filter is read afresh
            app.epg.Cache.parentalControl = null;
        }

        /**
         * mode is the brightness (-1, 0, 1, or Integer.MIN_VALUE for any), and random is passed as
         * exceptCurrent.
         */
        public final PaletteStyle resolveStyle(int mode, boolean random) {
            return PaletteStyle.resolve(mode, random);
        }
    }

    public final String get() {
        return getString(true);
    }

    /**
     * Example: an unset key with default "true" gives "true" for useDefault true and null for
     * false. A stored value is returned as it is either way.
     */
    public final String getString(boolean useDefault) {
        String value = SettingsStore.get(key);
        return value != null || !useDefault ? value : defaultValue;
    }

    /**
     * Boolean.parseBoolean is true only for "true" in any letter case, so null, "1" or "yes" read
     * as false.
     */
    public final boolean getBoolean(boolean useDefault) {
        return Boolean.parseBoolean(getString(useDefault));
    }

    /**
     * These overloads differ by return type: get() gives the text, get(boolean) gives a boolean
     * and the static get(Preferences) gives an int.
     */
    public final boolean get(boolean useDefault) {
        return getBoolean(useDefault);
    }

    /**
     * getInt, getIntSetting, intValue, getInt() and readInt all land here. Example:
     * PREV_ITEMS_COUNT unset gives -1, while stored "abc" or a null value gives 0, not the
     * default, unlike NumericPreferences.get.
     */
    public static int get(Preferences setting) {
        try {
            return Integer.parseInt(setting.getString(true));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static final Preferences favoritesMode = new Preferences("favoritesMode", "0");
    /**
     * An alias: favoritesCategory is the favoritesMode object itself.
     */
    public static final Preferences favoritesCategory = favoritesMode;
    public static final Preferences categoryManagementLevel = new Preferences("categoryManagementLevel", "1");
    /**
     * One Switch under six names (also editLock, RESTRICT_EDITING, editingRestricted,
     * editRestriction and requireConfirm below). Switch constants are not added to defaults, so
     * Preference.entries leaves them out.
     */
    public static final Switch restrictEditing = new Switch("restrictEditing", "false");
    public static final Switch editLock = restrictEditing;
    public static final Switch RESTRICT_EDITING = restrictEditing;
    public static final Switch editingRestricted = restrictEditing;
    public static final Switch editRestriction = restrictEditing;
    public static final Switch childMode = new Switch("CHILD_MODE", "false");
    public static final Switch hideChildLock = new Switch("hideChildLock", "false");
    public static final Switch lockChannelMenu = new Switch("lockChannelMenu", "false");
    public static final Switch categoryMenuDisabled = new Switch("categoryMenuDisabled", "false");
    public static final Switch parentalLock = new Switch("parentalLock", "false");
    /**
     * The childMode object, which stores under CHILD_MODE like the CHILD_MODE Preferences
     * constant.
     */
    public static final Switch PARENTAL_CONTROL = childMode;

    public static final Preferences TIMEOUT_BASE = new Preferences("TIMEOUT_BASE", "1");
    public static final Switch SHOW_PROVIDER_SUFFIX = new Switch("SHOW_PROVIDER_SUFFIX", "true");

    /**
     * Static form of getLong(true): 0 when the text does not parse.
     */
    public static long getLong(Preferences setting) {
        return setting.getLong(true);
    }

    public static final Switch requireConfirm = restrictEditing;
    public static final Switch archiveSearch = new Switch("archiveSearch", "true");
    public static final Switch letterSearch = new Switch("letterSearch", "true");
    public static final Switch noDimBehind = new Switch("noDimBehind", "false");
    /**
     * Reads the CHILD_MODE_NUMBER key as text, the same stored value as the CHILD_MODE_NUMBER
     * Preferences constant.
     */
    public static final Text pinCheck = new Text("CHILD_MODE_NUMBER", null);
    public static final Preferences searchLimitKey = new Preferences("searchLimit", "100");
    /**
     * With consentKey, Sections stores this under "consent/adult".
     */
    public static final String consentSection = "consent";
    public static final String consentKey = "adult";
    /**
     * A Sections object, distinct from STORE and from Preference.store despite the similar names.
     */
    public static final Sections store = new Sections();
    public static final Object INSTANCE = STORE;

    public static int getIntSetting(Preferences setting) {
        return get(setting);
    }

    /** A text setting. */
    public static final class Text {
        public final String key;
        public final String defaultValue;

        /**
         * Not recorded in defaults, unlike Preferences constructors.
         */
        public Text(String key, String defaultValue) {
            this.key = key;
            this.defaultValue = defaultValue;
        }

        /**
         * Same rule as Preferences.getString: the stored text, or else the default, but only when
         * useDefault is true.
         */
        public String check(boolean useDefault) {
            String value = SettingsStore.get(key);
            return value != null || !useDefault ? value : defaultValue;
        }

        public String get(boolean useDefault) {
            return check(useDefault);
        }

        public String getPath(boolean useDefault) {
            return check(useDefault);
        }
    }

    /** Settings grouped in named sections. */
    public static final class Sections {
        public android.content.SharedPreferences getPreferences() {
            return SettingsStore.prefs();
        }

        /**
         * Joins section and key with '/', so put("consent", "adult", v) writes the SettingsStore
         * key "consent/adult". get reads the same composed key.
         */
        public void put(String section, String key, String value) {
            SettingsStore.put(section + "/" + key, value);
        }

        public String get(String section, String key) {
            return SettingsStore.get(section + "/" + key);
        }

        /**
         * Returns the Sources map itself, not a copy, so changes made through it reach every
         * reader of Sources.all().
         */
        public java.util.Map<String, fa.b_2<Integer, Integer>> getCodecs() {
            return Sources.all();
        }
    }

    /** The settings store is usable once the application is up. */
    public static final class Store {
        /**
         * The store argument is not read; the value goes through Values.set as "true" or "false".
         */
        public static void setBoolean(Store store, Preferences setting, boolean value) {
            Values.set(store, setting, String.valueOf(value));
        }

        public static android.content.SharedPreferences getSharedPreferences() {
            return SettingsStore.prefs();
        }

        /**
         * True once the application's static instance has been set. None of the settings calls
         * here check it themselves.
         */
        public static boolean isLoaded() {
            return studio.daldefen.ottnavigator.OttApp.instance != null;
        }
    }

    public static int intValue(Preferences setting) {
        return get(setting);
    }

    /** An on/off setting. */
    public static final class Switch {
        public final String key;
        public final String defaultValue;

        /**
         * Not recorded in defaults. The default lives only in this object, so two Switches with
         * one key can hold different defaults.
         */
        public Switch(String key, String defaultValue) {
            this.key = key;
            this.defaultValue = defaultValue;
        }

        /**
         * Parses the same text getString would give. An unset key gives the default when
         * useDefault is true, and false when it is false.
         */
        public boolean get(boolean useDefault) {
            String value = SettingsStore.get(key);
            return Boolean.parseBoolean(value != null || !useDefault ? value : defaultValue);
        }

        public boolean getValue(boolean useDefault) {
            return get(useDefault);
        }

        /**
         * The accessors below all call get(useDefault); those without an argument pass true.
         */
        public boolean get() {
            return get(true);
        }

        public boolean read(boolean useDefault) {
            return get(useDefault);
        }

        public boolean getBoolean(boolean useDefault) {
            return get(useDefault);
        }

        public boolean check(boolean useDefault) {
            return get(useDefault);
        }

        public boolean isAllowed(boolean useDefault) {
            return get(useDefault);
        }

        public boolean isEnabled() {
            return get(true);
        }

        public boolean isEnabled(boolean useDefault) {
            return get(useDefault);
        }

        public boolean isOn() {
            return get(true);
        }

        /**
         * Writes straight to SettingsStore, not through Values.set or Companion.set, so
         * app.epg.Cache.parentalControl is left as it is.
         */
        public void set(boolean value) {
            SettingsStore.put(key, String.valueOf(value));
        }
    }

    public static final class Parental {
        private Parental() {
        }

        public static boolean isUnlocked() {
            return !ActivityRunner.isLocked(1);
        }
    }

    public static final Preferences SHOW_DIR_SEPARATOR = new Preferences("SHOW_DIR_SEPARATOR", "true");
    /**
     * QUICK_TOGGLE, quickToggle and folderMode are the SHOW_DIR_SEPARATOR object, so they share
     * its key and default.
     */
    public static final Preferences QUICK_TOGGLE = SHOW_DIR_SEPARATOR;
    public static final Preferences quickToggle = QUICK_TOGGLE;
    /** Folders shown apart from videos; the same setting as SHOW_DIR_SEPARATOR. */
    public static final Preferences folderMode = SHOW_DIR_SEPARATOR;
    public static final Preferences LIST_VIEW = new Preferences("LIST_VIEW", "list");
    /**
     * layoutOption, HIDDEN_CARDS and VIEW_MODE are this same object, so each reads the LIST_VIEW
     * key with default "list".
     */
    public static final Preferences layoutOption = LIST_VIEW;
    /**
     * layoutKey and CARD_GROUP are STORE itself, not settings.
     */
    public static final Object layoutKey = STORE;
    public static final Object CARD_GROUP = STORE;
    public static final Preferences HIDDEN_CARDS = LIST_VIEW;
    public static final Preferences VIEW_MODE = LIST_VIEW;
    public static final Preferences SECTION_DESC = new Preferences("SECTION_DESC", "auto");
    /**
     * instance is the SECTION_DESC object.
     */
    public static final Preferences instance = SECTION_DESC;
    public static final Preferences SHOW_INFO_BEFORE_VOD = new Preferences("SHOW_INFO_BEFORE_VOD", "false");
    /** Whether a show opens its info dialog before playback; the same setting as SHOW_INFO_BEFORE_VOD. */
    public static final Preferences nodeDialog = SHOW_INFO_BEFORE_VOD;
    public static final Preferences USE_LOCAL_SEARCH = new Preferences("USE_LOCAL_SEARCH", "false");
    public static final Preferences SETTINGS_LEVEL = new Preferences("SETTINGS_LEVEL", "0");
    /**
     * Stored under SYNC_ACCOUNTS with default "true"; Sync.current reads it.
     */
    public static final Preferences prefs = new Preferences("SYNC_ACCOUNTS", "true");
    public static final Sync syncState = new Sync();

    public final String getChoice(boolean useDefault) {
        return getString(useDefault);
    }

    public final boolean check(boolean useDefault) {
        return getBoolean(useDefault);
    }

    /** Writes settings by name. */
    public static final class Editor {
        /**
         * The store argument goes to Values.set, which does not read it.
         */
        public static void putString(Object store, Preferences setting, String value) {
            Values.set(store, setting, value);
        }

        /**
         * Writes value as the whole stored text, exactly as putString does; nothing here joins it
         * to the earlier text.
         */
        public static void addToList(Object store, Preferences setting, String value) {
            putString(store, setting, value);
        }

        /**
         * The null check matters: String.valueOf on a null Object gives the text "null", while
         * this passes null on.
         */
        public static void put(Object store, Preferences setting, Object value) {
            putString(store, setting, value == null ? null : String.valueOf(value));
        }
    }

    /** The account sync switch. */
    public static final class Sync {
        /**
         * The sync argument is not read; the boolean is stored as "true" or "false".
         */
        public static void apply(Sync sync, Preferences setting, boolean value) {
            Values.set(sync, setting, String.valueOf(value));
        }

        /**
         * Reads SYNC_ACCOUNTS, giving true while it is unset.
         */
        public static boolean current() {
            return prefs.check(true);
        }
    }

    public static final Preferences SORT_MODE = new Preferences("SORT_MODE", "Frequency");
    public static final Preferences ASCENDING = new Preferences("ASCENDING", "true");
    public static final Preferences DEBUG_MODE = new Preferences("DEBUG_MODE", "false");
    /**
     * flags is the DEBUG_MODE object.
     */
    public static final Preferences flags = DEBUG_MODE;
    public static final Preferences REFRESH_MINUTES = new Preferences("REFRESH_MINUTES", "360");
    public static final Preferences REMINDER_MINUTES = new Preferences("REMINDER_MINUTES", "5");
    public static final Preferences LIST_FLAGS = new Preferences("LIST_FLAGS", null);
    public static final Preferences IGNORE_ORDER = new Preferences("IGNORE_ORDER", "false");
    public static final Preferences IGNORE_AVAILABLE = new Preferences("IGNORE_AVAILABLE", "false");
    public static final Preferences IGNORE_RANK = new Preferences("IGNORE_RANK", "false");
    /**
     * Same object as LANGUAGE, default null.
     */
    public static final Preferences LOCALE_KEY = LANGUAGE;
    public static final Preferences DEFAULT_NUMBER = new Preferences("DEFAULT_NUMBER", "0");
    public static final Preferences TELEGUIDE = new Preferences("TELEGUIDE", "true");
    public static final Preferences RETRY_COUNT = new Preferences("RETRY_COUNT", "3");
    public static final Preferences SHOW_EPG_DETAILS = new Preferences("SHOW_EPG_DETAILS", "true");
    public static final Preferences PREVIEW_DELAY = new Preferences("PREVIEW_DELAY", "1000");
    public static final Preferences SKIP_PREVIEW = new Preferences("SKIP_PREVIEW", "false");
    /**
     * MAX_PREV_SHOWS, MAX_NEXT_SHOWS, HIDE_POSTERS and DESCRIPTION_OPACITY are the earlier objects
     * themselves, so each shares its original's key and default.
     */
    public static final Preferences MAX_PREV_SHOWS = PREV_ITEMS_COUNT;
    public static final Preferences MAX_NEXT_SHOWS = NEXT_ITEMS_COUNT;
    public static final Preferences HIDE_POSTERS = HIDE_POSTER;
    public static final Preferences DESCRIPTION_OPACITY = GUIDE_TRANSPARENCY;
    public static final Preferences PREVIEW_LABEL = new Preferences("PREVIEW_LABEL", "num");
    public static final Preferences PREVIEW_CODEC = new Preferences("PREVIEW_CODEC", "5");
    public static final Preferences PREVIEW_AUDIO = new Preferences("PREVIEW_AUDIO", "true");
    public static final Preferences VIDEO_PREVIEW = new Preferences("VIDEO_PREVIEW", "true");
    public static final Preferences FULLSCREEN_PREVIEW = new Preferences("FULLSCREEN_PREVIEW", "true");

    /**
     * Instance form of get(Preferences): 0 when the text does not parse.
     */
    public final int getInt() {
        return get(this);
    }

    /** The store the settings and accounts are written to. */
    public static final class Storage {
        /**
         * Goes through Store.getSharedPreferences to SettingsStore.prefs(), the same call
         * Sections.getPreferences makes.
         */
        public static android.content.SharedPreferences current() {
            return Store.getSharedPreferences();
        }
    }
    public static final Switch receiverEnabled = new Switch("receiverEnabled", "true");

    public final boolean readBoolean(boolean useDefault) {
        return getBoolean(useDefault);
    }

    public final String readString(boolean useDefault) {
        return getString(useDefault);
    }

    /**
     * Goes through getLong, so unparsable or null text gives 0.
     */
    public final long readNumber(boolean useDefault) {
        return getLong(useDefault);
    }

    public final int readInt() {
        return get(this);
    }

    /**
     * Another name for the defaults map, not a copy.
     */
    public static final java.util.HashMap<String, String> defaultValues = defaults;
    public static final Preferences fixedDisplayMode = new Preferences("fixedDisplayMode", null);
    public static final Preferences forcedResolution = new Preferences("forcedResolution", null);
    public static final Preferences refreshRateMode = new Preferences("refreshRateMode", "no");
    public static final Preferences frameRateBroadcast = new Preferences("frameRateBroadcast", "true");
    public static final Preferences promptEnabled = new Preferences("promptEnabled", "true");
    public static final Preferences EPG_HISTORY = new Preferences("EPG_HISTORY", "2");
    public static final Preferences AUTO_REMOVE_DAYS = new Preferences("AUTO_REMOVE_DAYS", "7");
    public static final Preferences UPDATE_INTERVAL_KEY = new Preferences("UPDATE_INTERVAL", "12");
    public static final Preferences EPG_MATCH_MODE = new Preferences("EPG_MATCH_MODE", "1");
    /**
     * Stored under EPG_THREADS.
     */
    public static final Switch threadsPref = new Switch("EPG_THREADS", "true");
    public static final Switch parallelLoading = new Switch("parallelLoading", "true");
    public static final Switch volumeControl = new Switch("volumeControl", "false");
    /**
     * A Text, so its "hd" default is returned as text and is not in defaults.
     */
    public static final Text qualityFormat = new Text("qualityFormat", "hd");
    public static final Preferences vlcDecoderMode = new Preferences("vlcDecoderMode", "0");
    public static final Preferences vlcBufferSize = new Preferences("vlcBufferSize", "2");
    public static final Preferences subtitleMode = new Preferences("subtitleMode", "0");

    /** The stored constant of the enum the caller assigns to (its first constant when unset or unknown). */
    @SafeVarargs
    @SuppressWarnings("unchecked")
    public final <T extends Enum<T>> T readSelection(T... type) {
        // Called with no arguments, as in Mode m = pref.readSelection(), the compiler passes an
        // empty Mode[], and its component type yields the enum class. Any values passed are used
        // only for that array type.
        T[] values = ((Class<T>) type.getClass().getComponentType()).getEnumConstants();
        String value = getString(true);
        for (T item : values) {
            // Names match exactly, letter case included, so a stored "b" does not select B.
            if (item.name().equals(value)) {
                return item;
            }
        }
        // Unset, null or unknown text gives the first declared constant. The enum needs at least
        // one constant, or this index throws ArrayIndexOutOfBoundsException.
        return values[0];
    }

    /**
     * The player back ends (codecs) by name, as a channel's "cdc" attribute and the provider codec
     * setting name them: each with its player type and its label's string id (0: default label).
     */
    public static final class Sources {
        /**
         * LinkedHashMap keeps the order default, exo, native, vlc, which getCodecs and
         * CodecMap.entries iterate in.
         */
        private static final java.util.Map<String, fa.b_2<Integer, Integer>> ALL = new java.util.LinkedHashMap<>();

        static {
            ALL.put("default", new fa.b_2<>(0, 0));
            ALL.put("exo", new fa.b_2<>(1, bg.varnalan.tv.R.string.codec_exo));
            ALL.put("native", new fa.b_2<>(2, bg.varnalan.tv.R.string.codec_native));
            ALL.put("vlc", new fa.b_2<>(3, bg.varnalan.tv.R.string.codec_vlc));
        }

        private Sources() {
        }

        /**
         * Returns ALL itself, not a copy, so a change made by one caller is seen by every other
         * reader.
         */
        public static java.util.Map<String, fa.b_2<Integer, Integer>> all() {
            return ALL;
        }
    }

    /** The same codec table with kotlin.Pair values as the codec menu reads them: (label id, player type). */
    public static final class CodecMap {
        private CodecMap() {
        }

        /**
         * Builds a new LinkedHashMap on every call, in Sources' order, so changes to the result
         * never reach ALL.
         */
        public static java.util.Map<String, kotlin.Pair<Integer, Integer>> entries() {
            java.util.Map<String, kotlin.Pair<Integer, Integer>> map = new java.util.LinkedHashMap<>();
            for (java.util.Map.Entry<String, fa.b_2<Integer, Integer>> e : Sources.all().entrySet()) {
                map.put(e.getKey(), new kotlin.Pair<>(e.getValue().j, e.getValue().i));
            }
            return map;
        }
    }

    public static final Preferences STREAM_FORMAT = new Preferences("STREAM_FORMAT", "auto");
    public static final Preferences LIMIT_ARCHIVE = new Preferences("LIMIT_ARCHIVE", "false");
    public static final Preferences ARCHIVE_DAYS = new Preferences("ARCHIVE_DAYS", "0");
    public static final Preferences CONNECT_TIMEOUT = new Preferences("CONNECT_TIMEOUT", "0");
    /**
     * PATH_OPTION and filesDirectory are Text, and the two below are Switch, so none of these four
     * is in defaults.
     */
    public static final Text PATH_OPTION = new Text("PATH_OPTION", null);
    public static final Text filesDirectory = new Text("filesDirectory", null);
    public static final Switch alternateSource = new Switch("alternateSource", "false");
    public static final Switch fallbackFlag = new Switch("fallbackFlag", "true");

    /** Settings profiles; the one settings store is the current profile. */
    public static final class Profiles {
        private Profiles() {
        }

        /**
         * Always the one STORE object, so every profile lookup gives the same store.
         */
        public static Object current() {
            return STORE;
        }
    }
}
