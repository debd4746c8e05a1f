package views;

import android.view.View;

public final class ViewSupport {
    private ViewSupport() {
    }

    public static final class Attachment {
        private Attachment() {
        }

        public static boolean isAttached(View view) {
            return view.isAttachedToWindow();
        }
    }
}
