package util;

public final class Numbers {
    private Numbers() {
    }

    /** Rounds to the nearest int, halves away from zero. */
    public static int round(double value) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return (int) Math.round(value);
    }
}
