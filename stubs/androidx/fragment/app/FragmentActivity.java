// Stand-in for androidx.fragment.app.FragmentActivity, built on the platform's android.app.Activity.
package androidx.fragment.app;

import android.app.Activity;

public class FragmentActivity extends Activity {
    /**
     * Unlike androidx's controller, this one passes on no lifecycle calls.
     */
    public final Controller x_2 = new Controller(new z(this));

    public static final class Controller {
        public final Host a;

        Controller(z manager) {
            this.a = new Host(manager);
        }
    }

    public static final class Host {
        public final z l;

        Host(z manager) {
            this.l = manager;
        }
    }
}
