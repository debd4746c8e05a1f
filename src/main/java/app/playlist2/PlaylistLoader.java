/*
 * Parses a whole playlist from a reader into two top-level groups by feeding every line, in order,
 * to a single PlaylistLineHandler that shares one attributes map across lines. The first group
 * receives movie entries and the second series entries. The reader is closed on both the normal
 * and the failing path. Only groups that received children are returned, in that same order, so
 * input with no movie or series entries yields an empty list.
 */
package app.playlist2;

import java.io.BufferedReader;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Iterator;

import app.parser.M3uParser;
import app.parser.TitleParser;
import arrays.ArrayIterables;
import channel.ChannelType;
import lines.LineSequence;
import net.steamcrafted.materialiconlib.a_2.b_2;
import parsing.ParseUtils;
import sequences.OnceSequence;
import sequences.Sequence;

public final class PlaylistLoader {
    public static ArrayList parsePlaylist(BufferedReader reader) {
        final PlaylistNode playlistNode = new PlaylistNode(null, ChannelType.Group);
        playlistNode.setName(NodeUtils.moviesGroupName());
        playlistNode.icon = b_2.k0;
        final PlaylistNode playlistNode2 = new PlaylistNode(null, ChannelType.Group);
        playlistNode2.setName(NodeUtils.seriesGroupName());
        playlistNode2.icon = b_2.H0;
        final M3uParser m3uParser = new M3uParser();
        EnumMap enumMap = new EnumMap(M3uParser.ChannelKey.class);
        final TitleParser titleParser = new TitleParser();
        final PlaylistLineHandler playlistLineHandler = new PlaylistLineHandler(m3uParser, enumMap, playlistNode, playlistNode2, new ArrayList(), titleParser);
        try {
            Sequence sequence = new LineSequence(reader);
            if (!(sequence instanceof OnceSequence)) {
                sequence = new OnceSequence(sequence);
            }
            Iterator it = sequence.iterator();
            while (it.hasNext()) {
                playlistLineHandler.invoke(it.next());
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                ParseUtils.closeFinally(reader, e);
            }
        }
        ParseUtils.closeFinally(reader, null);
        Iterable nodes = ArrayIterables.asIterable(new PlaylistNode[]{playlistNode, playlistNode2});
        ArrayList arrayList = new ArrayList();
        Iterator it2 = nodes.iterator();
        while (it2.hasNext()) {
            Object next = it2.next();
            if (!((PlaylistNode) next).children.isEmpty()) {
                arrayList.add(next);
            }
        }
        return arrayList;
    }
}
