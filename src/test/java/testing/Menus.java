package testing;

import android.view.View;

import org.robolectric.shadows.ShadowDialog;

/** The dialog on top (the app's menus are dialogs), laid out on a 1280x720 screen so its rows exist. */
public final class Menus {
    private Menus() {
    }

    public static View shown() {
        View view = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        view.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        return view;
    }
}
