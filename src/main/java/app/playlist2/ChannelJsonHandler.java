/*
 * Parses a channel JSON document from a Reader into caller-owned lists. It wraps the Reader in a
 * JsonReader and reads the top-level object with an EntryJsonVisitor built from the captured root,
 * names, depth, parser, report and output list. It then closes the JsonReader whether reading
 * succeeded or threw. invoke itself returns only Unit, so all results reach the caller through the
 * shared names and collected lists.
 */
package app.playlist2;

import android.util.JsonReader;

import app.epg.EpgUpdate;

import functions.Function1;

import internal.Lambda;

import io.ParseUtils;

import json.JsonUtils;

import lang.Lazy2;

import kotlin.Unit;

import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

public final class ChannelJsonHandler extends Lambda implements Function1 {
    public final PlaylistNode root;
    public final List<String> names;
    public final int depth;
    public final ChannelParser parser;
    public final EpgUpdate.Report messages;
    public final ArrayList<PlaylistNode> collected;

    @Override
    public final Object invoke(Object reader) {
        Reader reader2 = (Reader) reader;
        Lazy2 lazy = JsonUtils.settings;

        JsonReader reader3 = JsonUtils.createReader(reader2);
        PlaylistNode root = this.root;
        List<String> names = this.names;
        int depth = this.depth;
        ChannelParser parser = this.parser;
        EpgUpdate.Report messages = this.messages;
        ArrayList<PlaylistNode> collected = this.collected;

        try {
            try {
                // The visitor gets the same JsonReader, so its nested reads continue from wherever
                // the outer object loop has reached in the stream.
                JsonUtils.readObject(reader3, new EntryJsonVisitor(reader3, root, names, depth, parser, messages, collected));
            } catch (Exception e) {
                throw e;
            }
            Unit unit = Unit.INSTANCE;
        } catch (Throwable e) {
            // On failure the reader is closed with the thrown error passed along, then that error
            // propagates to the caller. The success path closes the reader separately below with
            // null.
            try {
                throw e;
            } finally {
                ParseUtils.closeFinally(reader3, e);
            }
        }
        ParseUtils.closeFinally(reader3, null);

        return Unit.INSTANCE;
    }

    /**
     * names and collected are the caller's own lists, which the caller reads after loading
     * finishes.
     */
    public ChannelJsonHandler(PlaylistNode root, ArrayList names, int depth, ChannelParser parser, EpgUpdate.Report messages, ArrayList collected) {
        super(1);
        this.root = root;
        this.names = names;
        this.depth = depth;
        this.parser = parser;
        this.messages = messages;
        this.collected = collected;
    }
}
