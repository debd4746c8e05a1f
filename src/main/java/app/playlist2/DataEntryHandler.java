/*
 * Runs once per element of a "data" array while the reader sits on an object. invoke fills a fresh
 * ChannelEntry through readField, one call per key, then turns it into a Show node appended to the
 * tree's main root. The tree is shared across calls, so its children and nodesByKey build up in
 * array order.
 */
package app.playlist2;

import android.util.JsonReader;

import channel.ChannelType;

import kc.JsonUtils;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Reads one object of the "data" array into a channel entry and adds it as a Show node under the
 * tree's main root, indexed by its url.
 */
public final class DataEntryHandler extends qa.Lambda implements pa.Function0 {
    public final JsonReader reader;
    public final ChannelTree tree;

    public DataEntryHandler(JsonReader reader, ChannelTree tree) {
        super(0);
        this.reader = reader;
        this.tree = tree;
    }

    @Override
    public final Object invoke() {
        ChannelTree.ChannelEntry entry = new ChannelTree.ChannelEntry();
        // readObject calls back once per key. readField must consume exactly one value for every
        // key, unknown ones included, or the reader loses its place.
        JsonUtils.readObject(reader, key -> {
            readField(entry, key);
            return kotlin.Unit.INSTANCE;
        });
        PlaylistNode node = new PlaylistNode(tree.mainRoot, ChannelType.Show);
        node.source = com.google.android.gms.internal.cast.e0_2.E(entry.url);
        ChannelTree.applyEntry(node, entry);
        node.setName(node.info.title);
        tree.mainRoot.children.add(node);
        // An entry whose url gives a null source still joins the root's children but is left out
        // of nodesByKey.
        if (node.source != null) {
            tree.nodesByKey.put(node.source, node);
        }
        return node;
    }

    private void readField(ChannelTree.ChannelEntry entry, String key) {
        try {
            switch (key) {
                case "title": entry.title = JsonUtils.readValue(reader); break;
                case "logo": entry.logo = JsonUtils.readValue(reader); break;
                case "url": entry.url = JsonUtils.readValue(reader); break;
                case "number": entry.number = JsonUtils.readValue(reader); break;
                case "rating": entry.rating = JsonUtils.readValue(reader); break;
                case "tagNames": entry.tagNames = JsonUtils.readValue(reader); break;
                case "epgChannelIds": entry.epgChannelIds = JsonUtils.readValue(reader); break;
                case "groupNames": entry.groupNames = JsonUtils.readValue(reader); break;
                case "timeoutMinutes": entry.timeoutMinutes = JsonUtils.readValue(reader); break;
                case "utcOffset": entry.utcOffset = JsonUtils.readValue(reader); break;
                // priority is read with nextInt, so a non-numeric value throws from JsonReader
                // instead of being skipped.
                case "priority": entry.priority = reader.nextInt(); break;
                case "tags":
                    entry.tags = new java.util.ArrayList<>();
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ChannelTree.Tag tag = new ChannelTree.Tag();
                        // Each element of the tags array must be a string or number token; only
                        // value is set on each Tag.
                        tag.value = reader.nextString();
                        entry.tags.add(tag);
                    }
                    reader.endArray();
                    break;
                // Unknown keys are skipped whole, which keeps the reader on the next key.
                default: reader.skipValue(); break;
            }
        } catch (IOException e) {
            // The per-key callback cannot throw checked exceptions, so an IOException is wrapped
            // and comes out of invoke.
            throw new UncheckedIOException(e);
        }
    }
}
