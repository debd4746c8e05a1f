/*
 * Bundles what a player engine works against: the owning PlayerActivity, the channel playing, a
 * time offset and three counters, plus a Views set built from the container. The constructor
 * passes fa.d_2 a factory that builds the Views, and each time that factory runs it adds a
 * progress bar and a hidden error text to the container.
 */
package app.displaymode;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.lang.ref.WeakReference;

import channel.Channel;
import studio.daldefen.ottnavigator.PlayerActivity;

/**
 * What a player engine plays into: the activity, the video container with its surfaces and
 * status views, the channel playing, and the counters shown in the stream info.
 */
public final class PlayerHost {
    public final PlayerActivity activity;
    public final fa.d_2<Views> views;
    public Channel item;
    public long timeOffset;
    public int retryCount;
    public int errorCount;
    public int restartCount;

    public PlayerHost(PlayerActivity activity, FrameLayout container) {
        this.activity = activity;
        // The factory captures the activity and the container, so the Views it builds always sit
        // in the container that was passed to this constructor.
        this.views = new fa.d_2<>(() -> new Views(activity, container));
    }

    public static final class Views {
        public final Context context;
        public final FrameLayout container;
        public final View loadingView;
        public final View errorView;
        public View posterView;
        public View logoView;
        /**
         * These are plain WeakReferences, so they do not keep the surfaces alive, and readers must
         * expect get() to return null.
         */
        public WeakReference mainSurfaceRef;
        public WeakReference overlaySurfaceRef;
        public WeakReference staleSurfaceRef;

        public Views(Context context, FrameLayout container) {
            this.context = context;
            this.container = container;
            this.loadingView = new ProgressBar(context);
            this.errorView = new TextView(context);
            // Starts as GONE, so only the progress bar shows until other code makes the error
            // visible.
            errorView.setVisibility(View.GONE);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER);
            // Both views are centred at wrap-content size, and because they are added after the
            // container's existing children, FrameLayout draws them on top.
            container.addView(loadingView, lp);
            container.addView(errorView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
        }
    }
}
