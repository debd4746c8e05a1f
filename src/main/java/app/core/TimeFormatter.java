/*
 * Formats and parses the times the app shows: durations, clock times, dates, relative text for
 * past and future times, and compact timestamps. Before formatting, an epoch time is shifted by
 * toLocalMillis, which removes the server offset and adds the local offset. The result is then
 * formatted by the per-thread SimpleDateFormat holders kept in static fields. Each holder reads
 * Locale.getDefault() once per thread, on its first get. The relative texts cache unit letters in
 * relativeUnits on first use, and use12Hour switches formatTime between the 12-hour and 24-hour
 * clock.
 */
package app.core;

import android.annotation.SuppressLint;
import android.content.res.Resources;

import bg.varnalan.tv.R;

import app.playlists.Analytics;
import androidx.fragment.app.t0_2;
import common.AppConstants;
import format.NumberConcat;
import parsing.ParseUtils;
import studio.daldefen.ottnavigator.OttApp;
import text.StringConcat;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

@SuppressLint({"ConstantLocale"})
public final class TimeFormatter {
    public static final GmtTimeFormatHolder gmtTimeFormat = new GmtTimeFormatHolder();
    public static final MinSecFormatHolder minSecFormat = new MinSecFormatHolder();
    public static final HourMinuteFormatHolder hourMinuteFormat = new HourMinuteFormatHolder();
    public static final Hour12FormatHolder hour12Format = new Hour12FormatHolder();
    public static final HmsFormatHolder hmsFormat = new HmsFormatHolder();
    public static final Hms12FormatHolder hms12Format = new Hms12FormatHolder();
    public static final LongDateFormatHolder longDateFormat = new LongDateFormatHolder();
    public static final ShortDateFormatHolder shortDateFormat = new ShortDateFormatHolder();
    public static final WeekdayFormatHolder weekdayFormat = new WeekdayFormatHolder();
    public static final IsoDateFormatHolder isoDateFormat = new IsoDateFormatHolder();
    public static final YearMonthDayFormatHolder yearMonthDayFormat = new YearMonthDayFormatHolder();
    public static final MonthDayFormatHolder monthDayFormat = new MonthDayFormatHolder();
    public static final FullTimestampFormatHolder fullTimestampFormat = new FullTimestampFormatHolder();
    // Holds cached unit letters: index 0 for days, 1 for hours and 2 for minutes. Each is the
    // first character of a string resource, filled on first use and not refreshed by this class.
    public static final String[] relativeUnits = new String[3];
    // The field is volatile so that a change made on one thread is seen by formatTime on other
    // threads.
    public static volatile boolean use12Hour = false;

    /** A duration as H:MM:SS, or M:SS under an hour. */
    public static String format(long durationMillis) {
        // Negative input is clamped to 0. Example: 3,725,000 ms is 3725 s, which is 1 h 2 m 5 s
        // and prints 1:02:05; 65,000 ms prints 1:05.
        long seconds = Math.max(0L, durationMillis) / 1000L;
        long h = seconds / 3600L, m = seconds / 60L % 60L, s = seconds % 60L;
        return h > 0 ? String.format("%d:%02d:%02d", h, m, s) : String.format("%d:%02d", m, s);
    }

    public static String formatTime(long epochTimeMillis) {
        return formatHourMinute(epochTimeMillis, use12Hour);
    }

    public static String formatIsoDate(long epochTimeMillis) {
        return isoDateFormat.get().format(toLocalMillis(epochTimeMillis));
    }

    public static String formatYearMonthDay(long epochTimeMillis) {
        return yearMonthDayFormat.get().format(toLocalMillis(epochTimeMillis));
    }

    public static String format(long epochTimeMillis, String zoneId) {
        return formatWithZone(epochTimeMillis, zoneId);
    }

