/*
 * Turns one click into at most one preference write, picked by the dialog's mode flags in a fixed
 * order: themeMode, then normalOnly, highlightOnly, and presetKind. When none of them apply,
 * nothing is stored but the dialog still closes.
 */
package app.palette;

import android.app.Activity;
import android.view.View;

import app.settings.PaletteStyle;
import app.settings.Preferences;

/**
 * Stores the clicked entry of a PaletteSelectDialog in the setting its mode edits, then closes the
 * dialog. The "by default" entry clears the setting.
 */
public final class PaletteApplierListener implements View.OnClickListener {
    public final PaletteSelectDialog dialog;
    public final Object item;
    public final Activity activity;

    public PaletteApplierListener(PaletteSelectDialog dialog, Object item, Activity activity) {
        this.dialog = dialog;
        this.item = item;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String byDefault = activity.getString(bg.varnalan.tv.R.string.by_default);
        // A null item or one equal to the localized default label gives a null name, which clears
        // the setting; any other item is stored as its String.valueOf text.
        String name = item == null || byDefault.equals(item) ? null : String.valueOf(item);
        if (dialog.themeMode) {
            // Theme mode stores the style's key rather than its name; a name with no matching
            // style also stores null.
            PaletteStyle style = name == null ? null : PaletteSelectDialog.findPaletteStyle(dialog, name);
            Preferences.THEME_STYLE.set(style != null ? style.key : null);
        } else if (dialog.normalOnly) {
            Preferences.NORMAL_PALETTE.set(name);
        } else if (dialog.highlightOnly) {
            Preferences.HIGHLIGHT_PALETTE.set(name);
        } else if (dialog.presetKind != null) {
            // Any other preset kind is used as the key in the general preference store.
            Preferences.Values.set(Preferences.STORE, dialog.presetKind, name);
        }
        dialog.getDialog().dismiss();
    }
}
