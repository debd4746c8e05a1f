/*
 * Builds a new insertion-ordered map on each call, from stored value to shown sample, so "24" is
 * listed before "12"; "12" is the key ClockFormatChangeAction tests for.
 */
package app.settings;

/**
 * Clock format choices: 24-hour or 12-hour.
 */
public final class ClockFormatOptions extends qa.Lambda implements pa.Function1 {
    public static final ClockFormatOptions INSTANCE = new ClockFormatOptions();

    public ClockFormatOptions() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        java.util.Map<String, String> options = new java.util.LinkedHashMap<>();
        options.put("24", "23:59");
        options.put("12", "11:59 PM");
        return options;
    }
}
