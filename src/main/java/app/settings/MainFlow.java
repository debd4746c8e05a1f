/*
 * Drives the settings menus. open builds a fresh AppScreen, runs ApplyModeFlagsAction on it and
 * launches the root SettingsMenu, but first asks for a code when child mode is on and a code is
 * set. launch decides what a MenuItem does, in a fixed priority: premium routing, onClick,
 * children list, option list, boolean flip, then text entry. Each list is a ChannelMenu whose back
 * action, like each completed choice, calls reopen. reopen relaunches the remembered parent or, at
 * the root, closes with the screen's callback and then the static callback. The screen's parents
 * map, filled by launch, links each item to the menu it was reached from.
 */
package app.settings;

import android.app.Activity;
import android.content.Context;

import java.util.Map;

import app.core.DialogHelper;
import app.palette.ChannelMenu;

/** Opens the settings tree and walks it: submenus, toggles, option lists and text entries. */
public final class MainFlow {
    public static final Preferences CHILD_MODE = Preferences.CHILD_MODE;
    public static final Preferences CHILD_MODE_PIN = Preferences.CHILD_MODE_NUMBER;
    public static final Preferences PIP_ENABLED = new Preferences("PIP_ENABLED", "true");
    public static final Preferences SYNC_INTERVAL = new Preferences("SYNC_INTERVAL", "60");
    /** Run before an entry is configured; none by default. */
    @SuppressWarnings("rawtypes")
    public static functions.Function0 action;
    /** Run when the settings close; none by default. */
    @SuppressWarnings("rawtypes")
    public static functions.Function0 callback;
    public static final Settings settings = new Settings();
    /**
     * Every call returns the same single Settings instance held in settings.
     */
    public static final pa.a_2<Settings> settingsProvider = () -> settings;

    private MainFlow() {
    }

    public static final class Settings {
        public boolean helpEnabled = true;
    }

    /** Shared answers of the entries that read them; null leaves an entry shown and without icon. */
    public static final class Defaults {
        public static Object defaultIcon;
        public static Object playerBackend;
        public static boolean flag = true;

        private Defaults() {
        }
    }

    public static int getInt(Preferences setting) {
        return Preferences.getInt(setting);
    }

    /** The user's way in: in child mode with a code set, the code is asked first (ActivityReadyCheck). */
    public static void open(Activity activity) {
        // Both conditions must hold: the CHILD_MODE switch is on and pinCheck.check(true) returns
        // non-null. In that case the code dialog takes over and this method returns without
        // opening the menu.
        if (CHILD_MODE.getBoolean(true) && Preferences.pinCheck.check(true) != null) {
            app.palette.ListDialog entry = new app.palette.ListDialog(activity.getString(bg.varnalan.tv.R.string.cfg_child_mode_number), false, 0);
            // Only digits can be typed into the code field.
            entry.allowedChars = "0123456789";
            entry.show(activity, null, new studio.daldefen.ottnavigator.ActivityReadyCheck(activity));
            return;
        }
        open(activity, false);
    }

    public static void open(Activity activity, boolean embedded) {
        // Each call makes a new AppScreen, so the parents map starts empty. The root SettingsMenu
        // is launched with no parent, so backing out of it reaches reopen with null and closes the
        // flow.
        AppScreen screen = new AppScreen(activity);
        screen.embeddedMode = embedded;
        ApplyModeFlagsAction.INSTANCE.invoke(screen);
        launch(screen, new SettingsMenu(), null);
    }

    public static void openMain(Activity activity, boolean embedded) {
        open(activity, embedded);
    }

    public static void start(Activity activity) {
        open(activity, false);
    }

    public static void configure(AppScreen screen, MenuItem item, MenuItem parent) {
        // A non-null parent given here is recorded, so backing out of item returns to it.
        launch(screen, item, parent);
    }

    /** Shows menu again after item changed. */
    public static void updateItem(AppScreen screen, MenuItem menu, MenuItem item) {
        // Relaunching the menu with its recorded parent rebuilds the list, so every summary and
        // check state is read again from the stored values; a null menu does nothing.
        if (menu != null) {
            launch(screen, menu, screen.parents.get(menu));
        }
    }

    /** Opens item, reached from parent (null keeps the parent already known). */
    public static void launch(AppScreen screen, MenuItem item, MenuItem parent) {
        if (item == null) {
            return;
        }
        // A null parent leaves any earlier link in place, which is how a relaunched menu keeps its
        // way back.
        if (parent != null) {
            screen.parents.put(item, parent);
        }
        // The parent is read after the put, so it is the one just given or the one recorded
        // earlier.
        MenuItem back = screen.parents.get(item);
        item.activity = screen.activity;
        if (item.summary == PremiumFeatureLabel.INSTANCE) {
            // a premium-only entry: its choice goes through the premium check
            new app.background.ClickRouter(4, item).onClick(null);
        } else if (item.onClick != null) {
            // onClick takes priority over children and options, so an entry that has both only
            // runs onClick.
            item.onClick.invoke(screen);
        } else if (item.children != null) {
            showChildren(screen, item, back);
        } else if (item.options != null) {
            showOptions(screen, item, back);
        } else if (isToggle(item)) {
            // The flip goes through change, for example from "true" to "false", so onChanged, the
            // restart notice and the reopen all follow as for any other choice.
            change(screen, item, String.valueOf(!Boolean.parseBoolean(item.value.get())), back);
        } else {
            // Anything else is treated as a text entry: requestPermission receives a reopen of the
            // parent as its first callback and a UrlSetter for this item as its second.
            DialogHelper.requestPermission(screen.activity, () -> reopen(screen, back), new UrlSetter(screen, item, back));
        }
    }

