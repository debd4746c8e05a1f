// Stand-in for ExoPlayer's Cue under its renamed name (type only).
package r6;

public final class a_2 {
}
