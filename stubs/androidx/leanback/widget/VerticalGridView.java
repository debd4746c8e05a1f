// Stand-in for androidx.leanback.widget.VerticalGridView.
package androidx.leanback.widget;

import android.content.Context;
import android.util.AttributeSet;

public class VerticalGridView extends d_2 {

    public VerticalGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
