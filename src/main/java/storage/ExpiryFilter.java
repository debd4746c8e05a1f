package storage;

import java.util.Calendar;
import java.util.Map;

/**
 * Tells whether a day file is old enough to delete: its day (given as "yyMMdd") ended before the
 * cutoff the mapper gives for the channel's EPG id.
 */
public final class ExpiryFilter extends qa.h_2 implements pa.p_2 {
    public final Map epgIdsByKey;
    public final pa.l_2 cutoffMapper;
    public final EpgStore store;

    public ExpiryFilter(Map epgIdsByKey, pa.l_2 cutoffMapper, EpgStore store) {
        super(2);
        this.epgIdsByKey = epgIdsByKey;
        this.cutoffMapper = cutoffMapper;
        this.store = store;
    }

    @Override
    public Object g(Object fileKey, Object date) {
        Object epgId = epgIdsByKey.get(fileKey);
        long cutoff = ((Number) cutoffMapper.b(epgId != null ? epgId : fileKey)).longValue();
        String day = (String) date;
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(2000 + Integer.parseInt(day.substring(0, 2)), Integer.parseInt(day.substring(2, 4)) - 1, Integer.parseInt(day.substring(4, 6)));
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        return calendar.getTimeInMillis() <= cutoff;
    }
}
