package studio.daldefen.ottnavigator.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The holder of the live channel list and its description panel. */
public class ListWDesc extends FrameLayout {
    public ListWDesc(Context context) {
        super(context);
    }

    public ListWDesc(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
