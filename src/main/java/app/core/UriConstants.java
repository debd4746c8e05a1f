/*
 * Gathers static d_2 fields, most built around a ConstStringProvider singleton, plus two address
 * helpers. The JVM builds every field and runs both static blocks in declaration order when the
 * class is first initialized, such as when UriParseProviderA or B reads lazyA. buildUrl appends
 * one suffixed segment to a fixed decoded base, and the two UriParseProviders turn its result into
 * a Uri. buildUri instead starts from lazyAJ's value, adds three fixed segments and then the
 * caller's, and returns a Uri.
 */
package app.core;

import android.net.Uri;

import fa.d_2;
import net.UrlBuilder;
import strings.StringDecoder;

public final class UriConstants {
    /**
     * Reading lazyA from UriParseProviderA or B forces this class to finish initializing first if
     * it has not already done so.
     */
    public static final d_2 lazyA = new d_2(ConstStringProviderJ.INSTANCE);
    public static final d_2 lazyB = new d_2(ConstStringProviderK.INSTANCE);

    // Created during class initialization but never kept
    static {
        new d_2(UriParseProviderB.INSTANCE);
        new d_2(UriParseProviderA.INSTANCE);
    }

    // Hidden values the first commit doesn't hold (a default provider's URL and title; the login API's
    // path, action and status values): each answers a placeholder, its own member name.
    public static final d_2 lazyC = new d_2(() -> "lazyC"), lazyD = new d_2(() -> "lazyD");
    public static final d_2 apiPath = new d_2(() -> "apiPath"), actionValue = new d_2(() -> "actionValue"),
            liveStreamsAction = new d_2(() -> "liveStreamsAction"), vodStreamsAction = new d_2(() -> "vodStreamsAction"),
            seriesAction = new d_2(() -> "seriesAction"), seriesInfoAction = new d_2(() -> "seriesInfoAction"),
            epgPath = new d_2(() -> "epgPath"), timeshiftPath = new d_2(() -> "timeshiftPath"),
            blockedStatuses = new d_2(() -> new String[0]);
    /**
     * From here to lazyAJ each field wraps one provider whose letter does not follow the field's:
     * lazyE wraps ConstStringProviderA0 and lazyF wraps ConstStringProviderF, so check the
     * provider before reordering or renaming either.
     */
    public static final d_2 lazyE = new d_2(ConstStringProviderA0.INSTANCE);
    public static final d_2 lazyF = new d_2(ConstStringProviderF.INSTANCE);
    public static final d_2 lazyG = new d_2(ConstStringProviderE.INSTANCE);
    public static final d_2 lazyH = new d_2(ConstStringProviderB0.INSTANCE);
    public static final d_2 lazyI = new d_2(StringArrayProvider.INSTANCE);
    public static final d_2 lazyJ = new d_2(ConstStringProviderC0.INSTANCE);
    public static final d_2 lazyK = new d_2(ConstStringProviderX.INSTANCE);
    public static final d_2 lazyL = new d_2(ConstStringProviderY.INSTANCE);
    public static final d_2 lazyM = new d_2(ConstStringProviderG0.INSTANCE);
    public static final d_2 lazyN = new d_2(ConstStringProviderW.INSTANCE);
    public static final d_2 lazyO = new d_2(ConstStringProviderD0.INSTANCE);
    public static final d_2 lazyP = new d_2(ConstStringProviderF0.INSTANCE);
    public static final d_2 lazyQ = new d_2(ConstStringProviderJ0.INSTANCE);
    public static final d_2 lazyR = new d_2(ConstStringProviderZ.INSTANCE);
    public static final d_2 lazyS = new d_2(ConstStringProviderH0.INSTANCE);
    public static final d_2 lazyT = new d_2(ConstStringProviderE0.INSTANCE);
    public static final d_2 lazyU = new d_2(ConstStringProviderI0.INSTANCE);
    public static final d_2 lazyV = new d_2(ConstStringProviderM.INSTANCE);
    public static final d_2 lazyW = new d_2(ConstStringProviderQ.INSTANCE);
    public static final d_2 lazyX = new d_2(ConstStringProviderP.INSTANCE);
    public static final d_2 lazyY = new d_2(ConstStringProviderN.INSTANCE);
    public static final d_2 lazyZ = new d_2(ConstStringProviderO.INSTANCE);
    public static final d_2 lazyAA = new d_2(ConstStringProviderS.INSTANCE);
    public static final d_2 lazyAB = new d_2(ConstStringProviderR.INSTANCE);
    public static final d_2 lazyAC = new d_2(ConstStringProviderT.INSTANCE);
    public static final d_2 lazyAD = new d_2(ConstStringProviderU.INSTANCE);
    public static final d_2 lazyAE = new d_2(ConstStringProviderC.INSTANCE);
    public static final d_2 lazyAF = new d_2(ConstStringProviderD.INSTANCE);
    public static final d_2 lazyAG = new d_2(ConstStringProviderH.INSTANCE);

    // Created during class initialization but never kept
    static {
        new d_2(ConstStringProviderI.INSTANCE);
    }

    public static final d_2 lazyAI = new d_2(ConstStringProviderG.INSTANCE);
    public static final d_2 lazyAJ = new d_2(ConstStringProviderL.INSTANCE);

    /**
     * The segment gets a fixed decoded suffix by concat before being added, so segment "x" becomes
     * one path segment of "x" followed by that suffix; a null segment throws NullPointerException
     * at concat.
     */
    public static final String buildUrl(String segment) {
        UrlBuilder builder = UrlBuilder.Companion.create(StringDecoder.decode(-7148299152642788864L), true, null, 4);
        builder.addPathSegment(segment.concat(StringDecoder.decode(-7148299204182396416L)), false);
        return builder.toString();
    }

    /**
     * The base comes from lazyAJ cast to String, so anything else there throws ClassCastException;
     * the three fixed segments are added first and the caller's segment always comes last.
     */
    public static Uri buildUri(String segment) {
        StringDecoder.decode(-7148299706693570048L);
        UrlBuilder builder = UrlBuilder.Companion.create((String) lazyAJ.getValue(), true, null, 4);
        builder.addPathSegment(StringDecoder.decode(-7148299728168406528L), false);
        builder.addPathSegment(StringDecoder.decode(-7148299745348275712L), false);
        builder.addPathSegment(StringDecoder.decode(-7148299775413046784L), false);
        builder.addPathSegment(segment, false);
        return builder.toUri();
    }

}
