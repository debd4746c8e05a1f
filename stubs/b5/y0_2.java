// Stand-in for ExoPlayer's MediaItem under its renamed name (type only).
package b5;

public final class y0_2 {
}
