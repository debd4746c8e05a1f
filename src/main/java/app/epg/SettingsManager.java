/*
 * Reads and writes string settings and copies preferences into shared static state. Reads go
 * through getSetting, which resolves the key with SettingKeys before the SettingsStore lookup and
 * substitutes the default for a missing value; the typed getters and alias methods build on it.
 * onStart runs reloadSettings(false) and posts SettingsRefreshTask. It then publishes the name
 * list from setting "131" into PlayerGlobals.listLiveData and, when LayoutMode.mode is not
 * negative, schedules a SelectionTask.
 */
package app.epg;


import androidx.lifecycle.c0_2;
import androidx.lifecycle.p_2;

import com.google.android.gms.internal.cast.e0_2;

import java.util.ArrayList;
import java.util.List;

import app.background.CloseCallback;
import app.background.HexCounter;
import app.core.ItemComparators;
import app.core.LayoutMode;
import app.core.TimeFormatter;
import app.playlists.Analytics;
import app.playlists.PlaylistStore;
import app.runtime.AppConstants;
import app.settings.Preferences;
import app.settings.Storage;
import app.storage.SettingsStore;
import app.util.ParseUtils;
import app.vlc.LibVlcLoader;
import app.web.UrlBuilder;
import channel.Channel;
import studio.daldefen.ottnavigator.OttApp;
import studio.daldefen.ottnavigator.PlayerGlobals;
import unnamed.SettingKeys;

public final class SettingsManager extends AppModule {
    /**
     * Picks a player type for the channel. A stored numberSetting wins if it equals some source's
     * i value in Preferences.Sources and is not 3 on a device without VLC support. Otherwise the
     * codecs in the "cdc" attribute are tried in order, and the first one known to
     * Preferences.Sources and not blocked by the same VLC rule decides. When nothing matches, the
     * result is 0. Example: a stored 3 without VLC, with cdc "a,b" where a maps to 3 and b to 1,
     * returns 1.
     */
    public static int resolveChannelNumber(Channel channel) {
        Number playerType = channel.getEpg().numberSetting;
        if (playerType != null) {
            int value = playerType.intValue();
            Iterable sources = (Iterable) Preferences.Sources.all().values();
            ArrayList knownTypes = new ArrayList<>(ga.g_2.Q(sources));
            for (fa.b_2 source : (Iterable<fa.b_2>) sources) {
                knownTypes.add(Integer.valueOf(((Number) source.i).intValue()));
            }
            if (!knownTypes.contains(value)) {
                playerType = null;
            }
            if (playerType != null) {
                int known = playerType.intValue();
                // Type 3 is only usable when VLC is supported.
                if (known != 3 || LibVlcLoader.isVlcSupported()) {
                    return known;
                }
            }
        }
        String codecs = channel.getAttribute("cdc");
        if (codecs != null) {
            for (String codec : (List<String>) xa.n_2.u0(codecs, new String[]{","}, 0, 6)) {
                fa.b_2 source = (fa.b_2) Preferences.Sources.all().get(codec);
                if (source == null) {
                    continue;
                }
                Number type = (Number) source.i;
                if (type.intValue() == 3 && !LibVlcLoader.isVlcSupported()) {
                    continue;
                }
                return type.intValue();
            }
        }
        return 0;
    }

    /**
     * Returns an empty array when there are no accounts, or when the CATEGORY_FILTER value is
     * null, "0" or rejected by xa.i_2.U. Otherwise, parts that fail to parse become 0, and once
     * one id matches an account every parsed id is returned, unknown ones included: "5,x,9" with
     * account 9 gives [5, 0, 9].
     */
    public static int[] getVisibleCategoryIds() {
        List accounts = PlaylistStore.getAccounts(true);
        if (accounts.isEmpty()) {
            return new int[0];
        }
        String value = Storage.CATEGORY_FILTER.get();
        if (value != null && !xa.i_2.U(value) && !c0_2.b(value, "0")) {
            Iterable parts = xa.n_2.t0(value, new char[]{','}, 0, 6);
            ArrayList ids = new ArrayList<>(ga.g_2.Q(parts));
            for (String part : (Iterable<String>) parts) {
                ids.add(Integer.valueOf(ParseUtils.parseIntOr(0, part)));
            }
            // The stored filter only applies when at least one id belongs to a known account.
            boolean anyKnown = false;
            for (Object id : ids) {
                int categoryId = ((Number) id).intValue();
                boolean known = false;
                for (Object account : accounts) {
                    if (((PlaylistStore.Account) account).accountId == categoryId) {
                        known = true;
                        break;
                    }
                }
                if (known) {
                    anyKnown = true;
                    break;
                }
            }
            if (!anyKnown) {
                return new int[0];
            }
            Iterable parts1 = xa.n_2.t0(value, new char[]{','}, 0, 6);
            ArrayList parsed = new ArrayList<>(ga.g_2.Q(parts1));
            for (String part : (Iterable<String>) parts1) {
                parsed.add(Integer.valueOf(ParseUtils.parseIntOr(0, part)));
            }
            int[] result = new int[parsed.size()];
            int index = 0;
            for (Object id : parsed) {
                result[index] = ((Number) id).intValue();
                index++;
            }
            return result;
        }
        return new int[0];
    }

    /**
     * Returns 100 when setting "121" is absent; otherwise it uses ParseUtils.parseIntOr with 100
     * as the fallback.
     */
    public static int getDefaultScale() {
        String value = getSetting("121", null);
        return value != null ? ParseUtils.parseIntOr(100, value) : 100;
    }

