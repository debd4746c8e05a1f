package studio.daldefen.icon;

import android.content.Context;
import android.util.AttributeSet;

import icons.IconCode;
import net.steamcrafted.materialiconlib.MaterialIconView;

/** A material icon view that takes its icon as an icon code. */
public class IconView extends MaterialIconView {
    public IconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the icon the code stands for. */
    public void setIcon_gaSuzFI(IconCode code) {
        setIcon(code.icon());
    }
}
