// Stand-in for org.videolan.libvlc.Media: holds the media location.
package org.videolan.libvlc;

import android.net.Uri;

public class Media {
    public final LibVLC libVLC;
    public final Uri uri;

    public Media(LibVLC libVLC, Uri uri) {
        this.libVLC = libVLC;
        this.uri = uri;
    }

    /** Drops the caller's reference; a player that was handed this media keeps its own. */
    public void release() {
    }
}
