// Stand-in for ExoPlayer's BasePlayer under its renamed name: keeps the seek position.
package b5;

public abstract class e implements l1_2 {
    public volatile long position;

    public void n(long positionMs) {
        this.position = positionMs;
    }
}
