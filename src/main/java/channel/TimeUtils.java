/*
 * Converts a Timeout to milliseconds as TIMEOUT_BASE × 1000 × seconds, or 0 for null; base 2 and 5
 * seconds give 10000.
 */
package channel;

import app.settings.Preferences;

public final class TimeUtils {
   public static final long toTimeoutMillis(Timeout timeout) {
      return timeout == null ? 0L : Preferences.getLong(Preferences.TIMEOUT_BASE) * 1000L * timeout.seconds;
   }
}
