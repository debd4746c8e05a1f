package player;

import android.content.Context;

/** The surface preview player that plays sound only when audio is allowed. */
public final class TextureVideoPlayer extends SurfacePlayer {
    public final boolean audio;

    public TextureVideoPlayer(Context context, boolean audio) {
        super(context);
        this.audio = audio;
    }

    @Override
    protected float volume() {
        return muted || !audio ? 0f : 1f;
    }
}