    public static String formatWithZone(long epochTimeMillis, String zoneId) {
        // A new formatter is built for each call, so no ThreadLocal is needed here. Unlike the
        // other date methods, this one skips toLocalMillis. With a null zoneId, the default zone
        // is kept.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd:HH-mm", Locale.getDefault());
        if (zoneId != null) {
            sdf.setTimeZone(TimeZone.getTimeZone(zoneId));
        }
        return sdf.format(epochTimeMillis);
    }

    public static String formatHms(long durationMillis) {
        // This formats a duration, not a clock time, because the formatter is fixed to GMT:
        // 3,725,000 ms gives 1:02:05. Since H runs from 0 to 23, durations of 24 hours or more
        // wrap back to 0 hours.
        return gmtTimeFormat.get().format(durationMillis);
    }

    public static String formatMinSec(long durationMillis) {
        return minSecFormat.get().format(durationMillis);
    }

    public static String formatHourMinute(long epochTimeMillis, boolean use12Hour) {
        long local = toLocalMillis(epochTimeMillis);
        // The time is shifted to local display time first, and the use12Hour argument, not the
        // field, chooses the formatter.
        return (use12Hour ? hour12Format : hourMinuteFormat).get().format(local);
    }

    public static String formatDuration(Resources res, int seconds) {
        // Only whole minutes count, and leftover seconds are dropped. Example: 3,900 s is 65 min,
        // which prints "1", the hour letter, a space, "05" and the minute letter; -600 prints
        // "-10" and the minute letter. Anything under one minute, including 0, returns null.
        boolean negative = seconds < 0;
        if (negative) {
            seconds = -seconds;
        }
        int totalMinutes = seconds / 60;
        int hours = totalMinutes / 60;
        int remainMin = totalMinutes % 60;
        if (hours == 0 && remainMin == 0) {
            return null;
        }
        String result;
        if (hours > 0) {
            String hoursText = NumberConcat.concat("", hours);
            String unit = relativeUnits[1];
            if (unit == null) {
                unit = "" + res.getString(R.string.hours).charAt(0);
                relativeUnits[1] = unit;
            }
            result = hoursText + unit + " ";
        } else {
            result = "";
        }
        // A "0" is inserted before single-digit minutes only when an hours part comes first, so 5
        // minutes alone prints 5, but after an hour it prints 05.
        String text = (remainMin < 10 && hours > 0 ? t0_2.c(result, "0") : result) + remainMin;
        String unit = relativeUnits[2];
        if (unit == null) {
            unit = "" + res.getString(R.string.minutes).charAt(0);
            relativeUnits[2] = unit;
        }
        String formatted = t0_2.c(text, unit);
        return negative ? StringConcat.concat("-", formatted) : formatted;
    }

    public static String formatMinutesAhead(long minutesAhead, Resources res) {
        // The in_n_minutes text must contain the literal "10", because that is the part replaced.
        // 1 uses the singular string. 60 or more becomes hours, the hour letter and the leftover
        // minutes: 125 gives "2", the letter, a space and "5". Other values, including 0 and
        // negatives, are inserted as they are.
        if (minutesAhead == 1) {
            return res.getString(R.string.in_1_minute);
        }
        if (minutesAhead >= 60) {
            String unit = relativeUnits[1];
            if (unit == null) {
                unit = "" + res.getString(R.string.hours).charAt(0);
                relativeUnits[1] = unit;
            }
            return res.getString(R.string.in_n_minutes).replace("10", (minutesAhead / 60) + unit + " " + (minutesAhead % 60));
        }
        return res.getString(R.string.in_n_minutes).replace("10", minutesAhead + "");
    }

