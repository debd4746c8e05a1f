package util;

public final class Numbers {
    private Numbers() {
    }

    /** Rounds to the nearest int, halves away from zero; values beyond the int range give its nearest end. */
    public static int round(double value) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        long rounded = value < 0 ? -Math.round(-value) : Math.round(value);
        return (int) Math.max(Integer.MIN_VALUE, Math.min(Integer.MAX_VALUE, rounded));
    }
}
