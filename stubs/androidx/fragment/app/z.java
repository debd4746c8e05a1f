// Stand-in for androidx.fragment.app.FragmentManager under its renamed name: wraps the activity's platform manager.
package androidx.fragment.app;

import android.app.Activity;

public class z {
    final Activity activity;

    public z(Activity activity) {
        this.activity = activity;
    }
}
