package app.background;

import functions.Function0;
import kotlin.Unit;
import studio.daldefen.ottnavigator.PlaybackSession;

/** Marks the playback session inactive, so the next start reports afresh (see EnableFlagAction). */
public final class DisableFeatureAction implements Function0<Unit> {
    public static final DisableFeatureAction INSTANCE = new DisableFeatureAction();

    @Override
    public Unit invoke() {
        PlaybackSession.active = false;
        return Unit.INSTANCE;
    }
}
