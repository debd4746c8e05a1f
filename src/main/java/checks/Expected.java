package checks;

/** The checksums the label check expects. The code does not hold their values, so none is known here. */
public final class Expected {
    public static final int[] values = new int[2];

    private Expected() {
    }
}
