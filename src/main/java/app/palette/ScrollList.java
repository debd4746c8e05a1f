/*
 * Shows items as newline-joined text starting at position, so raising position scrolls earlier
 * lines out of view; render must run after items or position change, as moveDown does.
 */
package app.palette;

import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** Lines of text shown in a text view from the current position down. */
public class ScrollList {
    public final TextView view;
    public final List<String> items = new ArrayList<>();
    public int position;

    public ScrollList(TextView view) {
        this.view = view;
    }

    public void render() {
        StringBuilder text = new StringBuilder();
        // With position at or past the end the loop adds nothing and the view is cleared.
        for (int i = position; i < items.size(); i++) {
            if (text.length() > 0) {
                text.append('\n');
            }
            text.append(items.get(i));
        }
        view.setText(text);
    }

    public void moveDown() {
        // Stops on the last item, so at least one line stays shown; with no items nothing happens.
        if (position < items.size() - 1) {
            position++;
            render();
        }
    }
}
