/*
 * Builds a list dialog from two collections. rows keeps headers and entries in display order, and
 * the adapter, clicks and focus all index it by position; items keeps only the entries, for
 * binding. Callers create the menu, add rows through the static add methods, then call show, which
 * binds every entry, builds the adapter and dialog and shows it. A click goes through choose,
 * which closes the menu unless the entry keeps it open and then runs the entry's action. Companion
 * and Prompt are separate OK/cancel prompts that do not use the list.
 */
package app.palette;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import util.Countdown;

/**
 * A titled list menu: headers, and entries with an optional second line and tick. Choosing an
 * entry runs its action; cancelling the menu runs onBack.
 */
public class ChannelMenu {
    public final CharSequence title;
    public final Function0<?> onBack;
    public final boolean sidePanel;
    /** The selectable entries, in the order they were added. */
    public final List<Item> items = new ArrayList<>();
    public String footer;
    /**
     * Headers and entries in display order; a list position is an index here, and the footer view
     * sits just past the end.
     */
    private final List<Object> rows = new ArrayList<>();
    /**
     * Set by show; until then dismiss does nothing.
     */
    private Dialog dialog;
    /**
     * Null until show, so a setChecked before then only stores the value.
     */
    private RowAdapter adapter;

    /** Bit 2 of mask drops onBack, bit 4 drops sidePanel. */
    public ChannelMenu(CharSequence title, Function0<?> onBack, boolean sidePanel, int mask) {
        this.title = title;
        // With mask 6 both bits are set, so onBack becomes null and sidePanel false whatever was
        // passed; with mask 4, as SourceChooser passes, only sidePanel is cleared.
        this.onBack = (mask & 2) != 0 ? null : onBack;
        this.sidePanel = (mask & 4) == 0 && sidePanel;
    }

    public interface Checkable {
        void setChecked(boolean checked);
    }

    public interface CheckState extends Checkable {
    }

    public interface Entry extends Checkable {
    }

    public interface Toggle extends Checkable {
    }

    public interface ItemToggle extends Checkable {
    }

    /** One selectable row. onBind sets its state before showing and after each choice. */
    public final class Item implements CheckState, Entry, Toggle, ItemToggle {
        public final CharSequence title;
        public CharSequence subtitle;
        public final Function1<Object, ?> onBind;
        public final boolean keepOpen;
        public final Object icon;
        public final Object iconValue;
        /**
         * Null shows no checkbox; true or false shows a box in that state.
         */
        public Boolean checked;
        public final boolean focused;
        public final Function0<?> onLongClick;
        public final Object autoClick;
        public final Function0<?> action;

        Item(CharSequence title, CharSequence subtitle, Function1<Object, ?> onBind, boolean keepOpen, Object icon,
                Object iconValue, Boolean checked, boolean focused, Function0<?> onLongClick, Object autoClick,
                Function0<?> action) {
            this.title = title;
            this.subtitle = subtitle;
            this.onBind = onBind;
            this.keepOpen = keepOpen;
            this.icon = icon;
            this.iconValue = iconValue;
            this.checked = checked;
            this.focused = focused;
            this.onLongClick = onLongClick;
            this.autoClick = autoClick;
            this.action = action;
        }

        @Override
        public void setChecked(boolean checked) {
            this.checked = checked;
            // Repaints the shown list so the new tick appears; before show there is no adapter to
            // repaint.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }

        void bind() {
            if (onBind != null) {
                onBind.invoke(this);
            }
        }
    }

    private static final class Header {
        final CharSequence text;
        final Integer resId;

        Header(CharSequence text, Integer resId) {
            this.text = text;
            this.resId = resId;
        }
    }

    /**
     * Adds an entry. The mask marks the arguments left at their defaults (null or false), which
     * callers pass as such; unused2, unused3, unused7, unused8 and unused12 are always null or false.
     */
    @SuppressWarnings("unchecked")
    public static Item addItem(ChannelMenu menu, CharSequence title, CharSequence subtitle, Function1<?, ?> onBind,
            boolean unused3, boolean keepOpen, Object icon, Object iconValue, Object unused7, Object unused8,
            Boolean checked, boolean focused, Function0<?> onLongClick, Object unused12, Object autoClick,
            Function0<?> action, int mask) {
        // menu.new ties the entry to this menu, so its setChecked reaches that menu's adapter.
        // Each entry goes into both items and rows, so the order of items follows the order of the
        // entries in rows.
        Item item = menu.new Item(title, subtitle, (Function1<Object, ?>) onBind, keepOpen, icon, iconValue, checked,
                focused, onLongClick, autoClick, action);
        menu.items.add(item);
        menu.rows.add(item);
        return item;
    }

