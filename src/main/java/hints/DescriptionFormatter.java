/*
 * Builds the hint line under a channel description from string resources, with three spaces
 * between hints.
 */
package hints;

import android.content.Context;

import bg.varnalan.tv.R;

/** The key hints under a channel description; touch screens get none. */
public final class DescriptionFormatter {
    public String getHints(Context context, boolean touchMode, boolean fullscreenPreview) {
        // Touch mode returns null, not an empty string, so callers must check for null.
        if (touchMode) {
            return null;
        }
        StringBuilder hints = new StringBuilder(context.getString(R.string.hint_keys_select));
        hints.append("   ").append(context.getString(R.string.hint_keys_menu));
        // The fullscreen hint is added only when a fullscreen preview is on, after the select and
        // menu hints.
        if (fullscreenPreview) {
            hints.append("   ").append(context.getString(R.string.hint_preview_fullscreen));
        }
        return hints.toString();
    }
}
