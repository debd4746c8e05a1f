/*
 * Key listener with two modes picked by an integer code. Code 0 opens a menu on a MainFragment
 * when a menu key is held. Any other code drives a ScrollList with the D-pad and with page,
 * channel and media keys. Returning true consumes the key, while unhandled keys return false so
 * other listeners still receive them.
 */
package app.background;

import android.view.KeyEvent;
import android.view.View;

import app.epg.ActivityRunner;
import app.core.KeyCodes;
import app.palette.ScrollList;

import studio.daldefen.ottnavigator.MainFragment;

public final class KeyEventHandler implements View.OnKeyListener {

    /**
     * 0 selects the menu-hold mode; any other value treats target as a ScrollList.
     */
    public final int kind;

    public final Object target;

    public KeyEventHandler(final int n, final Object o) {
        this.kind = n;
        this.target = o;
    }

    @Override
    public final boolean onKey(final View view, int m, final KeyEvent keyEvent) {
        final int kind = this.kind;
        switch (kind) {
            case 0: {
                final MainFragment mainFragment = (MainFragment) this.target;
                // Repeat count 1 is the first auto-repeat of a held key, so a quick press never
                // fires and a long hold fires once rather than on every later repeat.
                if (KeyCodes.menuKeys.contains(m) && keyEvent.getAction() == KeyEvent.ACTION_DOWN && keyEvent.getRepeatCount() == 1) {
                    ActivityRunner.runProtected(mainFragment.P(), new KeyHoldMenuAction(mainFragment));
                    return true;
                }
                return false;
            }
            default: {
                final ScrollList scrollList = (ScrollList) this.target;
                // Key-up events are passed on unconsumed; only ACTION_DOWN moves the list.
                if (keyEvent.getAction() != KeyEvent.ACTION_DOWN) {
                    return false;
                }
                switch (m) {
                    case KeyEvent.KEYCODE_DPAD_UP:
                        // Stops at index 0, and render runs only when the position actually
                        // changes.
                        if (scrollList.position > 0) {
                            scrollList.position = scrollList.position - 1;
                            scrollList.render();
                        }
                        break;
                    case KeyEvent.KEYCODE_DPAD_DOWN:
                        // Down moves through moveDown instead of changing position here.
                        scrollList.moveDown();
                        break;
                    case KeyEvent.KEYCODE_DPAD_LEFT:
                        if (scrollList.position > 0) {
                            // Left jumps straight to the first index.
                            scrollList.position = 0;
                            scrollList.render();
                        }
                        break;
                    case KeyEvent.KEYCODE_DPAD_RIGHT:
                        if (scrollList.position < scrollList.items.size() - 1) {
                            // Right jumps to the last index.
                            scrollList.position = scrollList.items.size() - 1;
                            scrollList.render();
                        }
                        break;
                    // Page, channel and media "back" keys jump five rows up
                    case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
                    case KeyEvent.KEYCODE_MEDIA_REWIND:
                    case KeyEvent.KEYCODE_PAGE_UP:
                    case KeyEvent.KEYCODE_CHANNEL_UP:
                    case KeyEvent.KEYCODE_MEDIA_STEP_BACKWARD:
                        // Each step is checked against 0. From position 3, the list reaches 0
                        // after three steps and the last two do nothing, so render runs three
                        // times.
                        for (int step = 0; step < 5; step++) {
                            if (scrollList.position > 0) {
                                scrollList.position = scrollList.position - 1;
                                scrollList.render();
                            }
                        }
                        break;
                    // Page, channel and media "forward" keys jump five rows down
                    case KeyEvent.KEYCODE_MEDIA_NEXT:
                    case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD:
                    case KeyEvent.KEYCODE_PAGE_DOWN:
                    case KeyEvent.KEYCODE_CHANNEL_DOWN:
                    case KeyEvent.KEYCODE_MEDIA_STEP_FORWARD:
                        for (int step = 0; step < 5; step++) {
                            // Five single steps through moveDown rather than one computed jump.
                            scrollList.moveDown();
                        }
                        break;
                    default:
                        // Other keys are left unconsumed.
                        return false;
                }
                return true;
            }
        }
    }
}
