/*
 * Supplies the two-argument comparison that MovieSorter wraps in a FunctionComparator. It reads
 * the expandable-first flag from the MovieSorter on every call, but keeps its own copy of the sort
 * mode. From the depth stage on, each stage runs only while the running result is still zero, so
 * later stages break ties left by earlier ones.
 */
package app.playlist2;

import app.epg.TitleOrder;
import app.settings.AppFlags;

public final class SortComparator extends qa.h_2 implements pa.p_2 {

    public final MovieSorter sorter;

    public final String sortMode;

    public SortComparator(PlaylistNode playlistNode, MovieSorter movieSorter, String str) {
        super(2);
        this.sorter = movieSorter;
        this.sortMode = str;
    }

    // Orders by expandable-first, type order, depth, the selected sort mode and finally by title fields.
    @Override
    public final Object g(Object a2, Object b2) {
        PlaylistNode nodeA = (PlaylistNode) a2;
        PlaylistNode nodeB = (PlaylistNode) b2;
        boolean enabled = AppFlags.enabled;
        MovieSorter movieSorter = sorter;
        int i10 = 0;
        // With the flag on, an expandable A before a non-expandable B gives -1, the reverse gives
        // 1, and equal expandability gives 0.
        if (movieSorter.expandableFirst) {
            if (!nodeA.isExpandable() || nodeB.isExpandable()) {
                i10 = (nodeA.isExpandable() || !nodeB.isExpandable()) ? 0 : 1;
            } else {
                i10 = -1;
            }
        }
        Integer numA = nodeA.type.sortOrder;
        // When either type has a sortOrder, i10 is replaced by c0_2.f of the two orders, with a
        // missing order counting as Integer.MAX_VALUE; when neither has one, the expandable result
        // stands.
        if (numA != null || nodeB.type.sortOrder != null) {
            int i11 = numA != null ? numA.intValue() : Integer.MAX_VALUE;
            Integer numB = nodeB.type.sortOrder;
            i10 = androidx.lifecycle.c0_2.f(i11, numB != null ? numB.intValue() : Integer.MAX_VALUE);
        }
        String str;
        if (i10 == 0) {
            // Depths 1 and 2 keep their value and every other depth maps to Integer.MAX_VALUE, so
            // depth 3 and depth 7 tie here and fall through to the sort mode.
            int i12 = nodeA.depth;
            if (i12 != 1) {
                i12 = i12 != 2 ? Integer.MAX_VALUE : 2;
            }
            int i13 = nodeB.depth;
            if (i13 == 1) {
                i13 = 1;
            } else if (i13 != 2) {
                i13 = Integer.MAX_VALUE;
            }
            i10 = androidx.lifecycle.c0_2.f(i12, i13);
        }
        // A null sortMode skips this stage; an unrecognised mode sets 0, leaving the title
        // fallback to decide.
        if (i10 == 0 && (str = sortMode) != null) {
            switch (str.hashCode()) {
                case 96354:
                    if (str.equals("abc")) {
                        i10 = TitleOrder.compare(nodeA.info.title, nodeB.info.title);
                        break;
                    } else {
                        i10 = 0;
                        break;
                    }
                case 98274:
                    if (str.equals("cba")) {
                        // cba passes the titles in reverse order, giving the opposite of abc.
                        i10 = TitleOrder.compare(nodeB.info.title, nodeA.info.title);
                        break;
                    } else {
                        i10 = 0;
                        break;
                    }
                case 116017:
                    if (str.equals("upl")) {
                        // upl passes B before A, the reverse of the abc argument order.
                        i10 = androidx.lifecycle.c0_2.f(nodeB.info.uploaded, nodeA.info.uploaded);
                        break;
                    } else {
                        i10 = 0;
                        break;
                    }
                case 3449705:
                    if (str.equals("prov")) {
                        int i14 = nodeA.index;
                        // An index of 0 is placed after any non-zero index: A at 0 and B at 5
                        // gives 1, so B comes first; two zeros tie.
                        if (i14 != 0 || nodeB.index != 0) {
                            if (i14 != 0) {
                                int i15 = nodeB.index;
                                if (i15 != 0) {
                                    i10 = androidx.lifecycle.c0_2.f(i14, i15);
                                    break;
                                } else {
                                    i10 = -1;
                                    break;
                                }
                            } else {
                                i10 = 1;
                                break;
                            }
                        } else {
                            i10 = 0;
                            break;
                        }
                    }
                    i10 = 0;
                    break;
                case 3704893:
                    if (str.equals("year")) {
                        int i16 = nodeA.info.year;
                        if (i16 != 0 || nodeB.info.year != 0) {
                            if (i16 == 0) {
                                i10 = 1;
                                break;
                            } else {
                                int i17 = nodeB.info.year;
                                // Years are ordered newest first with 0 last: A at 10 and B at 20
                                // gives 20 minus 10, which is 10, so B sorts before A.
                                i10 = i17 != 0 ? (i17 - i16) : -1;
                                break;
                            }
                        } else {
                            i10 = 0;
                            break;
                        }
                    }
                    i10 = 0;
                    break;
                default:
                    i10 = 0;
                    break;
            }
        }
        if (i10 == 0) {
            // In every mode, ties are broken by title, then season and episode ascending, then
            // episode name with null treated as the empty string.
            i10 = nodeA.info.title.compareToIgnoreCase(nodeB.info.title);
        }
        if (i10 == 0) {
            i10 = nodeA.info.season - nodeB.info.season;
        }
        if (i10 == 0) {
            i10 = nodeA.info.episode - nodeB.info.episode;
        }
        if (i10 == 0) {
            String str2 = nodeA.info.episodeName;
            if (str2 == null) {
                str2 = "";
            }
            String str3 = nodeB.info.episodeName;
            i10 = str2.compareToIgnoreCase(str3 == null ? "" : str3);
        }
        return i10;
    }
}