    public static Item addItem$default(ChannelMenu menu, CharSequence title, CharSequence subtitle,
            Function1<?, ?> onBind, boolean unused3, boolean keepOpen, Object icon, Object iconValue, Object unused7,
            Object unused8, Boolean checked, boolean focused, Function0<?> onLongClick, Object unused12,
            Object autoClick, Function0<?> action, int mask) {
        // Passes every argument on unchanged, the mask included.
        return addItem(menu, title, subtitle, onBind, unused3, keepOpen, icon, iconValue, unused7, unused8, checked,
                focused, onLongClick, unused12, autoClick, action, mask);
    }

    public static Item addButton(ChannelMenu menu, CharSequence title, CharSequence subtitle, Function1<?, ?> onBind,
            boolean unused3, boolean keepOpen, Object icon, Object iconValue, Object unused7, Object unused8,
            Boolean checked, boolean focused, Function0<?> onLongClick, Object unused12, Object autoClick,
            Function0<?> action, int mask) {
        // The same as addItem; a button is an ordinary entry row.
        return addItem(menu, title, subtitle, onBind, unused3, keepOpen, icon, iconValue, unused7, unused8, checked,
                focused, onLongClick, unused12, autoClick, action, mask);
    }

    /** A heading row from text, or from the string resource resId; bit 1 drops text, bit 2 resId. */
    public static void addHeader(ChannelMenu menu, CharSequence text, Integer resId, int mask) {
        // For example, mask 1 keeps only resId, and mask 3 keeps neither, so the row shows no
        // text. When both survive, getView shows text and ignores resId.
        menu.rows.add(new Header((mask & 1) != 0 ? null : text, (mask & 2) != 0 ? null : resId));
    }

    public static void addTitle(ChannelMenu menu, CharSequence text, Integer resId, int mask) {
        addHeader(menu, text, resId, mask);
    }

    public static void populate(ChannelMenu menu, CharSequence text, Integer resId, int mask) {
        addHeader(menu, text, resId, mask);
    }

    /**
     * The instance forms add a header from text alone, with no resource.
     */
    public void addHeader(CharSequence text) {
        rows.add(new Header(text, null));
    }

    public void addSection(CharSequence text) {
        rows.add(new Header(text, null));
    }

    public void present(Context context) {
        show(context);
    }

    public void show(View anchor) {
        show(anchor.getContext());
    }

