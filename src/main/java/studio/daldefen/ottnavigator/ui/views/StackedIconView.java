package studio.daldefen.ottnavigator.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A row of small indicator icons stacked side by side. */
public class StackedIconView extends LinearLayout {
    public static final int SIZE_SMALL = 1;

    public StackedIconView(Context context) {
        super(context);
    }

    public StackedIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