    public static String formatMinutesAgo(long epochTimeMillis, Resources res) {
        // now is the elapsed time: server-adjusted now minus the given time, positive for past
        // times. Its absolute value in whole minutes is split into days, hours and minutes; 1,500
        // minutes is 1 day, 1 hour and 0 minutes.
        long now = (System.currentTimeMillis() + AppConstants.serverTimeOffset) - epochTimeMillis;
        int minutesDiff = (int) (Math.abs(now) / 60000);
        String dayUnit = relativeUnits[0];
        if (dayUnit == null) {
            dayUnit = "" + res.getString(R.string.days).charAt(0);
            relativeUnits[0] = dayUnit;
        }
        String hourUnit = relativeUnits[1];
        if (hourUnit == null) {
            hourUnit = "" + res.getString(R.string.hours).charAt(0);
            relativeUnits[1] = hourUnit;
        }
        int day;
        int remainMin;
        int remainHour;
        String minutesText;
        // Only a positive difference counts as past. A difference of exactly 0 takes the future
        // branch.
        if (now > 0) {
            day = minutesDiff / 60 / 24;
            remainMin = minutesDiff % 60;
            remainHour = (minutesDiff / 60) % 24;
            String text = remainMin + "";
            if (day > 0) {
                minutesText = day + dayUnit + " " + remainHour + hourUnit + " " + remainMin;
            } else if (remainHour > 0) {
                minutesText = remainHour + hourUnit + " " + remainMin;
            } else {
                // A past time less than an hour old shows only the minute count, which is 0 for
                // times under a minute old.
                minutesText = text;
            }
            return res.getString(R.string.minutes_ago_10).replace("10", minutesText);
        } else {
            day = minutesDiff / 60 / 24;
            remainMin = minutesDiff % 60;
            remainHour = (minutesDiff / 60) % 24;
            if (day > 0) {
                return res.getString(R.string.in_n_minutes).replace("10", day + dayUnit + " " + remainHour + hourUnit + " " + remainMin);
            }
            if (remainHour > 0) {
                return res.getString(R.string.in_n_minutes).replace("10", remainHour + hourUnit + " " + remainMin);
            } else if (remainMin > 1) {
                return res.getString(R.string.in_n_minutes).replace("10", remainMin + "");
            } else {
                return res.getString(R.string.in_1_minute);
            }
        }
    }

    public static String formatRelativeDay(long epochTimeMillis) {
        // Dates are compared as formatted short-date text, not as day numbers. Text matching
        // today, or server-adjusted now minus or plus 86,400,000 ms, gives the today, yesterday or
        // tomorrow word. Any other date returns the short-date text itself.
        String dateStr = formatShortDate(epochTimeMillis);
        if (dateStr.equals(formatShortDate(System.currentTimeMillis() + AppConstants.serverTimeOffset))) {
            return OttApp.context.getString(R.string.today);
        }
        long oneDayMillis = 86400000;
        if (dateStr.equals(formatShortDate((System.currentTimeMillis() + AppConstants.serverTimeOffset) - (1 * oneDayMillis)))) {
            return OttApp.context.getString(R.string.yesterday);
        }
        if (dateStr.equals(formatShortDate((System.currentTimeMillis() + AppConstants.serverTimeOffset) + (1 * oneDayMillis)))) {
            return OttApp.context.getString(R.string.tomorrow);
        }
        return dateStr;
    }

    public static String formatDay(long epochTimeMillis) { return formatRelativeDay(epochTimeMillis); }

    public static String formatLongDate(long epochTimeMillis) {
        return longDateFormat.get().format(toLocalMillis(epochTimeMillis));
    }

    public static String formatShortDate(long epochTimeMillis) {
        return shortDateFormat.get().format(toLocalMillis(epochTimeMillis));
    }

    public static long toLocalMillis(long epochTimeMillis) {
        // Example: with serverTimeOffset 2,000 and localTimeOffset 7,200,000, the time 10,000
        // becomes 10,000 − 2,000 + 7,200,000 = 7,208,000.
        return (epochTimeMillis - AppConstants.serverTimeOffset) + AppConstants.localTimeOffset;
    }

