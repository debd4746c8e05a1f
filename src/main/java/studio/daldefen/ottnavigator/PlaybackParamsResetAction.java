/*
 * Runs as a no-argument Kotlin callback from the play menu, reaching the engine and the activity
 * through the menu it was built with, and returns Unit when done.
 */
package studio.daldefen.ottnavigator;

import android.view.WindowManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import playback.SpeedParameters;

/** Puts speed back to 1x and brightness back to the system's level. */
public final class PlaybackParamsResetAction extends Lambda implements Function0 {
    public final VodPlayMenu menu;

    public PlaybackParamsResetAction(VodPlayMenu menu) {
        super(0);
        this.menu = menu;
    }

    @Override
    public final Object invoke() {
        playback.VideoPlayer engine = menu.player.mediaPlayer;
        // With no engine, only the brightness is reset.
        if (engine != null) {
            engine.setPlaybackParameters(new SpeedParameters(1.0f));
        }
        BrightnessMenuAction.apply(menu.activity, WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE);
        return Unit.INSTANCE;
    }
}
