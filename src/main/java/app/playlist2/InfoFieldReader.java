/*
 * Maps a single JSON object key onto the Info of a playlist node, reading exactly that key's value
 * from a shared JsonReader. The caller positions the reader at a value and invokes this once per
 * key. On every path the value is consumed by nextString, nextDouble or skipValue, so the reader
 * stays aligned for the next key. Comma-separated keys become lists and the rating keys become a
 * number. Name, about and poster can fall back to values already on the node.
 */
package app.playlist2;

import android.util.JsonReader;

import app.core.TextDecoder;
import kotlin.Unit;
import collections.CollectionUtils;
import com.google.android.gms.internal.cast.e0_2;
import functions.Function1;
import lambdas.Lambda;
import metadata.Info;
import text.StringTools;

import java.util.ArrayList;

/**
 * Reads one field of a JSON object into the info of a playlist node.
 */
public final class InfoFieldReader extends Lambda implements Function1 {
    /**
     * Shared with the caller, which must already have read the key name so that the next token is
     * that key's value.
     */
    public final JsonReader reader;
    /**
     * Updated in place on each call, so successive calls for the keys of one object accumulate on
     * the same node.
     */
    public final PlaylistNode item;

    public InfoFieldReader(JsonReader reader, PlaylistNode item) {
        super(1);
        this.reader = reader;
        this.item = item;
    }

