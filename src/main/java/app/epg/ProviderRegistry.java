/*
 * Keeps the list of user profiles and the active one, and persists both as JSON in the settings
 * store. The static block loads the list once, when the class is first used. Any add or remove
 * through the list, and any selection, rewrites the stored data and refreshes EpgProfiles. The
 * chooser and menu methods build dialogs whose picks go through select() or the list, so every
 * change made there is saved.
 */
package app.epg;

import android.app.Activity;
import android.app.AlertDialog;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.core.DialogHelper;
import app.model.ParsedItem;
import app.palette.ChannelMenu;
import app.settings.SessionState;
import app.storage.SettingsStore;
import bg.varnalan.tv.R;

/**
 * The user profiles. Profile 0 is the default one and cannot be removed; current is the active one.
 * The list and the active profile are kept in the settings store, so they survive a restart.
 */
public final class ProviderRegistry {
    /**
     * Holds the profile list as a JSON array of [index, label] pairs.
     */
    static final String PROFILES_KEY = "profiles";
    /**
     * Holds the active profile's index as a string, or null when none is active.
     */
    static final String CURRENT_KEY = "profile";

    /** Saves itself whenever a profile is added or removed. */
    public static final List<ParsedItem> items = new CopyOnWriteArrayList<ParsedItem>() {
        // Both overrides save after every call, even when the list did not change, so the store
        // always matches the list. addIfAbsent is not overridden, which keeps load() from writing
        // back what it just read.
        @Override
        public boolean add(ParsedItem item) {
            boolean added = super.add(item);
            save();
            return added;
        }

        @Override
        public boolean remove(Object item) {
            boolean removed = super.remove(item);
            save();
            return removed;
        }
    };
    /**
     * Another name for the same list object, not a copy.
     */
    public static final List<ParsedItem> providers = items;
    public static volatile ParsedItem current;
    public static volatile boolean initialized;

    static {
        // Sets initialized only after load() returns, so a true value means the list and current
        // are filled.
        load();
        initialized = true;
    }

    private ProviderRegistry() {
    }

    /**
     * The default profile (index 0) is added first, so items.get(0) is always it. Stored entries
     * with index 0 are skipped, so the default keeps the values made here. For example,
     * "[[0,\"default\"],[3,\"Kids\"]]" gives default then Kids (3). A JSONException stops the
     * loop, but entries read before it stay.
     */
    static void load() {
        ((CopyOnWriteArrayList<ParsedItem>) items).addIfAbsent(new ParsedItem(0, "default", true, 24));
        String saved = SettingsStore.get(PROFILES_KEY);
        if (saved != null) {
            try {
                JSONArray all = new JSONArray(saved);
                for (int i = 0; i < all.length(); i++) {
                    JSONArray one = all.getJSONArray(i);
                    if (one.getInt(0) != 0) {
                        ((CopyOnWriteArrayList<ParsedItem>) items).addIfAbsent(new ParsedItem(one.getInt(0), one.getString(1), true, null, null));
                    }
                }
            } catch (JSONException e) {
                app.common.AppConstants.logError(null, e);
            }
        }
        // A missing or unknown stored index falls back to the default profile.
        current = byIndex(SettingsStore.get(CURRENT_KEY));
    }

    /**
     * Matches by the decimal text of the index, so a null argument never matches and the first
     * profile is returned.
     */
    static ParsedItem byIndex(String index) {
        for (ParsedItem item : items) {
            if (String.valueOf(item.index).equals(index)) {
                return item;
            }
        }
        return items.get(0);
    }

    /** Writes the profiles and the active one to the settings store, and hands them to EpgProfiles. */
    static void save() {
        // Writes the whole list each time, in list order.
        JSONArray all = new JSONArray();
        for (ParsedItem item : items) {
            all.put(new JSONArray().put(item.index).put(item.label));
        }
        SettingsStore.put(PROFILES_KEY, all.toString());
        SettingsStore.put(CURRENT_KEY, current == null ? null : String.valueOf(current.index));
        EpgProfiles.refresh();
    }

