// Stand-in for ExoPlayer's MediaMetadata under its renamed name (type only).
package b5;

public final class z0_2 {
}
