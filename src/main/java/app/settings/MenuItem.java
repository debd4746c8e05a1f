/*
 * Holds one settings entry. The constructor stores the functions and flags that MainFlow reads and
 * wraps the bound store in a Value. Value reads and writes a Preferences key or a CacheTable when
 * one is bound, with the setting winning over the table; otherwise it keeps the text in its own
 * field, so every entry is read and written the same way. The nested handlers write a chosen
 * channel or option through that Value. activity is the only non-final field, and MainFlow.launch
 * sets it each time the entry opens.
 */
package app.settings;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import cache.CacheTable;
import kotlin.jvm.functions.Function1;

/**
 * One entry of the settings tree. Its texts, icon, options and visibility are functions of the
 * open AppScreen; it either holds children, runs onClick, or edits the setting it is bound to.
 */
public class MenuItem implements MenuEntry {
    public final boolean flag;
    public final Function1<Object, ?> title;
    public final Function1<Object, ?> valueDesc;
    public final Function1<Object, ?> summary;
    public final Function1<Object, ?> icon;
    public final Object setting;
    public final CacheTable table;
    public final Function1<Object, ?> options;
    public final Function1<Object, ?> visible;
    public final List<MenuItem> children;
    @SuppressWarnings("rawtypes")
    public final functions.Function1 onChanged;
    public final Function1<Object, ?> onClick;
    public final Object handler;
    public final boolean submenu;
    public final boolean restart;
    public final Value value;
    /**
     * Null until MainFlow.launch sets it, which happens each time the entry is opened.
     */
    public Activity activity;
    public final List<String> recentChannels = new ArrayList<>();

    /** Slots 5, 6, 10, 11, 16 and 18 are always left empty; the mask marks the defaults passed. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public MenuItem(boolean flag, Function1 title, Function1 valueDesc, Function1 summary, Function1 icon,
            Object unused5, Object unused6, Object setting, CacheTable table, Function1 options, Object unused10,
            Object unused11, Function1 visible, List children, Function1 onChanged, Function1 onClick,
            boolean unused16, Object handler, boolean unused18, boolean submenu, boolean restart, int mask) {
        this.flag = flag;
        this.title = title;
        this.valueDesc = valueDesc;
        this.summary = summary;
        this.icon = icon;
        this.setting = setting;
        this.table = table;
        this.options = options;
        this.visible = visible;
        this.children = children;
        // The field holds the functions.Function1 type: an argument already of that type is kept,
        // any other Function1 is wrapped in a method reference, and null stays null, so
        // MainFlow.change can test it for null.
        this.onChanged = onChanged == null || onChanged instanceof functions.Function1 ? (functions.Function1) onChanged
                : (functions.Function1) onChanged::invoke;
        this.onClick = onClick;
        this.handler = handler;
        this.submenu = submenu;
        this.restart = restart;
        // setting takes precedence over table: when both are given, value never reads the table,
        // and when neither is given, Value falls back to its plain field.
        this.value = new Value(setting != null ? setting : table);
    }

    /** The stored value an entry edits: a Preferences key, a CacheTable, or a plain field. */
    public static final class Value {
        private final Object target;
        /**
         * Used only when the target is neither a Preferences key nor a CacheTable; it starts as
         * null.
         */
        private String plain;

        Value(Object target) {
            this.target = target;
        }

        /**
         * Answers true for any non-null target. MainFlow.showChildren uses it to decide whether to
         * show the current value as a subtitle.
         */
        public boolean isBound() {
            return target != null;
        }

        public String get() {
            if (target instanceof Preferences) {
                return ((Preferences) target).getString(true);
            }
            if (target instanceof CacheTable) {
                return ((CacheTable) target).get(true);
            }
            return plain;
        }

        public void set(String text) {
            if (target instanceof Preferences) {
                // Preferences writes go through Preferences.Values.set on the shared STORE, not
                // through the key object itself.
                Preferences.Values.set(Preferences.STORE, (Preferences) target, text);
            } else if (target instanceof CacheTable) {
                ((CacheTable) target).set(text);
            } else {
                plain = text;
            }
        }
    }

    public static final class Handlers {
        private Handlers() {
        }

        /** Stores the chosen recent channel as the entry's value and reports the change. */
        public static final class RecentChannelAction implements functions.Function0<Object> {
            public final MenuItem item;
            public final String channel;

            public RecentChannelAction(MenuItem item, String channel) {
                this.item = item;
                this.channel = channel;
            }

            @Override
            public Object invoke() {
                // The write goes straight to the Value; the entry's onChanged and restart handling
                // in MainFlow.change do not run here.
                item.value.set(channel);
                return kotlin.Unit.INSTANCE;
            }
        }

        /** Stores the chosen option as the entry's value. */
        public static final class ChoiceAction implements functions.Function1<Object, Object> {
            public final MenuItem item;

            public ChoiceAction(MenuItem item) {
                this.item = item;
            }

            @Override
            public Object invoke(Object choice) {
                // A null choice is stored as null, not as the text "null" that String.valueOf
                // would give; an Integer 2 is stored as "2".
                item.value.set(choice == null ? null : String.valueOf(choice));
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
