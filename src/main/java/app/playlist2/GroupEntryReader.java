/*
 * Handles one key of a JSON entry object and stores its value in the target node;
 * JsonReaders.readObject calls it once per key. Every branch consumes exactly one value, and
 * unknown keys are skipped, so the reader stays positioned on the next key. Nested submenu entries
 * are read recursively with StreamFieldReader2, which receives this reader's key and the current
 * key. I/O errors are rethrown unchecked because invoke cannot declare them.
 */
package app.playlist2;

import android.util.JsonReader;

import app.core.HtmlEntities;

import channel.ChannelType;

import kotlin.Unit;

import ga.CollectionUtils;

import kc.JsonReaders;

import pa.Function1;

import qa.Lambda;

import xa.StringUtils;

import java.util.ArrayList;

public final class GroupEntryReader extends Lambda implements Function1 {
    public final PlaylistNode target;
    public final JsonReader reader;
    public final String key;

    @Override
    public final Object invoke(Object obj) {
        String k = (String) obj;
        PlaylistNode playlistNode = this.target;
        JsonReader jsonReader = this.reader;
        try {
        switch (k) {
            case "logo_30x30":
                playlistNode.info.logo = jsonReader.nextString();
                break;
            case "ident":
                jsonReader.skipValue();
                break;
            case "playlist_url":
                String v = jsonReader.nextString();
                // The literal value submenu marks a group whose entries follow inline; any other
                // value is kept as logoUrl, which PlaylistUtils.loadInto later fetches as the
                // entry's playlist.
                if (androidx.lifecycle.c0_2.b(v, "submenu")) {
                    playlistNode.type = ChannelType.Group;
                } else {
                    playlistNode.logoUrl = v;
                }
                break;
            case "stream_url":
                playlistNode.type = ChannelType.Show;
                playlistNode.source = jsonReader.nextString();
                break;
            case "title":
                String v2 = HtmlEntities.unescape(jsonReader.nextString());
                // The unescaped title is split on newlines, lines for which E gives null are
                // dropped and the rest are joined with single spaces, so A and B on two lines
                // become A B.
                Iterable<String> paragraphs = StringUtils.split(v2, new String[]{"\n"}, 0, 6);
                ArrayList<String> nonBlank = new ArrayList<>();
                for (String p : paragraphs) {
                    String trimmed = com.google.android.gms.internal.cast.e0_2.E(p);
                    if (trimmed != null) {
                        nonBlank.add(trimmed);
                    }
                }
                playlistNode.setName(CollectionUtils.joinToString(nonBlank, " ", null, null, null, 62));
                break;
            case "submenu":
                // Each array element becomes a DeferredGroup child of the node, in array order.
                jsonReader.beginArray();
                while (jsonReader.hasNext()) {
                    PlaylistNode deferred = new PlaylistNode(playlistNode, ChannelType.DeferredGroup);
                    JsonReaders.readObject(jsonReader, new StreamFieldReader2(deferred, jsonReader, this.key, k));
                    playlistNode.children.add(deferred);
                }
                jsonReader.endArray();
                break;
            default:
                jsonReader.skipValue();
                break;
        }
        } catch (java.io.IOException e) { throw new java.io.UncheckedIOException(e); }
        return Unit.INSTANCE;
    }

    public GroupEntryReader(JsonReader jsonReader, String str, PlaylistNode playlistNode) {
        super(1);
        this.target = playlistNode;
        this.reader = jsonReader;
        this.key = str;
    }
}
