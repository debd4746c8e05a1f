/*
 * Starts a channel preview in a ShowDescriptionView on the main thread, after schedulePreview has
 * posted it with the chosen URL. It first gives up when the view is gone or a newer request id has
 * been issued. It then creates the view's VideoPlayer on first use, choosing the player class by
 * preview codec, and finally stops the player and plays the URL. Any exception is logged rather
 * than thrown, so a failing preview never breaks the posting handler.
 */
package studio.daldefen.ottnavigator.ui.views;

import android.content.Context;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import oc.ChannelNumber;

import java.lang.ref.WeakReference;

import l0.f0_2;

import channel.Channel;

import player.DefaultVideoPlayer;
import player.SurfacePlayer;
import player.TextureVideoPlayer;
import player.VideoPlayer;
import player.VodPlayer;

import app.settings.Preferences;

import util.AppConstants;

public final class PreviewLoadTask implements Runnable {

    /**
     * Null means no liveness check; otherwise the run stops once the view has been collected or
     * fails the f0_2.g_2.b check.
     */
    public final WeakReference viewRef;
    /**
     * Null disables the staleness check; otherwise it must still equal the view's requestCounter
     * when the delayed task runs, and bind and stopPreview both increment that counter.
     */
    public final Integer requestId;
    public final ShowDescriptionView descriptionView;
    public final String url;
    public final Channel channel;

    @Override
    public final void run() {
        try {
            if (this.viewRef != null) {
                View target = (View) this.viewRef.get();
                if (target == null || !f0_2.g_2.b(target)) {
                    return;
                }
            }
            Integer requestId = this.requestId;
            ShowDescriptionView view = this.descriptionView;
            if (requestId != null) {
                if (requestId.intValue() != view.requestCounter.get()) {
                    return;
                }
            }
            if (view.player == null) {
                View preview = view.getVideoPreview();
                VideoPlayer player;
                // getCodecForPreview only yields 1, 3, 5 or 6. The chosen player has to fit the
                // surface that ensureVideoPreview created for the same codec: a SurfaceView for 1,
                // 3 and 6, and a VideoView for 5.
                switch (view.getCodecForPreview()) {
                    case 1: {
                        Context context = view.getContext();
                        player = new TextureVideoPlayer(context, Preferences.PREVIEW_AUDIO.getBoolean(true));
                        break;
                    }
                    case 3: {
                        Context context = view.getContext();
                        player = new SurfacePlayer(context);
                        break;
                    }
                    case 5: {
                        Context context = view.getContext();
                        player = new DefaultVideoPlayer(context);
                        break;
                    }
                    case 6: {
                        Context context = view.getContext();
                        player = new VodPlayer(context);
                        break;
                    }
                    default: {
                        Context context = view.getContext();
                        player = new DefaultVideoPlayer(context);
                    }
                }
                // PreviewResetTask runs when playback starts and posts the view reset onto the
                // main handler.
                player.onStarted = new PreviewResetTask(view);
                // VideoView is a SurfaceView subclass, so it must be tested first, or a VideoView
                // would be wired as a plain surface.
                if (preview instanceof VideoView) {
                    player.videoView = (VideoView) preview;
                } else if (preview instanceof SurfaceView) {
                    player.surfaceView = (SurfaceView) preview;
                }
                player.init();
                // Fullscreen previews are always muted; otherwise sound follows PREVIEW_AUDIO.
                player.muted = view.fullscreenPreview || !Preferences.PREVIEW_AUDIO.getBoolean(true);
                view.player = player;
            }
            TextView label = view.previewLabel;
            if (label != null) {
                label.setText("");
            }
            // The surface is hidden and the label cleared before switching streams, so the old
            // channel's picture and label text do not linger while the new stream loads.
            View preview = view.getVideoPreview();
            if (preview != null) {
                preview.setAlpha(0f);
            }
            // Stopping first lets a reused player switch streams; play then receives this task's
            // URL and channel.
            VideoPlayer videoPlayer2 = view.player;
            if (videoPlayer2 != null) {
                videoPlayer2.stop();
            }
            VideoPlayer videoPlayer3 = view.player;
            if (videoPlayer3 != null) {
                videoPlayer3.play(this.url, this.channel);
            }
        } catch (Exception ex) {
            AppConstants.logError(null, ex);
        }
    }

    public PreviewLoadTask(WeakReference reference, Integer num, ShowDescriptionView showDescriptionView, String str, Channel channel, ChannelNumber channelNumber) {
        this.viewRef = reference;
        this.requestId = num;
        this.descriptionView = showDescriptionView;
        this.url = str;
        this.channel = channel;
    }
}
