// Stand-in for ExoPlayer's UnrecognizedInputFormatException under its renamed name.
package g6;

import java.io.IOException;

public class m0_2 extends IOException {
    public m0_2(String message) {
        super(message);
    }
}
