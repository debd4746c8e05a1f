/*
 * resolve scans the URL with one pattern, asks value for each placeholder and splices the text
 * back in; value reads a CatchupData made per request, and date formats epoch seconds in the
 * device time zone, one letter at a time. RESOLVER keeps no state.
 */
package parser;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import sources.SourceStore;

/** Fills the time placeholders of a catch-up URL: {utc}, ${start}, {duration}, {Y}, {m}, ... */
public final class EpgQueryEngine {
    public static final EpgQueryEngine RESOLVER = new EpgQueryEngine();
    /**
     * Matches {name} or ${name} with an optional :format; group 1 is the name, group 2 the format,
     * so ${start:Y-m-d} gives start and Y-m-d.
     */
    private static final Pattern PLACEHOLDER = Pattern.compile("\\$?\\{([A-Za-z_-]+)(?::([^}]*))?\\}");

    private EpgQueryEngine() {
    }

    /** The source, the programme's start and end (seconds) and now, for one URL. */
    public static final class CatchupData {
        public final SourceStore.Config config;
        public final int start;
        public final int end;
        public final int now;

        public CatchupData(SourceStore.Config config, int start, int end) {
            this.config = config;
            this.start = start;
            this.end = end;
            // Taken once here, so every placeholder of one URL sees the same now.
            this.now = (int) (System.currentTimeMillis() / 1000L);
        }
    }

    /** The url with every known placeholder replaced; unknown ones stay when keepUnknown. */
    public String resolve(String url, CatchupData data, boolean keepUnknown) {
        Matcher m = PLACEHOLDER.matcher(url);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            String value = value(m.group(1), m.group(2), data);
            if (value == null) {
                // An unknown {foo} stays as written when keepUnknown, and otherwise becomes empty.
                value = keepUnknown ? m.group() : "";
            }
            // Quoted so a $ or backslash in the value is inserted literally instead of read as a
            // group reference.
            m.appendReplacement(sb, Matcher.quoteReplacement(value));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    private static String value(String name, String format, CatchupData d) {
        // Clamped so an end before the start gives 0.
        int duration = Math.max(0, d.end - d.start);
        switch (name) {
            case "utc":
            case "start":
            case "timestamp":
                return format != null ? date(d.start, format) : String.valueOf(d.start);
            case "lutc":
            case "now":
                return format != null ? date(d.now, format) : String.valueOf(d.now);
            case "utcend":
            case "end":
                return format != null ? date(d.end, format) : String.valueOf(d.end);
            case "duration":
                // With no format or an empty one this is seconds; {duration:60} on a 3600 s
                // programme gives 60, and a zero, negative or unreadable divisor counts as 1.
                return String.valueOf(format != null && !format.isEmpty() ? duration / Math.max(1, parse(format)) : duration);
            case "offset":
                // Seconds since the programme start; negative when it starts in the future.
                return String.valueOf(d.now - d.start);
            case "Y":
            case "m":
            case "d":
            case "H":
            case "M":
            case "S":
                // The letter is its own format, so {H} gives the start hour as two digits.
                return date(d.start, name);
            default:
                return null;
        }
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    private static String date(int seconds, String format) {
        Calendar c = Calendar.getInstance(TimeZone.getDefault(), Locale.ROOT);
        // The long multiply avoids the int overflow that any current timestamp times 1000 would
        // cause.
        c.setTimeInMillis(seconds * 1000L);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < format.length(); i++) {
            char ch = format.charAt(i);
            switch (ch) {
                case 'Y': sb.append(String.format(Locale.ROOT, "%04d", c.get(Calendar.YEAR))); break;
                case 'm': sb.append(String.format(Locale.ROOT, "%02d", c.get(Calendar.MONTH) + 1)); break;
                case 'd': sb.append(String.format(Locale.ROOT, "%02d", c.get(Calendar.DAY_OF_MONTH))); break;
                case 'H': sb.append(String.format(Locale.ROOT, "%02d", c.get(Calendar.HOUR_OF_DAY))); break;
                case 'M': sb.append(String.format(Locale.ROOT, "%02d", c.get(Calendar.MINUTE))); break;
                case 'S': sb.append(String.format(Locale.ROOT, "%02d", c.get(Calendar.SECOND))); break;
                // Any other character, such as - or :, is copied as is.
                default: sb.append(ch);
            }
        }
        return sb.toString();
    }
}
