/*
 * Shows EPG and catalogue details for a channel or program, optionally with a live or archive
 * video preview inside the media holder. bind() picks a request id from requestCounter and settles
 * once whether video preview applies. It then creates the preview surface and posts a
 * PreviewStartTask. applyDescription fills the text views and submits a PreviewApplyTask, while
 * schedulePreview posts a PreviewLoadTask that creates and starts the player. requestCounter is
 * the shared generation number: bind and stopPreview increment it, and scheduled steps give up
 * when their id no longer matches it.
 */
package studio.daldefen.ottnavigator.ui.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.text.method.ScrollingMovementMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.lifecycle.c0_2;

import background.TaskRunner;

import bg.varnalan.tv.R;

import app.playlist2.PlaylistNode;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.gms.internal.cast.e0_2;

import oc.ChannelNumber;

import fa.d_2;

import ga.n_2;

import app.core.DeviceInfo;
import app.core.DialogHelper;
import app.core.TimeFormatter;

import hints.DescriptionFormatter;

import images.ImageRequestFactory;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicInteger;

import channel.Channel;
import channel.ItemSource;

import player.VideoPlayer;

import app.playlists.EpgProgram;
import app.playlists.Genres;
import app.playlists.PlaylistStore;

import qa.h_2;

import samples.SamplePosters;

import app.settings.Preferences;

import app.background.NameSource;

import strings.StringPool;

import studio.daldefen.ottnavigator.OttApp;
import studio.daldefen.ottnavigator.PlayerActivity;

import tasks.DescriptionLoadTask;
import tasks.PreviewApplyTask;
import tasks.PreviewStartTask;

import util.AppConstants;

public class ShowDescriptionView extends RelativeLayout {
    public static final int STABILITY = 0;

    /**
     * Root of the inflated layout; the constructor paints its background black, with an alpha
     * taken from DESCRIPTION_OPACITY.
     */
    public final View holder;

    public final TextView channelView;

    public final View currentShowBlock;

    public final View blockWithYear;
    public final TextView showName;
    public final TextView episodeName;
    public final TextView year;

    /**
     * May be missing from a layout; applyDescription then folds the age rating into the year view.
     */
    public final TextView minAge;

    public final TextView duration;
    public final TextView rating;
    public final TextView categories;
    public final TextView actors;
    public final TextView director;
    public final TextView description;
    /**
     * clearViews hides it (INVISIBLE when posterAllowedAlways, otherwise GONE), and
     * applyDescription shows it only when a poster URL is found.
     */
    public final SimpleDraweeView poster;

    /**
     * Each list is shown only for a non-empty program list, and it gets a ShowAdapter the first
     * time it is filled.
     */
    public final ListView prevShows;
    public final ListView nextShows;

    public final View blockWithCategories;
    public final View blockWithCast;
    public final View blockWithProducer;

    /**
     * PreviewLoadTask creates it lazily, and onDetachedFromWindow drops it, so the next preview
     * builds a fresh player.
     */
    public VideoPlayer player;

    /**
     * Built from StateHelperSupplier.INSTANCE; refresh reads a DescriptionFormatter from it to
     * produce the hint text.
     */
    public final d_2 formatter = new d_2<>(StateHelperSupplier.INSTANCE);

    public boolean withHints = true;
    public boolean showVodPath = false;
    /**
     * In the layout editor no preferences are read, and both limits default to 2.
     */
    public int maxPrevShows = isInEditMode() ? 2 : Preferences.getInt(Preferences.MAX_PREV_SHOWS);
    public int maxNextShows = isInEditMode() ? 2 : Preferences.getInt(Preferences.MAX_NEXT_SHOWS);

    /**
     * Holds a single permit: a refresh that arrives while another is running returns at once
     * instead of waiting.
     */
    public final Semaphore semaphore = new Semaphore(1);

    /**
     * bind compares refresh-only requests with the object it still references; refresh sets it to
     * null, so a refresh-only bind after a refresh returns without work.
     */
    public WeakReference<Object> lastBoundObject;
    public WeakReference<ChannelNumber> currentEpgRef;

    /**
     * Only ever incremented. A preview or description step whose id differs from it is treated as
     * stale.
     */
    public final AtomicInteger requestCounter = new AtomicInteger(0);

    public boolean posterAllowed = true;

    /**
     * When true, the poster keeps its layout space (INVISIBLE) even without an image, so the text
     * beside it does not shift.
     */
    public boolean posterAllowedAlways = false;

    /**
     * Read only in the constructor, where it still holds its initial true; changing it later does
     * not remove the scrolling movement method.
     */
    public boolean descriptionManualScrollAllowed = true;

    /**
     * Master switch. When false, bind never sets showVideoPreview, ensureVideoPreview creates no
     * surface, and applyDescription hides the preview.
     */
    public boolean videoPreviewAllowed = true;

    /**
     * Tri-state, where null means undecided. bind fills it once from platform support and
     * preferences, and it then stays fixed unless setShowVideoPreview changes it.
     */
    public Boolean showVideoPreview;

    /**
     * Forces previews to be muted and turns on the connection check in schedulePreview. Set it
     * through setPreviewMode before the first full bind, because showVideoPreview is derived from
     * it only once.
     */
    public boolean fullscreenPreview = false;

    public boolean previewDisabled = false;

    /**
     * When false, fullscreen previews skip the single-connection check in schedulePreview.
     */
    public boolean validateNumOfConnectionsForPreview = true;

    public boolean largePreview = false;

    public View videoPreview;
    public TextView previewLabel;

    /**
     * One-shot flags for ensureVideoPreview: the poster is sized once and the preview surface is
     * created once per view.
     */
    public boolean mediaSizeInitialized = false;
    public boolean mediaVideoSizeInitialized = false;

