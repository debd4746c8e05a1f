/*
 * Holds shared counters and helpers for searching. generation, searchCounter and cycleCounter tag
 * search runs, so a callback whose stored id no longer matches knows a newer run has started. Only
 * generation is incremented and checked in this file. matchScore, containsAnyTerm and matchesEntry
 * test keywords against titles and programme metadata. search gathers channel numbers for a query
 * through EpgIndexer, can report result count and duration, and returns them as ItemSource items.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import app.epg.EpgIndexer;
import channel.ItemSource;
import common.AppConstants;
import oc.ChannelNumber;
import strings.StringDecoder;
import tracking.EventTracker;

public final class SearchUtils {
    public static final AtomicInteger generation = new AtomicInteger();
    public static final AtomicInteger searchCounter = new AtomicInteger();
    public static final AtomicInteger cycleCounter = new AtomicInteger();
    public static final AtomicInteger requestCounter = new AtomicInteger();
    /**
     * These are the characters matchScore accepts as word boundaries, besides the start and end of
     * the text.
     */
    public static final List<Character> separators = bb.a_2.z(new Character[]{' ', '.', ',', '?', '!', '/', '-'});

    /** 1 when a keyword occurs as a whole word, 2 when only inside a word, 0 when not at all. */
    public static final int matchScore(List<String> list, String str) {
        boolean zContains;
        if (str == null) {
            return 0;
        }
        int score = 0;
        Iterator<String> it = list.iterator();
        while (it.hasNext()) {
            String str2 = it.next();
            // The returned index is used as a position in str, and -1 is turned into null so that
            // keyword is skipped.
            Integer num = xa.n_2.i0(str, str2, 0, true, 2);
            if (num.intValue() == -1) {
                num = null;
            }
            if (num != null) {
                int iIntValue = num.intValue();
                List<Character> list2 = separators;
                // Index 0 counts as a boundary before the match; otherwise the preceding character
                // must be a separator.
                if (iIntValue != 0) {
                    zContains = list2.contains(Character.valueOf(((CharSequence) str).charAt(iIntValue - 1)));
                } else {
                    zContains = true;
                }
                // The boundary after the match is checked only when text follows it. For example,
                // index 0 and a 4-character keyword in an 11-character str give 4 < 11, so
                // charAt(4) must be a separator.
                boolean zContains2 = (str2.length() + iIntValue < ((CharSequence) str).length()) ? list2.contains(Character.valueOf(((CharSequence) str).charAt(iIntValue + str2.length()))) : true;
                if (zContains && zContains2) {
                    return 1;
                }
                // A hit without boundaries on both sides only records 2 and the loop goes on, so a
                // later keyword with a whole-word hit still returns 1.
                score = 2;
            }
        }
        return score;
    }

    public static boolean containsAnyTerm(String str, List<String> list) {
        if (str == null) {
            return false;
        }
        // An empty keyword list gives false without looping; a null str gives false before that.
        if ((list instanceof Collection) && list.isEmpty()) {
            return false;
        }
        Iterator<String> it = list.iterator();
        while (it.hasNext()) {
            if (xa.n_2.b0(str, it.next(), true)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Checks categories, credits, keywords and tags in that order and returns true at the first
     * element that holds any term. Null or empty lists are skipped, and a null entry gives false.
     */
    public static boolean matchesEntry(List<String> list, ChannelNumber channelNumber) {
        if (channelNumber == null) {
            return false;
        }
        List<String> list2 = channelNumber.getCategories();
        if (list2 != null && !list2.isEmpty()) {
            Iterator<String> it = list2.iterator();
            while (it.hasNext()) {
                if (containsAnyTerm(it.next(), list)) {
                    return true;
                }
            }
        }
        List<String> listE = channelNumber.getCredits();
        if (listE != null && !listE.isEmpty()) {
            Iterator<String> it2 = listE.iterator();
            while (it2.hasNext()) {
                if (containsAnyTerm(it2.next(), list)) {
                    return true;
                }
            }
        }
        List<String> listI = channelNumber.getKeywords();
        if (listI != null && !listI.isEmpty()) {
            Iterator<String> it3 = listI.iterator();
            while (it3.hasNext()) {
                if (containsAnyTerm(it3.next(), list)) {
                    return true;
                }
            }
        }
        List<String> listG = channelNumber.getTags();
        if (listG != null && !listG.isEmpty()) {
            Iterator<String> it4 = listG.iterator();
            while (it4.hasNext()) {
                if (containsAnyTerm(it4.next(), list)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Each call increments generation, and the walk uses ArchiveChannelPredicate with a
     * LimitedAddPredicate that fills found for the query under that generation id.
     */
    public static java.util.List search(java.lang.String query, boolean report) {
        int generationId = generation.incrementAndGet();
        long now = System.currentTimeMillis() + AppConstants.clockOffset;
        long millisPerSecond = 1000;
        // These are offset-corrected seconds, truncated to int and used only to compute
        // elapsedSeconds for the report.
        int startSeconds = (int) (now / millisPerSecond);
        CopyOnWriteArrayList<ChannelNumber> found = new CopyOnWriteArrayList<>();
        EpgIndexer.refresh$default(EpgIndexer.instance, null, ArchiveChannelPredicate.INSTANCE, 0, false, new LimitedAddPredicate(generationId, found, query), 13);
        // a newer search has been started in the meantime
        if (generationId != generation.get()) {
            return ga.n_2.i;
        }
        if (report) {
            int size = found.size();
            int elapsedSeconds = (int) ((System.currentTimeMillis() + AppConstants.clockOffset) / millisPerSecond) - startSeconds;
            HashMap<String, String> event = new HashMap<>();
            // Counts up to 3 are reported exactly, appended to a prefix; larger counts fall into
            // buckets ending at 5, 10, 20, 30, 40, 50 and above. For example, 7 results land in
            // the up-to-10 bucket.
            if (size <= 3) {
                event.put(StringDecoder.decode(-7148300647291407872L), StringDecoder.decode(-7148300681651146240L) + size);
            } else if (size <= 5) {
                event.put(StringDecoder.decode(-7148300685946113536L), StringDecoder.decode(-7148300720305851904L));
            } else if (size <= 10) {
                event.put(StringDecoder.decode(-7148300737485721088L), StringDecoder.decode(-7148300771845459456L));
            } else if (size <= 20) {
                event.put(StringDecoder.decode(-7148300793320295936L), StringDecoder.decode(-7148300827680034304L));
            } else if (size <= 30) {
                event.put(StringDecoder.decode(-7148300853449838080L), StringDecoder.decode(-7148300887809576448L));
            } else if (size <= 40) {
                event.put(StringDecoder.decode(-7148300913579380224L), StringDecoder.decode(-7148300947939118592L));
            } else if (size <= 50) {
                event.put(StringDecoder.decode(-7148300973708922368L), StringDecoder.decode(-7148301008068660736L));
            } else {
                event.put(StringDecoder.decode(-7148301033838464512L), StringDecoder.decode(-7148301068198202880L));
            }
            // Both readings are truncated to whole seconds, so a start at 10.9 s and an end at
            // 11.1 s report 1.
            event.put(StringDecoder.decode(-7148301085378072064L), StringDecoder.decode(-7148301119737810432L) + elapsedSeconds);
            event.put(StringDecoder.decode(-7148301124032777728L), "ArchiveByName");
            EventTracker.track(StringDecoder.decode(-7148301145507614208L), event);
        }
        // The list is presized from found and gets one ItemSource per channel number, in found's
        // order.
        ArrayList<ItemSource> results = new ArrayList<>(ga.g_2.Q(found));
        for (ChannelNumber channelNumber : found) {
            results.add(new ItemSource(channelNumber));
        }
        return ga.l_2.n0(results);
    }
}
