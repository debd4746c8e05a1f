package app.dialogs;

import android.app.Activity;
import android.app.AlertDialog;

import java.util.List;

import bg.varnalan.tv.R;
import cache.CacheTable;

/**
 * Picks the main-screen rows that show a group: row n is ticked when its setting holds the group's
 * key. OK stores the key in the ticked rows and clears it from the others.
 */
public final class GroupSettingsDialog {
    public static final Launcher LAUNCHER = new Launcher();

    private GroupSettingsDialog() {
    }

    public static final class Launcher {
        public static void show(Activity activity, String key, List<CacheTable> rows) {
            int size = rows.size();
            CharSequence[] labels = new CharSequence[size];
            boolean[] checked = new boolean[size];
            for (int i = 0; i < size; i++) {
                labels[i] = String.valueOf(i + 1);
                checked[i] = key.equals(rows.get(i).get());
            }
            new AlertDialog.Builder(activity)
                    .setTitle(R.string.show_on_main_screen)
                    .setMultiChoiceItems(labels, checked, (d, which, isChecked) -> checked[which] = isChecked)
                    .setPositiveButton(android.R.string.ok, (d, w) -> {
                        for (int i = 0; i < size; i++) {
                            CacheTable row = rows.get(i);
                            if (checked[i]) {
                                row.set(key);
                            } else if (key.equals(row.get())) {
                                row.set(null);
                            }
                        }
                    })
                    .setNegativeButton(android.R.string.cancel, null)
                    .show();
        }
    }
}
