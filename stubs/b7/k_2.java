// Stand-in for ExoPlayer's TrackSelectionArray under its renamed name (type only).
package b7;

public final class k_2 {
}