    private static boolean isToggle(MenuItem item) {
        // The match is exact and case-sensitive, so "TRUE", "1" or a null value (an unbound entry
        // with no plain text) is not a toggle.
        String current = item.value.get();
        return "true".equals(current) || "false".equals(current);
    }

    private static void change(AppScreen screen, MenuItem item, String text, MenuItem back) {
        // The value is stored first so that onChanged reads the new value; only after that is the
        // parent menu reopened, showing the updated state.
        item.value.set(text);
        if (item.onChanged != null) {
            item.onChanged.invoke(screen);
        }
        if (item.restart) {
            RestartRequiredAction.INSTANCE.invoke(screen);
        }
        reopen(screen, back);
    }

    private static Object reopen(AppScreen screen, MenuItem back) {
        // When a parent is known, control passes to TaskAction for it and nothing closes.
        if (back != null) {
            new TaskAction(screen, back, null).invoke();
            return kotlin.Unit.INSTANCE;
        }
        // the settings close: the screen's own callback, then the flow's
        new PendingCallback(screen).invoke();
        if (callback != null) {
            callback.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }

    private static void showChildren(AppScreen screen, MenuItem item, MenuItem back) {
        ChannelMenu menu = new ChannelMenu(text(screen.activity, item.title, screen), () -> reopen(screen, back),
                false, 4);
        for (MenuItem child : item.children) {
            // Only an explicit Boolean.FALSE hides a child; a null visible function or any other
            // answer shows it.
            if (child.visible != null && Boolean.FALSE.equals(child.visible.invoke(screen))) {
                continue;
            }
            CharSequence sub = text(screen.activity, child.summary, screen);
            // A child with no summary shows its current value as subtitle when it is bound, has no
            // children and is not a toggle; for example, a refresh-rate row storing "2x" shows
            // "2x".
            if (sub == null && child.children == null && child.value.isBound() && !isToggle(child)) {
                sub = optionLabel(screen, child);
            }
            // checked is non-null only for plain switches. For example, a stored "false" passes
            // Boolean.FALSE, while an option or submenu row passes null.
            Boolean checked = child.children == null && child.onClick == null && child.options == null
                    && isToggle(child) ? Boolean.valueOf(child.value.get()) : null;
            // Each row's click goes to ApplyItemAction, which is given both the child and this
            // menu.
            ChannelMenu.addItem(menu, text(screen.activity, child.title, screen), sub, null, false, false,
                    child.icon != null ? child.icon.invoke(screen) : null, null, null, null, checked, false, null,
                    null, null, new ApplyItemAction(screen, child, item), 0);
        }
        menu.show(screen.activity);
    }

    private static CharSequence optionLabel(AppScreen screen, MenuItem item) {
        // For example, with LayoutOptions and a stored "1", the vertical gallery label is
        // returned. If options is a list, the key is missing, or there are no options, the raw
        // stored value is returned instead.
        String current = item.value.get();
        if (item.options != null) {
            Object options = item.options.invoke(screen);
            if (options instanceof Map && ((Map<?, ?>) options).containsKey(current)) {
                return String.valueOf(((Map<?, ?>) options).get(current));
            }
        }
        return current;
    }

    private static void showOptions(AppScreen screen, MenuItem item, MenuItem back) {
        ChannelMenu menu = new ChannelMenu(text(screen.activity, item.title, screen), () -> reopen(screen, back),
                false, 4);
        // The current value is read once, before the rows are built, and is compared with each key
        // to mark the chosen row.
        String current = item.value.get();
        forEachOption(item.options.invoke(screen), (key, label) -> addOption(screen, menu, item, key, label, current, back));
        menu.show(screen.activity);
    }

    /** Hands each option of an entry to the callback as key and label: a map's entries, or a list's items as both. */
    public static void forEachOption(Object options, java.util.function.BiConsumer<String, String> each) {
        // Any other type, null included, yields no options. For example, the list ["no", "1x"]
        // gives the pairs ("no", "no") and ("1x", "1x").
        if (options instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) options).entrySet()) {
                each.accept(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
            }
        } else if (options instanceof Iterable) {
            for (Object option : (Iterable<?>) options) {
                each.accept(String.valueOf(option), String.valueOf(option));
            }
        }
    }

    private static void addOption(AppScreen screen, ChannelMenu menu, MenuItem item, String key, String label,
            String current, MenuItem back) {
        // key.equals(current) marks the stored option, and a null current marks none. Choosing a
        // row stores the key, not the label.
        ChannelMenu.addItem(menu, label, null, null, false, false, null, null, null, null, key.equals(current), false,
                null, null, null, () -> {
                    change(screen, item, key, back);
                    return kotlin.Unit.INSTANCE;
                }, 0);
    }

    /** A text function's answer: a string resource id is looked up, anything else shown as is. */
    public static CharSequence text(Context context, kotlin.jvm.functions.Function1<Object, ?> f, AppScreen screen) {
        // A null function or a null answer gives null, which showChildren treats as no subtitle.
        // An Integer answer is looked up as a string resource id.
        Object value = f != null ? f.invoke(screen) : null;
        if (value == null) {
            return null;
        }
        if (value instanceof Integer) {
            return context.getString((Integer) value);
        }
        return value instanceof CharSequence ? (CharSequence) value : String.valueOf(value);
    }
}
