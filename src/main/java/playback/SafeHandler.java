package playback;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.common.AppConstants;

/**
 * A main-looper handler whose tasks cannot take the app down: a failing task is logged.
 */
public class SafeHandler extends Handler {

    public SafeHandler() {
        super(Looper.getMainLooper());
    }

    @Override
    public void dispatchMessage(Message msg) {
        try {
            super.dispatchMessage(msg);
        } catch (Exception e) {
            AppConstants.logError(null, e);
        }
    }
}
