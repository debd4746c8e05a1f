// Stand-in for ExoPlayer's PlaybackException under its renamed name.
package b5;

public class h1_2 extends Exception {
    public h1_2(String message) {
        super(message);
    }
}
