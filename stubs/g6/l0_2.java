// Stand-in for ExoPlayer's TrackGroupArray under its renamed name (type only).
package g6;

public final class l0_2 {
}
