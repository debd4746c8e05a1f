// Stand-in for ExoPlayer's Player seek call under a readable name.
package playback;

public interface PlayerBase {
    void seekTo(long positionMs);
}
