// Stand-in for ExoPlayer's decoder initialization exception under its renamed name; i is the extra detail.
package w5;

public class k_2 extends Exception {
    public final Object i;

    public k_2(String message, Object detail) {
        super(message);
        this.i = detail;
    }
}