    @Override
    public final Object invoke(Object key) {
        try {
            // The hash code only narrows the key to a candidate case, and the equals check inside
            // confirms it. A key that matches no label, or shares a hash without being equal,
            // breaks out to skipValue so its value is still consumed.
            switch (((String) key).hashCode()) {
                case 3046207: {
                    if (key.equals("cast")) {
                        Info info = item.info;
                        // Splits the value on commas and keeps each piece through its e0_2.E
                        // result; pieces for which that call returns null are left out of the
                        // list.
                        Iterable unpackSplittedString = StringTools.splitOnChars(reader.nextString(), new char[]{','}, 0, 6);
                        ArrayList dst = new ArrayList();
                        for (Object element : unpackSplittedString) {
                            String nullIfBlank = e0_2.E(((String) element));
                            if (nullIfBlank != null) {
                                dst.add(nullIfBlank);
                            }
                        }
                        // Assigns a new list, replacing any cast list set earlier for this node
                        // rather than merging with it.
                        info.cast = dst;
                        return Unit.INSTANCE;
                    }
                }
                break;

                case 246043532: {
                    if (key.equals("director")) {
                        Info info = item.info;
                        // Same comma split and filtering as for cast.
                        Iterable unpackSplittedString = StringTools.splitOnChars(reader.nextString(), new char[]{','}, 0, 6);
                        ArrayList dst = new ArrayList();
                        for (Object element : unpackSplittedString) {
                            String nullIfBlank = e0_2.E(((String) element));
                            if (nullIfBlank != null) {
                                dst.add(nullIfBlank);
                            }
                        }
                        // Replaces any earlier directors list.
                        info.directors = dst;
                        return Unit.INSTANCE;
                    }
                }
                break;

                case 957831062: {
                    if (key.equals("country")) {
                        Info info = item.info;
                        Iterable unpackSplittedString = StringTools.splitOnChars(reader.nextString(), new char[]{','}, 0, 6);
                        ArrayList dst = new ArrayList();
                        for (Object element : unpackSplittedString) {
                            String nullIfBlank = e0_2.E(((String) element));
                            if (nullIfBlank != null) {
                                dst.add(nullIfBlank);
                            }
                        }
                        info.countries = dst;
                        return Unit.INSTANCE;
                    }
                }
                break;

                case 98240899: {
                    if (key.equals("genre")) {
                        Info info = item.info;
                        Iterable unpackSplittedString = StringTools.splitOnChars(reader.nextString(), new char[]{','}, 0, 6);
                        ArrayList dst = new ArrayList();
                        for (Object element : unpackSplittedString) {
                            String nullIfBlank = e0_2.E(((String) element));
                            if (nullIfBlank != null) {
                                dst.add(nullIfBlank);
                            }
                        }
                        info.genres = dst;
                        return Unit.INSTANCE;
                    }
                }
                break;

                case 405135876: {
                    if (key.equals("rating_imdb")) {
                        // Both rating keys write the same field, so when an object carries both,
                        // the one the reader meets later wins.
                        item.info.rating = reader.nextDouble();
                        return Unit.INSTANCE;
                    }
                }
                break;

                case 344555335: {
                    if (key.equals("rating_kp")) {
                        item.info.rating = reader.nextDouble();
                        return Unit.INSTANCE;
                    }
                }
                break;

                case 92611469: {
                    if (key.equals("about")) {
                        Info info = item.info;
                        // The string is read before the fallback check, which keeps the reader in
                        // step even when the text is discarded.
                        String nullIfBlank = e0_2.E(reader.nextString());
                        if (nullIfBlank == null) {
                            // When e0_2.E yields null, about takes defaultAbout() instead of being
                            // set to null.
                            nullIfBlank = item.info.defaultAbout();
                        }
                        info.about = nullIfBlank;
                        return Unit.INSTANCE;
                    }
                }
                break;

                case 3373707: {

                    if (key.equals("name")) {
                        String nullIfBlank;

                        // The raw string is decoded first and then cut at newline characters.
                        // Pieces for which e0_2.E gives null are dropped, and the rest are
                        // rejoined with single spaces, turning a multi-line name into one line.
                        Iterable unpackSplittedString = StringTools.splitOnStrings(TextDecoder.decode(reader.nextString()), new String[]{"\n"}, 0, 6);
                        ArrayList dst = new ArrayList();
                        for (Object element : unpackSplittedString) {
                            String part = e0_2.E(((String) element));
                            if (part != null) {
                                dst.add(part);
                            }
                        }
                        if ((nullIfBlank = e0_2.E(CollectionUtils.joinToString(dst, " ", null, null, null, 62))) != null) {
                            String nullIfBlank2;
                            // A name already on the node takes precedence: the joined text is used
                            // only when e0_2.E of the current name is null.
                            if ((nullIfBlank2 = e0_2.E(item.info.name)) == null) {
                                nullIfBlank2 = nullIfBlank;
                            }

                            // Reached only when the joined text passes the check above; otherwise
                            // the node's name is left as it was.
                            item.setName(nullIfBlank2);
                        }
                        return Unit.INSTANCE;
                    }
                }
                break;
                default: break;
                case -551298755: {
                    if (key.equals("released")) {
                        Info playlistNode = item.info;

                        String nextString = reader.nextString();
                        // The previous year is captured before parsing so that a non-numeric value
                        // leaves it unchanged.
                        int i = item.info.year;
                        try {
                            // Integer.parseInt accepts only a whole signed integer. The value 2010
                            // sets year to 2010, while 2010-05-01 or an empty string throws and
                            // falls to the catch.
                            playlistNode.year = Integer.parseInt(nextString);
                        } catch (NumberFormatException e) {
                            playlistNode.year = i;
                        }
                        return Unit.INSTANCE;
                    }
                }
                break;
                case -982450867: {
                    if (key.equals("poster")) {

                        String nullIfBlank = e0_2.E(reader.nextString());
                        if (nullIfBlank == null) {
                            // With no usable poster value the existing logo is written back, so a
                            // logo set earlier survives.
                            nullIfBlank = item.info.logo;
                        }
                        item.info.logo = nullIfBlank;
                        return Unit.INSTANCE;
                    }
                }
            }
            // Reached by unknown keys and by hash matches that failed equals. Skipping the value,
            // including a nested object or array, keeps the stream aligned for the next key.
            reader.skipValue();
            return Unit.INSTANCE;
        } catch (Throwable t) {
            // sneakyThrow always throws, so this throw never executes. It only lets the compiler
            // see that the catch block cannot fall through.
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions from JsonReader without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so the caught
        // throwable, checked or not, leaves unchanged with its own type and stack trace.
        throw (T) thrown;
    }
}
