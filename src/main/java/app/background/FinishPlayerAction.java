package app.background;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import studio.daldefen.ottnavigator.PlayerSession;

/** Closes the player screen of the given session. */
public final class FinishPlayerAction extends Lambda implements Function0 {
    public final PlayerSession player;

    public FinishPlayerAction(PlayerSession playerSession) {
        super(0);
        this.player = playerSession;
    }

    @Override
    public final Object invoke() {
        this.player.activity.finish();
        return Unit.INSTANCE;
    }
}
