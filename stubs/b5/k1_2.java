// Stand-in for ExoPlayer's PlaybackParameters under its renamed name (type only).
package b5;

public final class k1_2 {
}