    /**
     * Returns 0 for a missing value and for one Long.parseLong rejects, such as "12a" or a number
     * beyond the long range.
     */
    public static long getLongSetting(SettingsManager manager, String key) {
        String value = getSetting(key, null);
        if (value != null) {
            try {
                return Long.parseLong(value);
            } catch (NumberFormatException e) {}
        }
        return 0L;
    }

    public static String getSetting(String key, String defaultValue) {
        String value = SettingsStore.get(SettingKeys.INSTANCE.resolve(key));
        return value != null ? value : defaultValue;
    }

    /**
     * Copies preferences into static fields. z is passed to most read calls, while the clock
     * format and locale key are read with true. Minute values are multiplied by 60000, so 15
     * minutes gives 900000 ms. The URL provider is replaced only when e0_2.E returns a locale;
     * otherwise the previous provider stays.
     */
    public static void reloadSettings(boolean z) {
        TimeFormatter.use12Hour = "12".equals(Preferences.CLOCK_FORMAT.readString(true));
        app.settings.SyncIntervalAction.INSTANCE.invoke(null);
        ItemComparators.defaultMode = Preferences.SORT_MODE.readSelection();
        ItemComparators.ascending = Preferences.ASCENDING.readBoolean(z);
        AppState.debugEnabled = Preferences.DEBUG_MODE.readBoolean(z);
        AppConstants.refreshIntervalMillis = (int) Preferences.REFRESH_MINUTES.readNumber(z) * 60000L;
        AppConstants.reminderIntervalMillis = (int) Preferences.REMINDER_MINUTES.readNumber(z) * 60000L;
        ListFlags.compact = Preferences.LIST_FLAGS.readString(z);
        ItemComparators.ignoreOrder = Preferences.IGNORE_ORDER.readBoolean(z);
        ItemComparators.ignoreAvailable = Preferences.IGNORE_AVAILABLE.readBoolean(z);
        String locale = e0_2.E(Preferences.LOCALE_KEY.readString(true));
        if (locale != null) {
            final class LocaleSupplier extends qa.h_2 implements pa.a_2 {
                public LocaleSupplier() {
                    super(0);
                }

                @Override
                public final Object k() {
                    return locale;
                }
            }
            UrlBuilder.urlProvider = new LocaleSupplier();
        }
        ItemComparators.ignoreRank = Preferences.IGNORE_RANK.readBoolean(z);
    }

    /**
     * Stores the value under key as given, without the resolve step that getSetting applies.
     */
    public static void putSetting(String key, Number number) {
        SettingsStore.put(key, number.toString());
    }

    /**
     * Stores in setting "110" the current time plus refreshIntervalMillis, adding the e0_2.j(7)
     * amount when z is true.
     */
    public static void updateNextReminder(boolean z) {
        long week = e0_2.j(7);
        putSetting("110", System.currentTimeMillis() + AppConstants.refreshIntervalMillis + (!z ? 0L : week));
    }

    /**
     * A number equal to Preferences.DEFAULT_NUMBER is stored as null, so only non-default values
     * are kept. The pending save is triggered on every call, even when nothing changed.
     */
    public static void setChannelNumber(Channel channel, Integer number) {
        if (number != null) {
            int defaultNumber = Preferences.DEFAULT_NUMBER.readInt();
            if (number.intValue() == defaultNumber) {
                number = null;
            }
        } else {
            number = null;
        }
        ChannelPrefs prefs = channel.getEpg();
        prefs.numberSetting = number;
        AppState.cacheManager.pendingSave.schedule();
    }

    @Override
    public final void onStart() {
        // A failing reload is logged through Analytics, and startup continues.
        try {
            reloadSettings(false);
        } catch (Exception e) {
            Analytics.logError(e);
        }
        // delay is fixed at -1, so the refresh task is always posted without delay.
        long delay = -1L;
        SettingsRefreshTask refreshTask = new SettingsRefreshTask();
        if (delay <= 0L) {
            AppConstants.mainHandler.getValue().post(refreshTask);
        } else {
            AppConstants.mainHandler.getValue().postDelayed(refreshTask, delay);
        }
        HexCounter.value |= 8;
        EpgSourceRegistry.addListener(CloseCallback.INSTANCE);
        p_2 listData = PlayerGlobals.listLiveData;
        // Setting "131" is split on commas, and each part is passed through e0_2.E; parts for
        // which it returns null are dropped. A missing setting publishes ga.n_2.i.
        String value = e0_2.E(getSetting("131", null));
        Object names;
        if (value != null) {
            Iterable parts = xa.n_2.u0(value, new String[]{","}, 0, 6);
            ArrayList list = new ArrayList<>();
            names = list;
            for (String part : (Iterable<String>) parts) {
                String name = e0_2.E(part);
                if (name != null) {
                    list.add(name);
                }
            }
        } else {
            names = ga.n_2.i;
        }
        listData.k(names);
        if (LayoutMode.mode >= 0) {
            Selection selection = new Selection();
            OttApp.Companion.instance().initServices();
            int[] ids = ParseUtils.selectionIds;
            AppConstants.schedule(e0_2.f(e0_2.m(7), e0_2.m(15)), new SelectionTask(selection, ids));
        }
    }

    /**
     * read, getSettingValue, getLong, putLong and getString forward to getSetting, getLongSetting
     * or putSetting and ignore the manager argument.
     */
    public static String read(SettingsManager manager, String key) {
        return getSetting(key, null);
    }

    public static String getSettingValue(SettingsManager manager, String key) {
        return getSetting(key, null);
    }

    @Override
    public final void onResume() {}

    public static long getLong(SettingsManager manager, String key) {
        return getLongSetting(manager, key);
    }

    public static void putLong(String key, long value) {
        putSetting(key, value);
    }

    public static String getString(String key, String defaultValue) {
        return getSetting(key, defaultValue);
    }
}
