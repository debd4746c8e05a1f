package studio.daldefen.ottnavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** After a playback parameter changed: redraws the player's captions and layout. */
public final class PlaybackParamsChangeAction extends Lambda implements Function0 {
    public final VodPlayMenu menu;

    public PlaybackParamsChangeAction(VodPlayMenu menu) {
        super(0);
        this.menu = menu;
    }

    @Override
    public final Object invoke() {
        menu.player.applyResizeMode();
        return Unit.INSTANCE;
    }
}
