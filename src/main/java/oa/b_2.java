/*
 * Gives a file's name without its last extension, e.g. a.tar.gz gives a.tar.
 */
package oa;

import java.io.File;
import kotlin.io.FilesKt;

public final class b_2 {
    private b_2() {
    }

    public static String Q(File file) {
        return FilesKt.getNameWithoutExtension(file);
    }
}
