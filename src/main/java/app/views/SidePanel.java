package app.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A panel at the side of the screen that its close button hides. */
public class SidePanel extends FrameLayout {
    public SidePanel(Context context) {
        super(context);
    }

    public SidePanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void hide() {
        setVisibility(GONE);
    }
}