    /**
     * Built from PreviewDelaySupplier.INSTANCE. schedulePreview reads it as a Number of
     * milliseconds and posts at once when the value is zero or negative.
     */
    public final d_2 previewDelay = new d_2<>(PreviewDelaySupplier.INSTANCE);

    /**
     * Built from DescriptionEnabledSupplier.INSTANCE. When its value is false, applyDescription
     * leaves out channel name, year, age, duration, rating, categories, cast, episode and, outside
     * the NameSource.flagged case, the title.
     */
    public final d_2 descriptionEnabled = new d_2<>(DescriptionEnabledSupplier.INSTANCE);

    /**
     * Built from SkipPreviewSupplier.INSTANCE. When true, refresh without clearMediaViews and
     * applyDescription both leave the running preview as it is.
     */
    public final d_2 skipPreview = new d_2<>(SkipPreviewSupplier.INSTANCE);

    /**
     * Called from the constructor before subclass fields are set. A replacement layout must
     * contain holder, year, categories, actors, director and description, because these are used
     * without null checks.
     */
    public int getLayoutId() {
        return R.layout.show_desc_view_v;
    }

    public ShowDescriptionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShowDescriptionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // inflate attaches the layout to this view, so each findViewById below searches the
        // inflated children.
        inflate(context, getLayoutId(), this);
        this.holder = findViewById(R.id.desc_view_holder);

        this.channelView = findViewById(R.id.channel);

        this.currentShowBlock = findViewById(R.id.current_show_desc_block);

        this.blockWithYear = findViewById(R.id.block_with_year);
        this.showName = findViewById(R.id.show_name);
        this.episodeName = findViewById(R.id.show_episode_name);
        this.year = findViewById(R.id.year);
        this.minAge = findViewById(R.id.min_age);

        this.duration = findViewById(R.id.duration);
        this.rating = findViewById(R.id.rating);

        this.categories = findViewById(R.id.categories);
        this.actors = findViewById(R.id.actors);
        this.director = findViewById(R.id.director);

        this.description = findViewById(R.id.description);

        this.poster = findViewById(R.id.poster);

        this.prevShows = findViewById(R.id.prev_shows_block);
        this.nextShows = findViewById(R.id.next_shows_block);

        this.blockWithCategories = findViewById(R.id.block_with_categories);
        this.blockWithCast = findViewById(R.id.block_with_cast);
        this.blockWithProducer = findViewById(R.id.block_with_producer);

