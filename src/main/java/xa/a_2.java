/*
 * Exposes one shared UTF-8 charset constant; the private constructor blocks instances.
 */
package xa;

import java.nio.charset.Charset;
import kotlin.text.Charsets;

public final class a_2 {
    public static final Charset b = Charsets.UTF_8;

    private a_2() {
    }
}
