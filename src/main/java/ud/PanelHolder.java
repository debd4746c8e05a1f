package ud;

import android.app.Dialog;

/** Holds a shown panel so that its close button can hide it again. */
public final class PanelHolder {
    public final Dialog panel;

    public PanelHolder(Dialog panel) {
        this.panel = panel;
    }
}
