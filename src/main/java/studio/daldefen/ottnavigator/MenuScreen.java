/*
 * Builds the VOD player layout in code and gives access to its views. Views places three children
 * in a black FrameLayout: the full-size video frame, the subtitle line at the bottom center, and
 * the translucent overlay with the title and time bar. The overlay is added last, so it draws
 * above the subtitles. open makes the overlay visible and asks update for a forced refresh, which
 * subclasses fill in.
 */
package studio.daldefen.ottnavigator;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import menus.MenuPanel;

/**
 * The VOD player screen: the video frame, the subtitle line, and the overlay with the title and
 * the time bar that the menu key toggles.
 */
public class MenuScreen {
    public final VodPlayActivity activity;
    public final Context context;
    /**
     * Built once in the constructor; binding and views both return this same object.
     */
    private final Views views;

    public MenuScreen(VodPlayActivity activity) {
        this.activity = activity;
        this.context = activity;
        this.views = new Views(activity);
    }

    public final Views binding() {
        return views;
    }

    public final Views views() {
        return views;
    }

    /** Refreshes what the overlay shows; subclasses fill in the texts. */
    public void update(boolean force) {
    }

    public static void open(MenuScreen screen) {
        // The overlay is made visible before update runs, so subclasses refresh an overlay that is
        // already showing.
        screen.views.overlay.setVisibility(View.VISIBLE);
        screen.update(true);
    }

    /** Holds the menu panel once it is shown. */
    public static final class Holder {
        public MenuPanel panel;
    }

    public static final class Views {
        public final FrameLayout root;
        public final FrameLayout video;
        public final LinearLayout overlay;
        public final TextView title;
        public final TimeBar timeBar;
        public final SubtitleLine subtitles;

        public Views(Context context) {
            root = new FrameLayout(context);
            root.setBackgroundColor(Color.BLACK);
            video = new FrameLayout(context);
            // The video frame fills the root and is added first, so every later child draws above
            // it.
            root.addView(video, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            subtitles = new SubtitleLine(context);
            root.addView(subtitles, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
            overlay = new LinearLayout(context);
            overlay.setOrientation(LinearLayout.VERTICAL);
            // Black with alpha 0xaa, about two thirds opaque, so the video shows through.
            overlay.setBackgroundColor(0xaa000000);
            title = new TextView(context);
            timeBar = new TimeBar(context);
            overlay.addView(title);
            overlay.addView(timeBar);
            // Added after the subtitles, so it covers them where both sit at the bottom.
            root.addView(overlay, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
    }

    /** Elapsed time on the left, total time on the right. */
    public static final class TimeBar extends LinearLayout {
        public final TextView position;
        public final TextView end;

        public TimeBar(Context context) {
            super(context);
            position = new TextView(context);
            end = new TextView(context);
            // Zero width with weight 1 gives the position text all the free space, which pushes
            // the end text to the right edge.
            addView(position, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
            addView(end);
        }

        public final void setPositionText(String text) {
            position.setText(text);
        }

        public final void setEndText(String text) {
            end.setText(text);
        }
    }

    /** The subtitle cues of the playing stream; the stand-in cues carry no text. */
    public static final class SubtitleLine extends TextView {
        public List<?> cues;

        public SubtitleLine(Context context) {
            super(context);
            setGravity(Gravity.CENTER);
        }

        public final void setCues(List<?> cues) {
            this.cues = cues;
            // A null or empty list hides the line and any cues show it; the text itself is not set
            // here.
            setVisibility(cues == null || cues.isEmpty() ? View.GONE : View.VISIBLE);
        }
    }
}
