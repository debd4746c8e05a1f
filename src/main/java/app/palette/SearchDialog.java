package app.palette;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.widget.EditText;

import app.ui.actions.BrowseFragment;
import bg.varnalan.tv.R;

/**
 * Asks for a search text and shows itself at once. The text goes to onResult when one is given,
 * otherwise it filters the list screen shown in the activity. Bits of mask mark the arguments
 * left at their defaults (the activity is bit 0).
 */
public final class SearchDialog {
    public final Activity activity;
    public final String query;
    public final boolean archive;
    public final boolean vod;
    public final boolean voice;
    public final kotlin.jvm.functions.Function1 onResult;
    public final kotlin.jvm.functions.Function0 onDismiss;

    public SearchDialog(Activity activity, Object query, boolean archive, boolean vod, boolean voice,
            Object onResult, Object onDismiss, int mask) {
        this.activity = activity;
        this.query = (mask & 2) != 0 ? null : (String) query;
        this.archive = (mask & 4) == 0 && archive;
        this.vod = (mask & 8) == 0 && vod;
        this.voice = (mask & 16) == 0 && voice;
        this.onResult = (mask & 32) != 0 ? null : (kotlin.jvm.functions.Function1) onResult;
        this.onDismiss = (mask & 64) != 0 ? null : (kotlin.jvm.functions.Function0) onDismiss;
        show();
    }

    public void show() {
        EditText input = new EditText(activity);
        input.setSingleLine(true);
        if (query != null) {
            input.setText(query);
        }
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.menu_search)
                .setView(input)
                .setPositiveButton(android.R.string.ok, (d, which) -> apply(input.getText().toString()))
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        dialog.setOnDismissListener(d -> {
            if (onDismiss != null) {
                onDismiss.invoke();
            }
        });
        dialog.show();
    }

    public void apply(String text) {
        if (onResult != null) {
            onResult.invoke(text);
            return;
        }
        Fragment shown = activity.getFragmentManager().findFragmentById(android.R.id.content);
        if (shown instanceof BrowseFragment) {
            BrowseFragment screen = (BrowseFragment) shown;
            screen.searchFilter.query = text;
            screen.refresh(false);
        }
    }
}
