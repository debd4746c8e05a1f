/*
 * Keeps a weak map from views to s0_2 values, so an entry goes when its view is collected, and a
 * helper that tells whether a view is attached to a window.
 */
package l0;

import android.view.View;
import java.util.WeakHashMap;

public final class f0_2 {
    public static final WeakHashMap<View, s0_2> a = new WeakHashMap<>();

    private f0_2() {
    }

    public static final class g_2 {
        private g_2() {
        }

        public static boolean b(View view) {
            return view.isAttachedToWindow();
        }
    }
}
