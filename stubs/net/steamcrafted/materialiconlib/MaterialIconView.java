// Stand-in for net.steamcrafted.materialiconlib.MaterialIconView: an ImageView that stores its icon.
package net.steamcrafted.materialiconlib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class MaterialIconView extends ImageView {
    private a_2.b_2 icon;

    public MaterialIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only stores the icon; the library's setIcon also draws it.
     */
    public void setIcon(a_2.b_2 icon) {
        this.icon = icon;
    }

    public a_2.b_2 getIcon() {
        return icon;
    }
}
