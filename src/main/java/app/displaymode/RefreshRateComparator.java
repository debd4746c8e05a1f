/*
 * Compares two Display.Mode values by a0.l_2.n of their refresh rates and returns the result boxed
 * as an Integer. switchDisplayMode uses it through LambdaComparator to order the screen-resolution
 * modes stored in preferredModeIds.
 */
package app.displaymode;

import android.view.Display;

import pa.p_2;

import qa.h_2;

// Orders modes by refresh rate: 100, 50, 120 and 60 Hz first, then higher rates before lower ones.
public final class RefreshRateComparator extends h_2 implements p_2 {
    public static final RefreshRateComparator INSTANCE = new RefreshRateComparator();

    @Override
    public final Object g(Object obj, Object obj2) {
        Display.Mode mode = (Display.Mode) obj;
        Display.Mode mode2 = (Display.Mode) obj2;
        int n = a0.l_2.n(mode.getRefreshRate());
        int n2 = a0.l_2.n(mode2.getRefreshRate());
        // Examples: 60 against 144 gives −1 at the n == 60 test, so 60 comes first; 90 against 75
        // reaches Integer.compare(75, 90) = −1, so 90 comes first.
        return Integer.valueOf(n == 100 && n2 != 100 ? -1 :
                (n2 == 100 && n != 100 ? 1 :
                        (n == 50 && n2 != 50 ? -1 :
                                (n2 == 50 && n != 50 ? 1 :
                                        (n == 120 && n2 != 120 ? -1 :
                                                (n2 == 120 && n != 120 ? 1 :
                                                        (n == 60 && n2 != 60 ? -1 :
                                                                (n2 == 60 && n != 60 ? 1 : Integer.compare(n2, n)))))))));
    }

    public RefreshRateComparator() {
        super(2);
    }
}
