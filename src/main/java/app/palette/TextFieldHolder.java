/*
 * Holds the letter-search state for a list of items and recomputes it each time the typed text
 * changes. The typed text is read from textView, which falls back to currentValueView. refresh
 * fills matches and then mirrors them into resultsAdapter, and fills buttonsAdapter with the
 * letters that can come next. The views and adapters are public fields set from outside, and
 * either adapter may still be null when refresh runs.
 */
package app.palette;

import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TreeSet;

import kotlin.jvm.functions.Function1;

/**
 * State of the letter search: the typed text, the items whose names start with it, and the letters
 * that can follow it.
 */
public class TextFieldHolder {
    public final List<?> items;
    public final Function1<Object, ?> onSelect;
    public final String header;
    public TextView currentValueView;
    public TextView textView;
    public ListView resultsList;
    @SuppressWarnings("rawtypes")
    public ArrayAdapter resultsAdapter;
    public GridView buttonsGrid;
    @SuppressWarnings("rawtypes")
    public ArrayAdapter buttonsAdapter;
    /** The items now listed, in the order of resultsAdapter. */
    public final List<Object> matches = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public TextFieldHolder(List<?> items, Function1<?, ?> onSelect, String header) {
        this.items = items;
        // The cast is unchecked, so onSelect must accept whatever element type items holds.
        this.onSelect = (Function1<Object, ?>) onSelect;
        this.header = header;
    }

    public void onTextChanged(boolean initial) {
        refresh(initial);
    }

    /** Lists the matching items and offers the letters that follow the typed text. */
    @SuppressWarnings("unchecked")
    public void refresh(boolean initial) {
        // Once textView has taken currentValueView's value, it keeps that view for later calls.
        if (textView == null) {
            textView = currentValueView;
        }
        // With no view the typed text is empty, so every item matches. For example, items Apple,
        // apricot and Banana with "Ap" typed give matches Apple and apricot and the next letters P
        // and R.
        String typed = textView == null ? "" : textView.getText().toString().toLowerCase(Locale.ROOT);
        matches.clear();
        TreeSet<String> next = new TreeSet<>();
        for (Object item : items) {
            String name = String.valueOf(item);
            if (name.toLowerCase(Locale.ROOT).startsWith(typed)) {
                matches.add(item);
                // An item whose name equals the typed text is listed but offers no next letter.
                if (name.length() > typed.length()) {
                    // The TreeSet drops duplicate letters and keeps them in sorted order for the
                    // button grid.
                    next.add(name.substring(typed.length(), typed.length() + 1).toUpperCase(Locale.ROOT));
                }
            }
        }
        // matches is refilled even without an adapter, so its order stays the same as
        // resultsAdapter's once one is set.
        if (resultsAdapter != null) {
            resultsAdapter.clear();
            for (Object item : matches) {
                resultsAdapter.add(String.valueOf(item));
            }
        }
        if (buttonsAdapter != null) {
            buttonsAdapter.clear();
            buttonsAdapter.addAll(next);
        }
    }
}
