/*
 * Action that PlayerEventListener.onRestart launches; its k calls setOverlay(true, false) on the
 * player and returns Unit, the same as the show and hide actions.
 */
package studio.daldefen.ottnavigator;

import android.view.View;

public final class PlayerRestartAction extends qa.h_2 implements pa.a_2 {
    public final MainActivity player;

    @Override
    public final Object k() {
        pa.l_2<? super View, kotlin.Unit> clickHandler = MainActivity.viewClickHandler;
        this.player.setOverlay(true, false);
        return kotlin.Unit.INSTANCE;
    }

    public PlayerRestartAction(MainActivity mainActivity) {
        super(0);
        this.player = mainActivity;
    }
}
