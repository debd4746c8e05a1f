/*
 * Boxes an int code into an Integer without changing its value.
 */
package types;

/** Source type codes. */
public final class SourceTypes {
    private SourceTypes() {
    }

    public static Integer of(int code) {
        return code;
    }
}