    public void show(Context context) {
        // Binding before the adapter is built lets each onBind set the subtitle or tick for the
        // first paint.
        for (Item item : items) {
            item.bind();
        }
        adapter = new RowAdapter(context);
        ListView list = new ListView(context);
        list.setAdapter(adapter);
        if (footer != null) {
            TextView foot = new TextView(context);
            foot.setText(footer);
            foot.setPadding(32, 16, 32, 16);
            // Added as not selectable, so a tap on it is ignored; its position equals rows.size(),
            // which choose and the long-click check guard against.
            list.addFooterView(foot, null, false);
        }
        list.setOnItemClickListener((parent, view, position, id) -> choose(position));
        list.setOnItemLongClickListener((parent, view, position, id) -> {
            Object row = position < rows.size() ? rows.get(position) : null;
            if (!(row instanceof Item) || ((Item) row).onLongClick == null) {
                return false;
            }
            // The menu closes before onLongClick runs. Returning true consumes the press, so no
            // click follows it.
            dismiss();
            ((Item) row).onLongClick.invoke();
            return true;
        });
        // Selects the first focused entry; the index counts headers too, because it is a position
        // in rows.
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i) instanceof Item && ((Item) rows.get(i)).focused) {
                list.setSelection(i);
                break;
            }
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setView(list);
        if (title != null) {
            builder.setTitle(title);
        }
        // Runs only when the dialog is cancelled, for example with back. The dismiss in choose is
        // not a cancel, so choosing an entry never runs onBack.
        builder.setOnCancelListener(d -> {
            if (onBack != null) {
                onBack.invoke();
            }
        });
        dialog = builder.create();
        // The side panel pins the window to the start edge; getWindow can return null, so it is
        // checked first.
        if (sidePanel && dialog.getWindow() != null) {
            dialog.getWindow().setGravity(Gravity.START);
        }
        dialog.show();
    }

    private void choose(int position) {
        // Header rows and the footer's position end here and do nothing; headers are also disabled
        // by the adapter.
        if (position >= rows.size() || !(rows.get(position) instanceof Item)) {
            return;
        }
        Item item = (Item) rows.get(position);
        if (!item.keepOpen) {
            dismiss();
        }
        if (item.action != null) {
            item.action.invoke();
        }
        // When an entry keeps the menu open, every entry is bound again after the action, so ticks
        // and subtitles the action changed show at once. adapter is set here because choose is
        // reached only from the list that show built.
        if (item.keepOpen) {
            for (Item each : items) {
                each.bind();
            }
            adapter.notifyDataSetChanged();
        }
    }

    public void dismiss() {
        // Does nothing before show or once the dialog has closed, so repeated calls have no
        // effect.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Turns rows into views by position; header rows report disabled, so they take no clicks.
     */
    private final class RowAdapter extends BaseAdapter {
        private final Context context;

        RowAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            return rows.size();
        }

        @Override
        public Object getItem(int position) {
            return rows.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public boolean isEnabled(int position) {
            return rows.get(position) instanceof Item;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Object row = rows.get(position);
            // Builds a fresh row on each call and ignores convertView; the text column gets weight
            // 1, so any checkbox sits after it at the row's end.
            LinearLayout line = new LinearLayout(context);
            line.setGravity(Gravity.CENTER_VERTICAL);
            line.setPadding(32, 16, 32, 16);
            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(LinearLayout.VERTICAL);
            line.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            TextView main = new TextView(context);
            texts.addView(main);
            if (row instanceof Header) {
                Header header = (Header) row;
                main.setText(header.text != null ? header.text
                        : header.resId != null ? context.getString(header.resId) : null);
                main.setTypeface(Typeface.DEFAULT_BOLD);
                return line;
            }
            Item item = (Item) row;
            main.setText(item.title);
            if (item.subtitle != null) {
                TextView sub = new TextView(context);
                sub.setText(item.subtitle);
                texts.addView(sub);
            }
            if (item.checked != null) {
                CheckBox box = new CheckBox(context);
                box.setChecked(item.checked);
                // The box only mirrors checked. It takes no clicks or focus, so a tap reaches the
                // row and goes through choose.
                box.setClickable(false);
                box.setFocusable(false);
                line.addView(box);
            }
            return line;
        }
    }

    /** Yes/no prompts: onConfirm on OK, onCancel on cancel; a countdown answers OK by itself. */
    public static final class Companion {
        private Companion() {
        }

        public static void show(Context context, CharSequence title, CharSequence message, Object countdown,
                Object unused, Function0<?> onCancel, Function0<?> onConfirm, int mask) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title);
            // Bit 4 of mask drops the message and bit 8 drops the countdown; for example, mask 12
            // gives a prompt with only a title that waits for an answer.
            if ((mask & 4) == 0 && message != null) {
                builder.setMessage(message);
            }
            builder.setPositiveButton(android.R.string.ok, (d, w) -> {
                if (onConfirm != null) {
                    onConfirm.invoke();
                }
            });
            // The cancel button and a cancelled dialog, such as one closed with back, both lead to
            // onCancel. The button dismisses rather than cancels, so onCancel runs once.
            builder.setNegativeButton(android.R.string.cancel, (d, w) -> {
                if (onCancel != null) {
                    onCancel.invoke();
                }
            });
            builder.setOnCancelListener(d -> {
                if (onCancel != null) {
                    onCancel.invoke();
                }
            });
            AlertDialog dialog = builder.show();
            // A countdown of 10000 millis answers OK after ten seconds if the dialog is still
            // showing. If the user has already answered, isShowing is false and nothing runs, so
            // onConfirm does not run twice.
            if ((mask & 8) == 0 && countdown instanceof Countdown) {
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                        if (onConfirm != null) {
                            onConfirm.invoke();
                        }
                    }
                }, ((Countdown) countdown).millis);
            }
        }
    }

    public static final class Prompt {
        private Prompt() {
        }

        public static void confirm(Context context, CharSequence title, CharSequence message, Object countdown,
                Object unused, Function0<?> onCancel, Function0<?> onConfirm, int mask) {
            // The same prompt under another name; every argument, the mask included, is passed on
            // unchanged.
            Companion.show(context, title, message, countdown, unused, onCancel, onConfirm, mask);
        }
    }
}
