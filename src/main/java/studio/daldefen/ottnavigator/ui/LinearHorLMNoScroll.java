package studio.daldefen.ottnavigator.ui;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * A horizontal linear layout manager that never scrolls on its own: the TV guide moves its rows by
 * shifting the time window, so each row's programme cells stay in place.
 */
public class LinearHorLMNoScroll extends LinearLayoutManager {

    public LinearHorLMNoScroll() {
        super(null, 0, false);
    }

    public boolean canScrollHorizontally() {
        return false;
    }
}