    // Parses durations of the form [[hh:]mm:]ss[.fff] into milliseconds
    public static long parseDuration(String durationStr) {
        // Empty input gives 0 before any parsing.
        if (durationStr.isEmpty()) {
            return 0;
        }
        int fractionMillis = 0;
        // Code 46 is '.'. The fraction is padded out to three digits, so ".5" gives 500 and ".05"
        // gives 5 × 10 = 50. The remaining text is cut at the dot before the colons are read.
        int fractionSep = durationStr.indexOf(46);
        if (fractionSep != -1) {
            String fraction = durationStr.substring(fractionSep + 1);
            fractionMillis = ParseUtils.toInt(0, fraction);
            for (int i = fraction.length(); i < 3; i++) {
                fractionMillis *= 10;
            }
            durationStr = durationStr.substring(0, fractionSep);
        }
        // Code 58 is ':'. Fields are read from the right: "45" is seconds, "2:45" is minutes and
        // seconds, and "1:02:45" adds hours. Everything left of the second colon from the right is
        // read as hours.
        int lastColon = durationStr.lastIndexOf(58);
        int seconds;
        int minutes;
        int hours;
        if (lastColon == -1) {
            seconds = ParseUtils.toInt(0, durationStr);
            minutes = 0;
            hours = 0;
        } else {
            seconds = ParseUtils.toInt(0, durationStr.substring(lastColon + 1));
            String restPart = durationStr.substring(0, lastColon);
            lastColon = restPart.lastIndexOf(58);
            if (lastColon == -1) {
                minutes = ParseUtils.toInt(0, restPart);
                hours = 0;
            } else {
                minutes = ParseUtils.toInt(0, restPart.substring(lastColon + 1));
                restPart = restPart.substring(0, lastColon);
                // A leading colon, as in ":02:03", leaves an empty hours part, which counts as 0.
                if (restPart.isEmpty()) {
                    hours = 0;
                } else {
                    hours = ParseUtils.toInt(0, restPart);
                }
            }
        }
        // "1:02:03.5" gives 3723000 plus 500. The digits after the dot are read as a fraction of
        // a second.
        return hours * 60 * 60 * 1000L + minutes * 60 * 1000L + seconds * 1000L + fractionMillis;
    }

    public static long parseTimestamp(String timestamp) {
        // Input shorter than 10 characters, or not starting with a digit, gives 0.
        if (timestamp.length() < 10 || !ParseUtils.isDigit(timestamp.charAt(0))) {
            return 0;
        }
        if (timestamp.length() == 10) {
            try {
                // Exactly ten characters are read as epoch seconds, so 1,000,000,000 becomes
                // 1,000,000,000,000 ms. A bad number is reported to Analytics and gives 0.
                return Long.parseLong(timestamp) * 1000;
            } catch (NumberFormatException exception) {
                Analytics.report(exception);
                return 0;
            }
        } else {
            try {
                return ((DateFormat) fullTimestampFormat.get()).parse(timestamp).getTime();
            } catch (ParseException ignored) {
                // On a parse failure, the text is adjusted and parsed again. A space without a
                // sign gets a '+'. A signed offset under 20 characters gets a trailing '0'. With
                // no space, a space goes before the '-' or '+'. A bare 14-digit value gets "
                // +0000", and a 12-digit value gets "00 +0000". Any other failure returns 0.
                if (timestamp.contains(" ")) {
                    if (!timestamp.contains(" +") && !timestamp.contains(" -")) {
                        return parseTimestamp(timestamp.replace(" ", " +"));
                    }
                    if (timestamp.length() < 20) {
                        return parseTimestamp(timestamp + "0");
                    }
                } else if (timestamp.contains("-")) {
                    return parseTimestamp(timestamp.replace("-", " -"));
                } else {
                    if (timestamp.contains("+")) {
                        return parseTimestamp(timestamp.replace("+", " +"));
                    }
                    if (timestamp.length() == 14) {
                        return parseTimestamp(timestamp + " +0000");
                    }
                    if (timestamp.length() == 12) {
                        return parseTimestamp(timestamp + "00 +0000");
                    }
                }
                return 0;
            }
        }
    }
}
