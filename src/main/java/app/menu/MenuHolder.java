package app.menu;

import android.view.View;

/** Keeps the view a menu opens from, so a click can show the menu there. */
public class MenuHolder {
    public final View anchor;

    public MenuHolder(View anchor) {
        this.anchor = anchor;
    }
}
