package app.epg2;

import app.common.TimeShift;

/** Turns a time shift in hours (a number or text such as "2" or "-1.5") into a TimeShift; none for null or 0. */
public final class TimeShifts {
    public static TimeShift of(Object hours) {
        double value;
        if (hours instanceof Number) {
            value = ((Number) hours).doubleValue();
        } else if (hours instanceof String) {
            try {
                value = Double.parseDouble(((String) hours).trim().replace(',', '.'));
            } catch (NumberFormatException e) {
                return null;
            }
        } else {
            return null;
        }
        return value == 0 ? null : new TimeShift(Math.round(value * 3600000));
    }
}
