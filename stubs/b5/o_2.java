// Stand-in for ExoPlayer's DeviceInfo under its renamed name (type only).
package b5;

public final class o_2 {
}
