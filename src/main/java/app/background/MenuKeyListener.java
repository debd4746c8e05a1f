/*
 * Unhandled-key listener that opens the screen's menu on the first press of the Menu or slash key
 * and consumes that event. Key repeats, key-up events and every other key return false, so other
 * handlers still receive them.
 */
package app.background;

import android.view.KeyEvent;
import android.view.View;

import studio.daldefen.ottnavigator.ScreenController;

public final class MenuKeyListener implements View.OnUnhandledKeyEventListener {

    public final ScreenController screen;

    public MenuKeyListener(ScreenController screenController) {
        this.screen = screenController;
    }

    @Override
    public final boolean onUnhandledKeyEvent(View view, KeyEvent event) {
        ScreenController screenController = this.screen;
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
            int keyCode = event.getKeyCode();
            if (keyCode == KeyEvent.KEYCODE_MENU || keyCode == KeyEvent.KEYCODE_SLASH) {
                screenController.showMenu(screenController.P());
                return true;
            }
        }
        return false;
    }
}