        // Skipped in the layout editor, so no preference or device checks run there.
        if (!this.isInEditMode()) {
            int bgPercent = Preferences.getInt(Preferences.DESCRIPTION_OPACITY);
            // The percentage drops to whole tens before it is scaled to 0-255. For example, 75
            // gives 7 and then 7 * 255 / 10 = 178, while 100 gives 255.
            int opacity = ((int) (bgPercent / 10.0)) * 255 / 10;
            // Shifting the alpha into the top byte with zero RGB yields black at that alpha.
            this.holder.setBackgroundColor(opacity << 24);
            // Manual scrolling is attached on devices with telephony and on touch-mode devices.
            if ((DeviceInfo.hasTelephony() || this.description.isInTouchMode()) && this.descriptionManualScrollAllowed) {
                this.description.setMovementMethod(new ScrollingMovementMethod());
            }
        }
    }

    public final boolean get_largePreview() {
        return this.largePreview;
    }

    /**
     * Overridable setter; set_largePreview writes the same field without giving subclasses a hook.
     */
    public void setLargePreview(boolean value) {
        this.largePreview = value;
    }

    public final void set_largePreview(boolean value) {
        this.largePreview = value;
    }

    /**
     * Hides every text block. Unless clearMediaViews is set, it then shows the formatter's hint
     * text in the description. The preview is stopped when clearMediaViews is set or when the
     * skip-preview value is false.
     */
    public final void refresh(final boolean clearMediaViews) {
        if (!this.semaphore.tryAcquire()) {
            return;
        }
        try {
            // Forgetting the last bound object makes any later refresh-only bind return early.
            this.lastBoundObject = null;
            clearViews();

            if (!clearMediaViews) {
                if (this.withHints) {
                    DescriptionFormatter formatter = (DescriptionFormatter) this.formatter.getValue();
                    // The hints depend on touch mode and fullscreen mode; when e0_2.E yields null,
                    // the description block stays hidden.
                    String desc = e0_2.E(formatter.getHints(this.getContext(), this.isInTouchMode(), this.fullscreenPreview));
                    if (desc != null) {
                        if (this.currentShowBlock != null) {
                            this.currentShowBlock.setVisibility(View.VISIBLE);
                        }

                        this.description.setVisibility(View.VISIBLE);
                        this.description.setText(desc);
                        this.description.scrollTo(0, 0);
                    }
                }
            }
            if (clearMediaViews || !(Boolean) this.skipPreview.getValue()) {
                this.hidePreview();
            }
        } finally {
            // Released in finally, so an exception while clearing or formatting cannot lock out
            // all later refreshes.
            this.semaphore.release();
        }
    }

    /**
     * Hides each block. year, categories, actors, director and description are touched without
     * null checks and so must exist in the layout, while the other views are optional.
     */
    public final void clearViews() {
        if (this.poster != null) {
            this.poster.setVisibility(this.posterAllowedAlways ? View.INVISIBLE : View.GONE);
        }
        if (this.channelView != null) {
            this.channelView.setVisibility(View.GONE);
        }

        if (this.currentShowBlock != null) {
            this.currentShowBlock.setVisibility(View.GONE);
        }

        if (this.blockWithYear != null) {
            this.blockWithYear.setVisibility(View.GONE);
        }
        this.year.setVisibility(View.GONE);
        if (this.minAge != null) {
            this.minAge.setVisibility(View.GONE);
        }

        if (this.duration != null) {
            this.duration.setVisibility(View.GONE);
        }

        if (this.rating != null) {
            this.rating.setVisibility(View.GONE);
        }

        this.categories.setVisibility(View.GONE);
        this.actors.setVisibility(View.GONE);
        this.director.setVisibility(View.GONE);

        if (this.showName != null) {
            this.showName.setVisibility(View.GONE);
        }

        if (this.episodeName != null) {
            this.episodeName.setVisibility(View.GONE);
        }

        this.description.setVisibility(View.GONE);
        this.description.setText("");

        if (this.prevShows != null) {
            this.prevShows.setVisibility(View.GONE);
        }
        if (this.nextShows != null) {
            this.nextShows.setVisibility(View.GONE);
        }

        if (this.blockWithCategories != null) {
            this.blockWithCategories.setVisibility(View.GONE);
        }
        if (this.blockWithCast != null) {
            this.blockWithCast.setVisibility(View.GONE);
        }
        if (this.blockWithProducer != null) {
            this.blockWithProducer.setVisibility(View.GONE);
        }
    }

    /**
     * Stops playback and makes the surface transparent; the alpha change applies only when video
     * preview is on for this view.
     */
    public final void hidePreview() {
        this.stopPreview();
        if (this.videoPreviewAllowed && Boolean.TRUE.equals(this.showVideoPreview)) {
            if (this.videoPreview != null) {
                this.videoPreview.setAlpha(0f);
            }
        }
    }

    /**
     * Adds the preview surface, sizes the poster and adds the corner label, each at most once.
     * bind calls it on every full bind, so it does little once the flags and the label are set.
     */
    public void ensureVideoPreview() {
        // Created on each call; both the surface height and the poster height below read from it.
        d_2 heightForPreviewWidth = new d_2<>(new HeightSupplier());

        if (this.videoPreviewAllowed && Boolean.TRUE.equals(this.showVideoPreview) && !this.mediaVideoSizeInitialized) {
            this.mediaVideoSizeInitialized = true;
            ViewGroup mediaHolder = this.findViewById(R.id.media_holder);
            SurfaceView videoPreview;
            // Codecs 1, 3 and 6 render into a plain SurfaceView. Codec 5 gets a VideoView that is
            // made non-clickable, non-focusable and disabled, so it never takes input or focus
            // from the surrounding views.
            switch (this.getCodecForPreview()) {
                case 1:
                case 3:
                case 6:
                    videoPreview = new SurfaceView(this.getContext());
                    break;
                default:
                    VideoView videoView = new VideoView(this.getContext());
                    videoPreview = videoView;
                    videoView.setClickable(false);
                    videoView.setFocusable(false);
                    videoView.setEnabled(false);
            }
            // setZOrderMediaOverlay layers the surface above other media surfaces but below the
            // window's views; alpha 0 keeps it invisible until a preview shows it.
            videoPreview.setZOrderMediaOverlay(true);
            videoPreview.setAlpha(0f);
            this.videoPreview = videoPreview;
            mediaHolder.addView(videoPreview, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ((Number) heightForPreviewWidth.getValue()).intValue(), Gravity.CENTER));
        }
        // The poster height is set once to the preview height, so poster and video fill the same
        // box; this is skipped when posters are not allowed.
        if (!this.mediaSizeInitialized) {
            if (posterAllowed && this.poster != null) {
                ViewGroup.LayoutParams posterParams = this.poster.getLayoutParams();
                if (posterParams != null) {
                    posterParams.height = ((Number) heightForPreviewWidth.getValue()).intValue();
                }
            }

            this.mediaSizeInitialized = true;
        }

        // The corner label exists only when PREVIEW_LABEL is "num" and a surface exists. It is
        // created once and anchored at the bottom end over the video.
        if (this.videoPreview != null && this.previewLabel == null && "num".equals(Preferences.PREVIEW_LABEL.getString(true))) {
            ViewGroup mediaHolder = this.findViewById(R.id.media_holder);
            if (mediaHolder != null) {
                TextView tvLabel = new TextView(this.getContext());
                tvLabel.setTextScaleX(0.8f);
                tvLabel.setAlpha(0.8f);
                tvLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, DialogHelper.getDimension(this.getContext(), R.attr.font_very_tiny));
                tvLabel.setShadowLayer(DialogHelper.dpToPx(1), 0, 0, Color.BLACK);
                this.previewLabel = tvLabel;
                mediaHolder.addView(tvLabel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
            }
        }
    }

    // 16:9 height for the view width without the side paddings
    private class HeightSupplier extends h_2 implements pa.a_2 {
        HeightSupplier() {
            super(0);
        }

        @Override
        public final Object k() {
            View view = ShowDescriptionView.this;
            // With a measured width of 1000 px and padding_normal of 16 px: (1000 - 32) * 0.5625 =
            // 544.5, which the cast cuts to 544.
            return (int) ((view.getMeasuredWidth()
                    - view.getResources().getDimension(R.dimen.padding_normal) * 2) * 0.5625);
        }
    }

    /**
     * Normalises PREVIEW_CODEC to 1, 3, 5 or 6, and any other stored value falls back to 1.
     * ensureVideoPreview and PreviewLoadTask both switch on this result, so their cases must stay
     * in step.
     */
    public final int getCodecForPreview() {
        switch (Preferences.PREVIEW_CODEC.getInt()) {
            case 1:
                return 1;
            case 3:
                return 3;
            case 5:
                return 5;
            case 6:
                return 6;
            default:
                return 1;
        }
    }

    /**
     * Chooses a stream URL for the channel and posts a PreviewLoadTask. It returns false when
     * nothing will play: PlaylistStore has no player entry, no URL applies, the connection check
     * fails, or requestId is already stale.
     */
    public final boolean schedulePreview(Channel channel,
                                         ChannelNumber currentEpg,
                                         ItemSource programItem,
                                         Integer requestId) {
        EpgProgram ep = PlaylistStore.getPlayerForItem(channel);
        if (ep == null) {
            return false;
        }
        String url;
        // Times are compared with the clock plus AppConstants.timeOffset; a current EPG entry that
        // has not started yet gives no preview.
        if (currentEpg != null && currentEpg.startTime > (System.currentTimeMillis() + AppConstants.timeOffset)) {
            url = null;
        } else if (channel.isParentalLocked() || c0_2.b(ep.getAccount().attrs.get("woprv"), "1")) {
            url = null;
        } else {
            // With the adjusted time at 1000, an entry that ended at 950 plays from the archive
            // URL at offset 0. An entry ending at 1100 plays live, unless programItem starts after
            // 1000, in which case there is no URL.
            url = (currentEpg != null && currentEpg.endTime < (System.currentTimeMillis() + AppConstants.timeOffset))
                    ? ep.getArchiveUrl(0, channel, new ItemSource(currentEpg))
                    : (programItem != null && programItem.getStartTime() > (System.currentTimeMillis() + AppConstants.timeOffset))
                    ? null
                    : ep.getLiveUrl(channel);
        }
        if (url == null) {
            return false;
        }
        // When the account allows at most one connection, a fullscreen preview is permitted only
        // while a PlayerActivity is in front playing a different account's playlist. Any other
        // foreground activity, or the same playlist, cancels it.
        if (this.fullscreenPreview && this.validateNumOfConnectionsForPreview) {
            if (ep.getMaxConnections() <= 1) {
                Activity activity = OttApp.AppServices.get().getActivityTracker().getCurrent();
                if (!(activity instanceof PlayerActivity)
                        || ((PlayerActivity) activity).getPlayerState().current.playlistId == ep.getAccount().accountId) {
                    return false;
                }
            }
        }

        // Checked before posting, so a bind that has already moved on does not queue a load;
        // PreviewLoadTask checks the id again after the delay.
        if (requestId != null) {
            int c = requestId;
            int c2 = this.requestCounter.get();
            if (c != c2) {
                return false;
            }
        }
        long delay = ((Number) this.previewDelay.getValue()).longValue();
        PreviewLoadTask task = new PreviewLoadTask(
                new WeakReference<>(this), requestId, this, url, channel, currentEpg
        );
        // A zero or negative delay posts to the next main-loop turn. Otherwise the load waits, and
        // a quick channel switch in that window can bump requestCounter first.
        if (delay <= 0L) {
            AppConstants.mainHandler.getValue().post(task);
        } else {
            AppConstants.mainHandler.getValue().postDelayed(task, delay);
        }
        return true;
    }

    /**
     * Does nothing until a preview surface exists, and in that case leaves requestCounter
     * unchanged too.
     */
    public final void stopPreview() {
        if (this.videoPreview == null) {
            return;
        }
        // invalidates pending preview requests
        this.requestCounter.incrementAndGet();

        // The delay is fixed at -1, so when called off the main thread the stop is always posted
        // without delay.
        long delay = -1L;
        Runnable stopTask = new Runnable() {
            @Override
            public final void run() {
                ShowDescriptionView view = ShowDescriptionView.this;
                try {
                    VideoPlayer player = view.player;
                    if (player != null) {
                        player.stop();
                    }
                    TextView previewLabel = view.previewLabel;
                    if (previewLabel != null) {
                        previewLabel.setText("");
                    }
                } catch (Exception err) {
                    AppConstants.logError(null, err);
                }
            }
        };
        // On the main thread the stop runs inline, so the player has already stopped when
        // stopPreview returns; calls from other threads only queue it.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            stopTask.run();
        } else if (delay <= 0L) {
            AppConstants.mainHandler.getValue().post(stopTask);
        } else {
            AppConstants.mainHandler.getValue().postDelayed(stopTask, delay);
        }
    }

    /**
     * Runs on the UI thread, so stopPreview stops the player inline before the reference is
     * dropped; the next preview then builds a new player.
     */
    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopPreview();
        this.player = null;
    }

    /**
     * Any state other than VISIBLE, for this view or an ancestor, stops playback; nothing here
     * restarts it.
     */
    @Override
    public final void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility != View.VISIBLE) {
            stopPreview();
        }
    }

    /**
     * Losing window focus, for example to a dialog, stops the preview.
     */
    @Override
    public final void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (!hasWindowFocus) {
            stopPreview();
        }
    }

    public final boolean getVideoPreviewAllowed() {
        return this.videoPreviewAllowed;
    }

    public final void setVideoPreviewAllowed(boolean value) {
        this.videoPreviewAllowed = value;
    }

    public final boolean getWithHints() {
        return this.withHints;
    }

    public final void setWithHints(boolean value) {
        this.withHints = value;
    }

    /**
     * Lets callers supply their own preview view; PreviewLoadTask attaches a player only if it is
     * a VideoView or a SurfaceView.
     */
    public final void setVideoPreview(View view) {
        this.videoPreview = view;
    }

    public final void setMaxPrevShows(int maxPrevShows) {
        this.maxPrevShows = maxPrevShows;
    }

    public final boolean getDescriptionManualScrollAllowed() {
        return this.descriptionManualScrollAllowed;
    }

    public final void setDescriptionManualScrollAllowed(boolean value) {
        this.descriptionManualScrollAllowed = value;
    }

    public final boolean getPosterAllowed() {
        return this.posterAllowed;
    }

    public final void setPosterAllowed(boolean value) {
        this.posterAllowed = value;
    }

    public final boolean getPosterAllowedAlways() {
        return this.posterAllowedAlways;
    }

    public final void setPosterAllowedAlways(boolean value) {
        this.posterAllowedAlways = value;
    }

    public final Boolean getShowVideoPreview() {
        return this.showVideoPreview;
    }

    public final void setShowVideoPreview(Boolean value) {
        this.showVideoPreview = value;
    }

    public final View getVideoPreview() {
        return this.videoPreview;
    }

    public final boolean getMediaSizeInitialized() {
        return this.mediaSizeInitialized;
    }

    /**
     * Clearing this flag makes the next ensureVideoPreview call size the poster again.
     */
    public final void setMediaSizeInitialized(boolean value) {
        this.mediaSizeInitialized = value;
    }

    public final boolean getMediaVideoSizeInitialized() {
        return this.mediaVideoSizeInitialized;
    }

    /**
     * Clearing this flag makes the next ensureVideoPreview call add another preview surface.
     */
    public final void setMediaVideoSizeInitialized(boolean value) {
        this.mediaVideoSizeInitialized = value;
    }

    public final boolean getValidateNumOfConnectionsForPreview() {
        return this.validateNumOfConnectionsForPreview;
    }

    public final void setValidateNumOfConnectionsForPreview(boolean value) {
        this.validateNumOfConnectionsForPreview = value;
    }

    public final View getHolder() {
        return holder;
    }

    public final SimpleDraweeView getPoster() {
        return poster;
    }

    public final boolean getShowVodPath() {
        return showVodPath;
    }

    public final void setShowVodPath(boolean showVodPath) {
        this.showVodPath = showVodPath;
    }

    public final int getMaxNextShows() {
        return maxNextShows;
    }

    public final void setMaxNextShows(int maxNextShows) {
        this.maxNextShows = maxNextShows;
    }

    public final int getMaxPrevShows() {
        return maxPrevShows;
    }

    // bits of defaultsMask mark the parameters left at their defaults
    public static void bind(ShowDescriptionView view, Object item, boolean refreshOnly, boolean force,
                            pa.a_2 callback, int defaultsMask) {
        // Bits 2, 4 and 8 reset refreshOnly, force and callback to false, false and null; bit 1
        // has no effect here.
        if ((defaultsMask & 2) != 0) {
            refreshOnly = false;
        }
        if ((defaultsMask & 4) != 0) {
            force = false;
        }
        pa.a_2 onDone = (defaultsMask & 8) != 0 ? null : callback;
        // A null item is ignored entirely: no id is taken, no preview is set up and no task is
        // posted.
        if (item != null) {
            AtomicInteger counter = view.requestCounter;
            int requestId;
            // Forced and plain binds start a new generation. A refresh-only bind keeps the current
            // id only when the c0_2.b check of item against the object lastBoundObject references
            // passes; otherwise it returns. For example, with the counter at 4, a forced or plain
            // bind takes 5, and a matching refresh-only bind takes 4.
            if (force) {
                requestId = counter.incrementAndGet();
            } else {
                Reference reference = view.lastBoundObject;
                if (refreshOnly && c0_2.b(reference != null ? reference.get() : null, item)) {
                    requestId = counter.get();
                } else if (refreshOnly) {
                    return;
                } else {
                    requestId = counter.incrementAndGet();
                }
            }
            if (!refreshOnly) {
                // Decided once, and only while still null. It is false when the app reports no
                // preview support, when fullscreen mode lacks FULLSCREEN_PREVIEW, when
                // previewDisabled is set, or when VIDEO_PREVIEW is off; otherwise it is true.
                if (view.videoPreviewAllowed && view.showVideoPreview == null) {
                    view.showVideoPreview = !OttApp.AppServices.get().isPreviewSupported() ? Boolean.FALSE
                            : view.fullscreenPreview && !Preferences.FULLSCREEN_PREVIEW.getBoolean(true) ? Boolean.FALSE
                            : view.previewDisabled ? Boolean.FALSE
                            : !Preferences.VIDEO_PREVIEW.getBoolean(true) ? Boolean.FALSE : Boolean.TRUE;
                }
                // Runs after showVideoPreview is settled, because ensureVideoPreview creates a
                // surface only when that value is TRUE.
                view.ensureVideoPreview();
            }
            // PreviewStartTask receives the id and all bind arguments and runs after 50 ms.
            AppConstants.runDelayed(50L, new PreviewStartTask(requestId, view, item, refreshOnly, force, onDone));
        }
    }

    /** Shows the item's description in a dialog of its own; the arguments are those of bind(). */
    public static void show(Context context, PlaylistNode item, boolean refreshOnly, boolean force,
                            pa.a_2 callback, int defaultsMask) {
        ShowDescriptionView view = new ShowDescriptionView(context, null);
        // Cleared before binding, so the dialog's view never decides on video preview and never
        // creates a surface.
        view.videoPreviewAllowed = false;
        // The dialog is shown first, and the description is then bound into the view that is
        // already showing.
        new android.app.AlertDialog.Builder(context).setView(view).show();
        bind(view, item, refreshOnly, force, callback, defaultsMask);
    }

    public static void setPreviewMode(ShowDescriptionView view, boolean fullscreenPreview, boolean previewDisabled,
                                      int defaultsMask) {
        // Bit 2 resets previewDisabled to false and bit 1 resets fullscreenPreview. Call this
        // before the first full bind, because showVideoPreview is worked out from these values
        // only once.
        boolean disabled = (defaultsMask & 2) != 0 ? false : previewDisabled;
        view.fullscreenPreview = (defaultsMask & 1) != 0 ? false : fullscreenPreview;
        view.previewDisabled = disabled;
    }

    /**
     * Fills the text, poster and program lists for one item and then starts or hides the preview,
     * passing validateRequestId to PreviewApplyTask. Most views here are only ever made visible,
     * so it expects them hidden beforehand, as clearViews leaves them.
     */
    public static final void applyDescription(final ShowDescriptionView view,
                                              final String channelName,
                                              final ChannelNumber currentEpg,
                                              final ItemSource programItem,
                                              List prevShows,
                                              List nextShows,
                                              final Channel channel,
                                              final PlaylistNode channelItem,
                                              final String desc,
                                              final int validateRequestId,
                                              final boolean hideVideoPreview) {
        final View currentShowBlock = view.currentShowBlock;
        if (currentShowBlock != null) {
            // desc is dereferenced here, so it must not be null whenever the layout has
            // currentShowBlock.
            boolean visible = channelName != null
                    || desc.length() > 0
                    || programItem != null
                    || currentEpg != null
                    || channelItem != null;
            if (visible) {
                currentShowBlock.setVisibility(View.VISIBLE);
            }
        }

        final d_2 enabled = view.descriptionEnabled;

        SimpleDraweeView poster = view.poster;
        if (poster != null) {
            String posterUri;
            // When NameSource.flagged is set, a sample poster from SamplePosters replaces the EPG
            // poster. When no EPG poster is found, the channel item's posterUrl is used instead.
            if (currentEpg != null) {
                if (!NameSource.flagged) {
                    posterUri = currentEpg.posterUrl;
                } else {
                    Uri uri = SamplePosters.byIndex.b(c0_2.y(sa.c_2.i, SamplePosters.indices));
                    posterUri = uri != null ? uri.toString() : null;
                }
            } else {
                posterUri = null;
            }
            if (posterUri == null && channelItem != null) {
                String url = channelItem.info.posterUrl;
                if (url != null) {
                    posterUri = url;
                }
            }
            // When posters are neither allowed nor forced by posterAllowedAlways, the poster keeps
            // the state clearViews gave it. HIDE_POSTERS hides the poster even when a URL exists.
            if (view.posterAllowedAlways || (!view.previewDisabled && view.posterAllowed)) {
                if (posterUri != null && !Preferences.HIDE_POSTERS.getBoolean(true)) {
                    poster.setVisibility(View.VISIBLE);
                    poster.setImageRequest(ImageRequestFactory.fromUrl(posterUri));
                } else {
                    poster.setVisibility(view.posterAllowedAlways ? View.INVISIBLE : View.GONE);
                }
            }
        }

        if (channelName != null && ((Boolean) enabled.getValue()).booleanValue()) {
            TextView channelView = view.channelView;
            if (channelView != null) {
                channelView.setVisibility(View.VISIBLE);
            }
            if (channelView != null) {
                channelView.setText(channelName);
            }
        }

        Integer yearValue = null;
        // The year appears only when positive. The age comes from the EPG entry when positive,
        // otherwise 18 for a channel item marked adult, otherwise nothing.
        if (((Boolean) enabled.getValue()).booleanValue() && currentEpg != null) {
            int y = currentEpg.year;
            if (y > 0) {
                yearValue = Integer.valueOf(y);
            }
        }
        Integer minAgeValue = null;
        if (((Boolean) enabled.getValue()).booleanValue()) {
            if (currentEpg != null && currentEpg.minAge > 0) {
                minAgeValue = Integer.valueOf(currentEpg.minAge);
            } else if (channelItem != null && c0_2.b(channelItem.adult, Boolean.TRUE)) {
                minAgeValue = 18;
            }
        }
        TextView minAge = view.minAge;
        TextView year = view.year;
        if (yearValue != null || minAgeValue != null) {
            // Without a separate minAge view, the year and age are merged into one styled text in
            // the year view, for example "2010" and "16+". When the minAge view exists, each value
            // goes to its own field.
            if (minAgeValue != null && minAge == null) {
                List list = ga.e.o(
                        new String[]{yearValue != null ? String.valueOf(yearValue) : null, minAgeValue + "+"}
                );
                year.setText(DialogHelper.buildStyledText(
                        list, null,
                        DialogHelper.getColor(view.getContext(), R.attr.fg_normal),
                        DialogHelper.getColor(view.getContext(), R.attr.bg_light),
                        Double.valueOf(0.4), Double.valueOf(0.8), null, 146));
                year.setVisibility(View.VISIBLE);
            } else {
                if (yearValue != null) {
                    year.setText(String.valueOf(yearValue));
                    year.setVisibility(View.VISIBLE);
                }
                if (minAgeValue != null) {
                    if (minAge != null) {
                        minAge.setText(minAgeValue + "+");
                    }
                    if (minAge != null) {
                        minAge.setVisibility(View.VISIBLE);
                    }
                }
            }
        }

        TextView duration = view.duration;

        // Seconds are truncated per timestamp before subtracting: a start of 3,600,500 ms and an
        // end of 9,000,000 ms give 9000 - 3600 = 5400 s. This needs a positive end time and a
        // duration view.
        if (currentEpg != null && currentEpg.endTime > 0L && ((Boolean) enabled.getValue()).booleanValue()
                && duration != null) {
            String formattedDuration = TimeFormatter.formatDuration(
                    view.getResources(), (int) (currentEpg.endTime / 1000L) - (int) (currentEpg.startTime / 1000L)
            );
            if (formattedDuration != null) {
                duration.setText(formattedDuration);
                duration.setVisibility(View.VISIBLE);
            }
        }

        TextView rating = view.rating;
        // Ratings of 1.0 or below are not shown. The format always keeps one decimal, so 7 becomes
        // "7.0" and 8.46 becomes "8.5".
        if (currentEpg != null && currentEpg.rating > 1.0 && ((Boolean) enabled.getValue()).booleanValue()) {
            if (rating != null) {
                DecimalFormat decimalFormat = new DecimalFormat("#.#");
                decimalFormat.setDecimalSeparatorAlwaysShown(true);
                decimalFormat.setMinimumFractionDigits(1);
                rating.setText(decimalFormat.format(currentEpg.rating));
            }
            if (rating != null) {
                rating.setVisibility(View.VISIBLE);
            }
        }

        final TextView categories = view.categories;
        final TextView actors = view.actors;
        final TextView director = view.director;

        // Names in the Genres.blacklist set are removed from the list ga.l_2.j0 builds from genres
        // and categories, with n_2.i used for a missing list. If nothing remains, the categories
        // view stays hidden; otherwise the names are joined with " · ".
        if (currentEpg != null && ((Boolean) enabled.getValue()).booleanValue()) {
            List<String> epgCategories = currentEpg.categories();
            if (epgCategories == null) {
                epgCategories = n_2.i;
            }
            List<String> epgGenres = currentEpg.genres();
            List categoryList = ga.l_2.j0(epgGenres == null ? n_2.i : epgGenres, epgCategories);
            boolean categoryListEmpty = categoryList.isEmpty();
            if (categoryListEmpty) {
                categoryList = null;
            }
            if (categoryList != null) {
                List filtered = new ArrayList<>();
                for (Object item : categoryList) {
                    String genre = (String) item;
                    Set set = (Set) Genres.blacklist.getValue();
                    if (!set.contains(genre)) {
                        filtered.add(item);
                    }
                }
                boolean filteredEmpty = filtered.isEmpty();
                if (filteredEmpty) {
                    filtered = null;
                }
                if (filtered != null) {
                    categories.setVisibility(View.VISIBLE);
                    categories.setText(ga.l_2.h0(filtered, " \u00b7 ", null, null, null, 62));
                }
            }

            // Actors and directors are shown only for non-empty lists, each list joined with ". ".
            List<String> epgActors = currentEpg.actors();
            if (epgActors != null) {
                boolean epgActorsEmpty = epgActors.isEmpty();
                if (epgActorsEmpty) {
                    epgActors = null;
                }
                if (epgActors != null) {
                    actors.setVisibility(View.VISIBLE);
                    actors.setText(ga.l_2.h0(epgActors, ". ", null, null, null, 62));
                }
            }

            List<String> epgDirectors = currentEpg.directors();
            if (epgDirectors != null) {
                boolean epgDirectorsEmpty = epgDirectors.isEmpty();
                if (epgDirectorsEmpty) {
                    epgDirectors = null;
                }
                if (epgDirectors != null) {
                    director.setVisibility(View.VISIBLE);
                    director.setText(ga.l_2.h0(epgDirectors, ". ", null, null, null, 62));
                }
            }
        }

        // When NameSource.flagged is set, the title comes from StringPool or NameSource.getLabel()
        // regardless of descriptionEnabled. An empty text is set when there is neither an EPG
        // entry nor a program item.
        if (NameSource.flagged) {
            TextView showName = view.showName;
            if (showName != null) {
                showName.setVisibility(View.VISIBLE);
            }
            if (showName != null) {
                String text;
                if (currentEpg != null) {
                    StringPool.get(-7148124137020444160L);
                    text = StringPool.get(-7148124154200313344L);
                } else {
                    text = programItem != null ? NameSource.getLabel() : "";
                }
                showName.setText(text);
            }
        } else {
            TextView showName = view.showName;
            // The program item's title wins over the EPG title; when neither exists, the title
            // view is hidden.
            if (showName != null && ((Boolean) enabled.getValue()).booleanValue()) {
                String showNameText = null;
                if (programItem != null) {
                    showNameText = programItem.getTitle();
                }
                if (showNameText == null && currentEpg != null) {
                    showNameText = currentEpg.title;
                }
                if (showNameText != null) {
                    showName.setVisibility(View.VISIBLE);
                    showName.setText(showNameText);
                } else {
                    showName.setVisibility(View.GONE);
                }
            }
        }

        TextView episodeName = view.episodeName;
        if (episodeName != null) {
            // The episode line shows the EPG entry's description() and is hidden otherwise, so
            // unlike most blocks it is reset on every call.
            boolean en = ((Boolean) enabled.getValue()).booleanValue() && currentEpg != null && !currentEpg.isEmpty();
            if (en) {
                episodeName.setVisibility(View.VISIBLE);
                episodeName.setText(currentEpg.description());
            } else {
                episodeName.setVisibility(View.GONE);
            }
        }

        // The text is scrolled back to the top so that a previous item's scroll position is not
        // kept.
        if (!xa.i_2.U(desc)) {
            TextView descView = view.description;
            descView.setVisibility(View.VISIBLE);
            descView.setText(desc);
            descView.scrollTo(0, 0);
        }

        // The container's visibility is derived from its children after they are set above, so
        // this step must stay after the year, age, duration and rating steps.
        final View blockWithYear = view.blockWithYear;
        if (blockWithYear != null) {
            boolean blockVisible = false;
            if (year.getVisibility() == View.VISIBLE) {
                blockVisible = true;
            }
            if (!blockVisible && minAge != null && minAge.getVisibility() == View.VISIBLE) {
                blockVisible = true;
            }
            if (!blockVisible && rating != null && rating.getVisibility() == View.VISIBLE) {
                blockVisible = true;
            }
            if (!blockVisible && duration != null && duration.getVisibility() == View.VISIBLE) {
                blockVisible = true;
            }
            blockWithYear.setVisibility(blockVisible ? View.VISIBLE : View.GONE);
        }

        // These containers copy the visibility of the categories, actors and director views, which
        // is final only after the steps above.
        final View blockWithCategories = view.blockWithCategories;
        if (blockWithCategories != null) {
            blockWithCategories.setVisibility(categories.getVisibility());
        }
        final View blockWithCast = view.blockWithCast;
        if (blockWithCast != null) {
            blockWithCast.setVisibility(actors.getVisibility());
        }
        final View blockWithProducer = view.blockWithProducer;
        if (blockWithProducer != null) {
            blockWithProducer.setVisibility(director.getVisibility());
        }

        // Each entry becomes a row of start time, title and minutes-ago text. The adapter is
        // created on first use and cleared on every call, so rows never pile up across items.
        boolean prevShowsVisible = !(prevShows == null || prevShows.isEmpty());
        if (prevShowsVisible) {
            ListView prevShowsView = view.prevShows;
            if (prevShowsView != null) {
                prevShowsView.setVisibility(View.VISIBLE);
                ShowAdapter adapter = (ShowAdapter) prevShowsView.getAdapter();
                if (adapter == null) {
                    adapter = view.new ShowAdapter(view.getContext());
                    prevShowsView.setAdapter(adapter);
                }
                adapter.clear();
                Iterator iter = prevShows.iterator();
                Iterator listIterator = iter;
                while (listIterator.hasNext()) {
                    ChannelNumber epg = (ChannelNumber) listIterator.next();
                    String timeStr = TimeFormatter.formatTime(epg.startTime);
                    String title = epg.title();
                    String ago = TimeFormatter.formatMinutesAgo(epg.startTime, view.getResources());
                    adapter.add(new fa.e<>(timeStr, title, ago));
                }
            }
        }
        // Same row building as above, applied to nextShows.
        boolean nextShowsVisible = !(nextShows == null || nextShows.isEmpty());
        if (nextShowsVisible) {
            ListView nextShowsView = view.nextShows;
            if (nextShowsView != null) {
                nextShowsView.setVisibility(View.VISIBLE);
                ShowAdapter adapter = (ShowAdapter) nextShowsView.getAdapter();
                if (adapter == null) {
                    adapter = view.new ShowAdapter(view.getContext());
                    nextShowsView.setAdapter(adapter);
                }
                adapter.clear();
                Iterator iter = nextShows.iterator();
                Iterator listIterator = iter;
                while (listIterator.hasNext()) {
                    ChannelNumber epg = (ChannelNumber) listIterator.next();
                    String timeStr = TimeFormatter.formatTime(epg.startTime);
                    String title = epg.title();
                    String ago = TimeFormatter.formatMinutesAgo(epg.startTime, view.getResources());
                    adapter.add(new fa.e<>(timeStr, title, ago));
                }
            }
        }

        // When the caller or the SKIP_PREVIEW value asks to skip the preview, the current preview
        // is left untouched. Otherwise it is started through a PreviewApplyTask on TaskRunner, or
        // hidden when this view has no preview or no channel.
        if (!hideVideoPreview && !((Boolean) view.skipPreview.getValue()).booleanValue()) {
            if (view.videoPreviewAllowed && Boolean.TRUE.equals(view.showVideoPreview) && channel != null) {
                final ChannelNumber finalEpg = currentEpg;
                final ItemSource finalProgramItem = programItem;
                int finalRequestId = validateRequestId;

                TaskRunner.submit(new PreviewApplyTask(
                        view, channel, finalEpg, finalProgramItem, finalRequestId
                ));
            } else {
                view.hidePreview();
            }
        }
    }

    /**
     * Launches a DescriptionLoadTask for the view and channel, with a null third argument, through
     * AppConstants.launch.
     */
    public static void loadChannelDescription(ShowDescriptionView view,
                                              Channel channel) {
        AppConstants.launch(new DescriptionLoadTask(
                view, channel, null
        ));
    }

    /**
     * Rows use the show_desc_next_show layout and reuse recycled views through an ItemHolder
     * stored under tag_holder, which avoids repeated findViewById calls.
     */
    public final class ShowAdapter extends ArrayAdapter<fa.e<? extends String, ? extends String, ? extends String>> {
        public ShowAdapter(Context context) {
            super(context, 0);
        }

        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {
            ItemHolder itemHolder;
            if (convertView == null) {
                convertView = LayoutInflater.from(this.getContext()).inflate(R.layout.show_desc_next_show, parent, false);
                itemHolder = new ItemHolder(convertView);
                convertView.setTag(R.id.tag_holder, itemHolder);
            } else {
                Object tag = convertView.getTag(R.id.tag_holder);
                itemHolder = (ItemHolder) tag;
            }
            ItemHolder holder = itemHolder;
            fa.e item = (fa.e) this.getItem(position);
            // A null item leaves the recycled row's old texts in place.
            if (item == null) {
                return convertView;
            }
            holder.time.setText((CharSequence) item.i);
            String title = (String) item.j;
            holder.title.setText(title);
            String shift = (String) item.k;
            holder.shift.setText(shift);
            return convertView;
        }
    }

    /**
     * Caches the time, title and shift text views of one program row.
     */
    public static final class ItemHolder {
        public final TextView time;
        public final TextView title;
        public final TextView shift;

        public ItemHolder(View view) {
            this.time = view.findViewById(R.id.item_time);
            this.title = view.findViewById(R.id.item_title);
            this.shift = view.findViewById(R.id.item_shift);
        }
    }
}