    /**
     * Keeps the list's order, so a position in this array is the same position in items.
     */
    public static String[] labels() {
        String[] labels = new String[items.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = items.get(i).label;
        }
        return labels;
    }

    static void select(ParsedItem item) {
        current = item;
        save();
    }

    /** Lets the user pick the active profile. */
    public static void showChooser(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.user_profiles)
                .setSingleChoiceItems(labels(), items.indexOf(current), (dialog, which) -> {
                    // Goes through select(), so the pick is stored before the dialog closes.
                    select(items.get(which));
                    dialog.dismiss();
                })
                .show();
    }

    /**
     * The profile list: picking one makes it active, then onDone runs; a long press opens the
     * profile's own menu. Below: add a profile, and whether to choose one on start.
     */
    public static void showProviderList(Activity activity, pa.a_2 onDone) {
        // Adds rows in order: one per profile, then the add row, then the start toggle.
        ChannelMenu menu = new ChannelMenu(activity.getString(R.string.user_profiles), null, false, 6);
        for (ParsedItem item : items) {
            ChannelMenu.addItem(menu, item.label, null, null, false, false, null, null, null, null, item == current, false,
                    () -> {
                        deleteProvider(activity, onDone, item);
                        return kotlin.Unit.INSTANCE;
                    }, null, null, () -> {
                        select(item);
                        if (onDone != null) {
                            onDone.k();
                        }
                        return kotlin.Unit.INSTANCE;
                    }, 0);
        }
        ChannelMenu.addItem(menu, activity.getString(R.string.profile_add), null, null, false, false, null, null, null, null,
                null, false, null, null, null, () -> {
                    DialogHelper.requestPermission(activity, new ShowProviderDialogAction(activity, onDone), name -> {
                        String label = String.valueOf(name).trim();
                        if (!label.isEmpty()) {
                            // The new index is one above the highest in use, so indexes never
                            // repeat. For example, 0, 2 and 5 give 6. items.add saves right away.
                            int index = 0;
                            for (ParsedItem item : items) {
                                index = Math.max(index, item.index);
                            }
                            items.add(new ParsedItem(index + 1, label, true, null, null));
                        }
                        // Reopens the list whether or not a name was added, so an empty or blank
                        // name just returns to it.
                        showProviderList(activity, onDone);
                        return kotlin.Unit.INSTANCE;
                    });
                    return kotlin.Unit.INSTANCE;
                }, 0);
        ChannelMenu.addItem(menu, activity.getString(R.string.profile_choose_on_start), null, null, false, true, null, null,
                null, null, SessionState.CHOOSE_PROVIDER_ON_START.getBoolean(), false, null, null, null, () -> {
                    // Inverts the stored value and writes it back as "true" or "false".
                    boolean on = !SessionState.CHOOSE_PROVIDER_ON_START.getBoolean();
                    SettingsStore.put(SessionState.CHOOSE_PROVIDER_ON_START.key, String.valueOf(on));
                    // Skips one row per profile plus the add row to reach this toggle. This holds
                    // only while the profile list is the size it had when the menu was built.
                    menu.items.get(items.size() + 1).setChecked(on);
                    return kotlin.Unit.INSTANCE;
                }, 0);
        menu.show(activity);
    }

    /**
     * The profile's own menu: clear its cache, or delete it (never the first), which asks first.
     * The delete confirmation's cancel comes back here; backing out returns to the list.
     */
    public static void deleteProvider(Activity activity, pa.a_2 onDone, ParsedItem item) {
        // Passes ShowProviderDialogAction as the menu's second argument, the same action the add
        // dialog receives.
        ChannelMenu menu = new ChannelMenu(item.label, new ShowProviderDialogAction(activity, onDone), false, 4);
        ChannelMenu.addItem(menu, activity.getString(R.string.profile_clear_cache), null, null, false, false, null, null,
                null, null, null, false, null, null, null, new ClearProviderCacheAction(item), 0);
        if (!item.first) {
            ChannelMenu.addItem(menu, activity.getString(R.string.btn_provider_delete), null, null, false, false, null, null,
                    null, null, null, false, null, null, null, new ConfirmDeleteAction(activity, onDone, item), 0);
        }
        menu.show(activity);
    }
}
