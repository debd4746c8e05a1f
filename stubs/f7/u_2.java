// Stand-in for ExoPlayer's VideoSize under its renamed name: width, height and pixel ratio.
package f7;

public final class u_2 {
    public final int a;
    public final int b;
    public final float d;

    public u_2(int width, int height, float pixelWidthHeightRatio) {
        this.a = width;
        this.b = height;
        this.d = pixelWidthHeightRatio;
    }
}
