package app.epg;

import android.app.Activity;
import android.app.AlertDialog;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.model.ParsedItem;
import bg.varnalan.tv.R;

/**
 * The user profiles. Profile 0 is the default one and cannot be removed; current is the active one.
 */
public final class ProviderRegistry {
    public static final List<ParsedItem> items = new CopyOnWriteArrayList<>();
    public static final List<ParsedItem> providers = items;
    public static volatile ParsedItem current;
    public static volatile boolean initialized;

    static {
        ParsedItem first = new ParsedItem(0, "default", true, 24);
        items.add(first);
        current = first;
        initialized = true;
    }

    private ProviderRegistry() {
    }

    public static String[] labels() {
        String[] labels = new String[items.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = items.get(i).label;
        }
        return labels;
    }

    /** Lets the user pick the active profile. */
    public static void showChooser(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.user_profiles)
                .setSingleChoiceItems(labels(), items.indexOf(current), (dialog, which) -> {
                    current = items.get(which);
                    dialog.dismiss();
                })
                .show();
    }

    /** The profile list: picking one makes it active, then onDone runs. */
    public static void showProviderList(Activity activity, pa.a_2 onDone) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.user_profiles)
                .setSingleChoiceItems(labels(), items.indexOf(current), (dialog, which) -> {
                    current = items.get(which);
                    dialog.dismiss();
                    if (onDone != null) {
                        onDone.k();
                    }
                })
                .show();
    }

    public static void deleteProvider(Activity activity, pa.a_2 onDone, ParsedItem item) {
        new DeleteProviderAction(activity, onDone, item).k();
    }
}
