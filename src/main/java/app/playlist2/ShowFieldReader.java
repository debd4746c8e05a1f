/*
 * Handles one key of a top-level entry object for DeferredGroupTask and fills the target node;
 * like GroupEntryReader it consumes exactly one value per key and rethrows I/O errors unchecked.
 * It also reads a description, a search marker and a details object, and its submenu entries are
 * read with GroupEntryReader and titled at once.
 */
package app.playlist2;

import android.util.JsonReader;
import android.util.JsonToken;

import app.core.HtmlEntities;

import channel.ChannelType;

import kotlin.Unit;

import ga.CollectionUtils;

import kc.JsonReaders;

import pa.Function1;

import qa.Lambda;

import xa.StringUtils;

import java.util.ArrayList;

public final class ShowFieldReader extends Lambda implements Function1 {
    public final PlaylistNode target;
    public final JsonReader reader;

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
            case "description":
                playlistNode.info.description = HtmlEntities.unescape(jsonReader.nextString());
                break;
            case "playlist_url":
                String v = jsonReader.nextString();
                if (androidx.lifecycle.c0_2.b(v, "submenu")) {
                    playlistNode.type = ChannelType.Group;
                } else {
                    // Values other than submenu are kept as logoUrl, the address later loaded for
                    // this entry.
                    playlistNode.logoUrl = v;
                }
                break;
            case "stream_url":
                playlistNode.type = ChannelType.Show;
                playlistNode.source = jsonReader.nextString();
                break;
            case "title":
                String v2 = HtmlEntities.unescape(jsonReader.nextString());
                // Lines of the unescaped title for which E gives null are dropped, and the rest
                // are joined with single spaces.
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
            case "search_on":
                // The value must be a string; it is consumed only to advance the reader, and the
                // node becomes a SearchGroup.
                jsonReader.nextString();
                playlistNode.type = ChannelType.SearchGroup;
                break;
            case "details":
                // Only an object is parsed, by InfoFieldReader2; any other value is skipped so a
                // null or a string does not break reading.
                if (jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                    JsonReaders.readObject(jsonReader, new InfoFieldReader2(jsonReader, playlistNode));
                    break;
                } else {
                    jsonReader.skipValue();
                    break;
                }
            case "submenu":
                jsonReader.beginArray();
                while (jsonReader.hasNext()) {
                    // Each array element becomes a DeferredGroup child; unlike DeferredGroupTask,
                    // no fallback replaces a null name before showTitle.
                    PlaylistNode deferred = new PlaylistNode(playlistNode, ChannelType.DeferredGroup);
                    JsonReaders.readObject(jsonReader, new GroupEntryReader(jsonReader, k, deferred));
                    // its title and episode as a top-level entry's (DeferredGroupTask)
                    DeferredGroupTask.showTitle(deferred, deferred.info.name);
                    playlistNode.children.add(deferred);
                }
                // The array must be closed before returning so readObject finds the next key.
                jsonReader.endArray();
                break;
            default:
                jsonReader.skipValue();
                break;
        }
        } catch (java.io.IOException e) { throw new java.io.UncheckedIOException(e); }
        return Unit.INSTANCE;
    }

    public ShowFieldReader(PlaylistNode playlistNode, JsonReader jsonReader) {
        super(1);
        this.target = playlistNode;
        this.reader = jsonReader;
    }
}
