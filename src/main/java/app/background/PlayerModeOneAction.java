/*
 * Switches the captured player session to mode 1 through the static PlayerSession.setMode and
 * returns Unit; sibling actions do the same with modes 2 and 3.
 */
package app.background;

public final class PlayerModeOneAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final studio.daldefen.ottnavigator.PlayerSession player;

    public PlayerModeOneAction(studio.daldefen.ottnavigator.PlayerSession playerSession) {
        super(0);
        this.player = playerSession;
    }

    @Override
    public final Object invoke() {
        studio.daldefen.ottnavigator.PlayerSession.setMode(this.player, 1);
        return kotlin.Unit.INSTANCE;
    }
}
