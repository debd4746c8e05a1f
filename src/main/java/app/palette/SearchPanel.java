package app.palette;

import android.view.View;
import android.widget.TextView;

/** The search panel's query field and the view that takes focus once a query is chosen. */
public class SearchPanel {
    public final TextView queryView;
    public final View focusTarget;

    public SearchPanel(TextView queryView, View focusTarget) {
        this.queryView = queryView;
        this.focusTarget = focusTarget;
    }
}
