package icons;

import net.steamcrafted.materialiconlib.a_2;

/**
 * An icon given by its position in the icon set.
 */
public class CodeIcon {
    public final int code;

    public CodeIcon(int code) {
        this.code = code;
    }

    public a_2.b_2 icon() {
        a_2.b_2[] values = a_2.b_2.values();
        return values[Math.floorMod(code, values.length)];
    }
}
