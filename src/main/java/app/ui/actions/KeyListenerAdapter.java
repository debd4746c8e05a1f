/*
 * Adapts a Recorder.KeyHandler to View.OnKeyListener: onKey boxes the key code, passes the view,
 * code and event to the handler, and returns its result unboxed, so a null result would throw.
 */
package app.ui.actions;

import android.view.KeyEvent;
import android.view.View;

import app.text.StringDecoder;

public final class KeyListenerAdapter implements View.OnKeyListener {
    public final pa.q_2 handler;

    public KeyListenerAdapter(Recorder.KeyHandler keyHandler) {
        this.handler = keyHandler;
    }

    @Override
    public final boolean onKey(View view, int p1, KeyEvent p2) {
        StringDecoder.decode(-7148263723457564160L);
        Integer keyCode = p1;
        return (Boolean) this.handler.d(view, keyCode, p2);
    }
}
