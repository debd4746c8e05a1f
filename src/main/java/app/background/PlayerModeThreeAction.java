/*
 * Switches the captured player session to mode 3 through the static PlayerSession.setMode and
 * returns Unit; sibling actions do the same with modes 1 and 2.
 */
package app.background;

public final class PlayerModeThreeAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final studio.daldefen.ottnavigator.PlayerSession player;

    public PlayerModeThreeAction(studio.daldefen.ottnavigator.PlayerSession playerSession) {
        super(0);
        this.player = playerSession;
    }

    @Override
    public final Object invoke() {
        studio.daldefen.ottnavigator.PlayerSession.setMode(this.player, 3);
        return kotlin.Unit.INSTANCE;
    }
}
