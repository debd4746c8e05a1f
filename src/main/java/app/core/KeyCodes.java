package app.core;

import android.view.KeyEvent;

import java.util.Set;

/** Key code groups the list and menu key handlers test against. */
public final class KeyCodes {
    /** Select keys; holding one opens a menu. */
    public static final Set<Integer> longPressKeys = Set.of(KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_ENTER,
            KeyEvent.KEYCODE_NUMPAD_ENTER, KeyEvent.KEYCODE_BUTTON_A);
    public static final Set<Integer> keys = longPressKeys;
    public static final Set<Integer> exitKeys = Set.of(KeyEvent.KEYCODE_BACK, KeyEvent.KEYCODE_ESCAPE,
            KeyEvent.KEYCODE_BUTTON_B);
    public static final Set<Integer> menuKeys = Set.of(KeyEvent.KEYCODE_MENU, KeyEvent.KEYCODE_BUTTON_Y);

    private KeyCodes() {
    }
}
