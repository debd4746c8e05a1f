package tasks;

import android.view.View;

import studio.daldefen.ottnavigator.ui.views.ShowDescriptionView;

/** The preview has started playing: its surface, kept transparent while loading, is shown. */
public final class ResetViewTask implements Runnable {
    public final ShowDescriptionView view;

    public ResetViewTask(ShowDescriptionView view) {
        this.view = view;
    }

    @Override
    public void run() {
        View preview = view.getVideoPreview();
        if (preview != null && view.player != null) {
            preview.setAlpha(1f);
        }
    }
}
