// Stand-in for org.videolan.libvlc.interfaces.IVLCVout: the video output of a player.
package org.videolan.libvlc.interfaces;

import android.view.SurfaceView;

/**
 * Declares only some of the library's IVLCVout methods; its surface setters are left out.
 */
public interface IVLCVout {

    void setVideoView(SurfaceView view);

    void setSubtitlesView(SurfaceView view);

    void setWindowSize(int width, int height);

    void addCallback(Callback callback);

    void removeCallback(Callback callback);

    void attachViews(OnNewVideoLayoutListener listener);

    void detachViews();

    boolean areViewsAttached();

    interface Callback {
        void onSurfacesCreated(IVLCVout vout);

        void onSurfacesDestroyed(IVLCVout vout);
    }

    interface OnNewVideoLayoutListener {
        void onNewVideoLayout(IVLCVout vout, int width, int height, int visibleWidth, int visibleHeight,
                int sarNum, int sarDen);
    }
}
