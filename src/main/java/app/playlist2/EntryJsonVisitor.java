package app.playlist2;

import android.util.JsonReader;

import app.epg.EpgUpdate;

import kc.JsonUtils;

import qa.ObjectRef;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Per-field callback for the top object of a JSON playlist: "channels" holds the show entries, "data" plain entries,
 * "next_page_url" names a further page, loaded once (its URL is kept in names) up to a depth limit.
 */
public final class EntryJsonVisitor extends qa.Lambda implements pa.Function1 {
    private static final int MAX_DEPTH = 10;

    public final JsonReader reader;
    public final PlaylistNode root;
    public final List<String> names;
    public final int depth;
    public final ChannelParser parser;
    public final EpgUpdate.Report messages;
    public final ArrayList<PlaylistNode> collected;

    public EntryJsonVisitor(JsonReader reader, PlaylistNode root, List<String> names, int depth,
                            ChannelParser parser, EpgUpdate.Report messages, ArrayList<PlaylistNode> collected) {
        super(1);
        this.reader = reader;
        this.root = root;
        this.names = names;
        this.depth = depth;
        this.parser = parser;
        this.messages = messages;
        this.collected = collected;
    }

    @Override
    public final Object invoke(Object obj) {
        String key = (String) obj;
        try {
            if (key.equals("channels")) {
                JsonUtils.readArray(reader, new DeferredGroupTask(root, reader, new ObjectRef<>(), collected));
            } else if (key.equals("data")) {
                // a "data" array of entries (title, url, tags, ...) read into a channel tree
                ChannelTree tree = new ChannelTree();
                new DataFieldHandler(reader, tree).invoke(key);
                for (PlaylistNode node : tree.mainRoot.children) {
                    node.parent = root;
                    collected.add(node);
                }
            } else if (key.equals("next_page_url")) {
                String url = com.google.android.gms.internal.cast.e0_2.E(JsonUtils.readValue(reader));
                if (url != null && depth < MAX_DEPTH && !names.contains(url)) {
                    names.add(url);
                    collected.addAll(parser.parseChannels(url, root, messages, depth + 1));
                }
            } else {
                reader.skipValue();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return kotlin.Unit.INSTANCE;
    }
}
