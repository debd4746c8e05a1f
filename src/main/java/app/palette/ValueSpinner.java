package app.palette;

import android.widget.TextView;

/** A number shown in a text view; the arrow keys change it and update shows it. */
public class ValueSpinner {
    public final TextView view;
    public int value;

    public ValueSpinner(TextView view, int value) {
        this.view = view;
        this.value = value;
        update();
    }

    public void update() {
        view.setText(String.valueOf(value));
    }
}
