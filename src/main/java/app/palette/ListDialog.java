/*
 * Shows an AlertDialog around a single-line EditText whose starting text is value, or defaultValue
 * when value is null. show keeps both callbacks in fields; OK and a tap on a history row go
 * through enter, while the cancel button and cancelling go through close(true). Because enter
 * writes value, a later show starts from the last text entered.
 */
package app.palette;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.InputType;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.ui.actions.ActionClickListener;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Asks for one line of text. OK hands the text to onEntered through ActionClickListener (kind 2),
 * which rewrites share links and keeps the history; cancelling runs onDismiss. With history on,
 * earlier entries are offered as rows.
 */
public class ListDialog {
    public final CharSequence title;
    public final boolean allowMulti;
    public String value;
    public String defaultValue;
    /** When set, only digits are typed. */
    public String allowedChars;
    /** Earlier entries, oldest first. */
    public List<String> entries = new ArrayList<>();
    public EditText inputView;
    protected Function1<Object, ?> onEntered;
    private Function0<?> onDismiss;
    private AlertDialog dialog;

    /** Bit 2 of mask leaves allowMulti at its default, on: text prompts keep a history. */
    public ListDialog(CharSequence title, boolean allowMulti, int mask) {
        this.title = title;
        // Example: mask 2 with allowMulti false still gives true; mask 0 keeps the argument.
        this.allowMulti = (mask & 2) != 0 || allowMulti;
    }

    public static void setValue(ListDialog dialog, CharSequence text, Object unused, int mask) {
        // The third and fourth arguments are ignored here and in the two wrappers below; a null
        // text clears value.
        dialog.value = text == null ? null : text.toString();
    }

    public static void setText(ListDialog dialog, CharSequence text, Object unused, int mask) {
        setValue(dialog, text, unused, mask);
    }

    public static void setSubtitle(ListDialog dialog, CharSequence text, Object unused, int mask) {
        setValue(dialog, text, unused, mask);
    }

    public void show(Activity activity) {
        // Reuses the stored onEntered and passes no onDismiss, so cancelling runs nothing extra.
        show(activity, null, onEntered);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void show(Activity activity, Function0 onDismiss, Function1 onEntered) {
        this.onDismiss = onDismiss;
        this.onEntered = onEntered;
        inputView = new EditText(activity);
        inputView.setSingleLine(true);
        if (allowedChars != null) {
            // Only whether allowedChars is null matters; its characters are not read.
            inputView.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        String start = value != null ? value : defaultValue;
        if (start != null) {
            inputView.setText(start);
            // The caret goes after the last character, so typing appends to the shown text.
            inputView.setSelection(start.length());
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        if (allowMulti) {
            // The history is reloaded from SavedPathsStore on every show, replacing whatever
            // entries held.
            entries = new ArrayList<>(app.settings.SavedPathsStore.load());
            List<String> newestFirst = new ArrayList<>(entries);
            Collections.reverse(newestFirst);
            // The rows are the reversed copy, so row index which maps to newestFirst and not to
            // entries.
            builder.setItems(newestFirst.toArray(new String[0]), (d, which) -> {
                inputView.setText(newestFirst.get(which));
                enter();
            });
        }
        dialog = builder.setTitle(title).setView(inputView)
                .setPositiveButton(android.R.string.ok, (d, w) -> enter())
                .setNegativeButton(android.R.string.cancel, (d, w) -> close(true))
                .setOnCancelListener(d -> close(true))
                .show();
    }

    private void enter() {
        // value is first set to the raw typed text; the callback below overwrites it with the text
        // ActionClickListener hands on.
        value = inputView.getText().toString();
        new ActionClickListener(this, 2, (functions.Function1) text -> {
            value = (String) text;
            // With no onEntered, the text is only stored and Unit is returned.
            return onEntered == null ? kotlin.Unit.INSTANCE : onEntered.invoke(text);
        }).onClick(inputView);
    }

    public void close() {
        // Does nothing when the dialog was never shown or is already closed.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /** Closes; cancelled also runs onDismiss. */
    public void close(boolean cancelled) {
        close();
        if (cancelled && onDismiss != null) {
            onDismiss.invoke();
        }
    }
}
