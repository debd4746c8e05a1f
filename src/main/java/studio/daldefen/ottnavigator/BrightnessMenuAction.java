/*
 * Builds and shows a menu of brightness levels for the VOD player window, and applies the chosen
 * level to that window only. invoke reads the window's current brightness to mark the active
 * entry. It then adds a default entry that sets the override-none value, followed by ten entries
 * for 10% through 100%. Each entry's click calls apply with its own level.
 */
package studio.daldefen.ottnavigator;

import android.view.WindowManager;

import app.palette.ChannelMenu;
import bg.varnalan.tv.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** The brightness menu: the system's own level, or 10% to 100% for the player window. */
public final class BrightnessMenuAction extends Lambda implements Function0 {
    public final VodPlayMenu menu;

    public BrightnessMenuAction(VodPlayMenu menu) {
        super(0);
        this.menu = menu;
    }

    /**
     * Changes the brightness field of the window's layout attributes; setAttributes is the call
     * that pushes the change to the window.
     */
    public static void apply(VodPlayActivity activity, float level) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.screenBrightness = level;
        activity.getWindow().setAttributes(params);
    }

    @Override
    public final Object invoke() {
        VodPlayActivity activity = menu.activity;
        float current = activity.getWindow().getAttributes().screenBrightness;
        ChannelMenu levels = new ChannelMenu(OttApp.AppServices.getContext().getString(R.string.hud_short_bright), null, false, 6);
        // The default entry is marked when the current value is negative, which is how the
        // override-none value (-1) reads back.
        ChannelMenu.addItem(levels, OttApp.AppServices.getContext().getString(R.string.vod_track_default), null, null, false, false,
                null, null, null, null, current < 0f, false, null, null, null, () -> {
                    apply(activity, WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE);
                    return Unit.INSTANCE;
                }, 31742);
        for (int percent = 10; percent <= 100; percent += 10) {
            // For example, percent 30 gives level 0.3f.
            final float level = percent / 100f;
            // Levels are compared within 0.001 rather than with ==, so a stored 0.3f still marks
            // the 30% entry despite float rounding.
            ChannelMenu.addItem(levels, percent + "%", null, null, false, false, null, null, null, null,
                    Math.abs(current - level) < 0.001f, false, null, null, null, () -> {
                        apply(activity, level);
                        return Unit.INSTANCE;
                    }, 31742);
        }
        levels.show(activity);
        return Unit.INSTANCE;
    }
}
