/*
 * Supplies ExoPlayer with a single MPEG transport stream extractor, relays change events to
 * playlist listeners, and maps small integer category keys to codes, sort positions and names.
 * Both createExtractors overloads end in the no-argument one, and each static lookup throws a
 * NullPointerException for a key outside its range.
 */
package app.media;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.ts.DefaultTsPayloadReaderFactory;
import com.google.android.exoplayer2.extractor.ts.TsExtractor;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.util.TimestampAdjuster;

import java.util.Map;

import playlist.PlaylistRepository;

public final class MediaSourceProvider implements ListenerSet.Event, ExtractorsFactory {

    public MediaSourceProvider() {}

    public MediaSourceProvider(int value, long timeMs, PlaylistRepository.Event event) {}

    /**
     * Ignores the URI and response headers, so every source gets the same extractor setup as the
     * no-argument overload.
     */
    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        return createExtractors();
    }

    // Maps 1..4 to its code; any other value is not allowed.
    public static int getCategoryCode(int i10) {
        if (i10 == 1) {
            return 21;
        }
        if (i10 == 2) {
            return 25;
        }
        if (i10 == 3) {
            return 30;
        }
        // Reached only when the value is not 1, 2 or 3; for example 4 returns 34, while 0 or 5
        // throws a NullPointerException from throw null.
        if (i10 != 4) {
            throw null;
        }
        return 34;
    }

    /**
     * Maps 1..4 to 1, 0, 3, 2, so each key gets a distinct position from 0 to 3 and key 2 sorts
     * first; any other value throws a NullPointerException.
     */
    public static int getSortOrder(int i10) {
        if (i10 == 1) {
            return 1;
        }
        if (i10 == 2) {
            return 0;
        }
        if (i10 == 3) {
            return 3;
        }
        if (i10 != 4) {
            throw null;
        }
        return 2;
    }

    /**
     * Keys 5 to 16 come in runs of three (movies, series, shows) for each facet; for example 9 is
     * the second of the years run. Values outside 1..24, including 0, throw a
     * NullPointerException.
     */
    public static String getCategoryName(int category) {
        switch (category) {
            case 1:
                return "Movies";
            case 2:
                return "TvSeries";
            case 3:
                return "TvShow";
            case 4:
                return "Group";
            case 5:
                return "MoviesCategories";
            case 6:
                return "TvSeriesCategories";
            case 7:
                return "TvShowCategories";
            case 8:
                return "MoviesYears";
            case 9:
                return "TvSeriesYears";
            case 10:
                return "TvShowYears";
            case 11:
                return "MoviesAge";
            case 12:
                return "TvSeriesAge";
            case 13:
                return "TvShowAge";
            case 14:
                return "MoviesCountry";
            case 15:
                return "TvSeriesCountry";
            case 16:
                return "TvShowCountry";
            case 17:
                return "MoviesAll";
            case 18:
                return "TvSeriesAll";
            case 19:
                return "TvShowsAll";
            case 20:
                return "MoviesFav";
            case 21:
                return "TvSeriesFav";
            case 22:
                return "TvShowsFav";
            case 23:
                return "Continue";
            case 24:
                return "History";
            default:
                throw null;
        }
    }

    /**
     * The listener must be a PlaylistRepository, or the cast throws a ClassCastException.
     */
    @Override
    public void invoke(Object listener) {
        ((PlaylistRepository) listener).onChanged();
    }

    /**
     * Builds a new extractor on each call, with mode 1, a timestamp adjuster starting at 0 and a
     * payload reader factory with no flags set.
     */
    public Extractor[] createExtractors() {
        return new TsExtractor[]{new TsExtractor(1, new TimestampAdjuster(0L), new DefaultTsPayloadReaderFactory(0))};
    }
}
