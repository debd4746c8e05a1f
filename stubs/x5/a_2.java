// Stand-in for ExoPlayer's Metadata under its renamed name (type only).
package x5;

public final class a_2 {
}
