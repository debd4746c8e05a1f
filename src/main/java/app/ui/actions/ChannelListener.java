package app.ui.actions;

import androidx.fragment.app.q_2;

/** A screen that can hand out the activity it is shown in. */
public interface ChannelListener {
    q_2 P();
}
