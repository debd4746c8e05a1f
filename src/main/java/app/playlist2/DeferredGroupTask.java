/*
 * Reads one JSON object into a new DeferredGroup child of target, using ShowFieldReader for its
 * keys, then titles the child and appends it to results. fallbackTitle is shared by the caller
 * across invocations and holds the title of the first plain entry, while results gathers the
 * children in call order. Each invoke consumes exactly one object, so the reader must be
 * positioned at an object.
 */
package app.playlist2;

import android.util.JsonReader;

import app.core.LocaleHelper;

import channel.ChannelType;

import kotlin.Unit;

import kc.JsonReaders;

import oc.ChannelNumber;

import pa.Function0;

import qa.Lambda;
import qa.ObjectRef;

import java.util.ArrayList;

public final class DeferredGroupTask extends Lambda implements Function0 {
    public final PlaylistNode target;
    public final JsonReader reader;
    public final ObjectRef<String> fallbackTitle;
    public final ArrayList<PlaylistNode> results;

    @Override
    public final Object invoke() {
        PlaylistNode child = new PlaylistNode(target, ChannelType.DeferredGroup);
        JsonReaders.readObject(reader, new ShowFieldReader(child, reader));
        // Only an entry with no stream, no playlist link and not a group can set the fallback, and
        // only while it is still null, so the first such entry wins.
        if (child.source == null && child.logoUrl == null && child.type != ChannelType.Group
                && fallbackTitle.element == null) {
            fallbackTitle.element = com.google.android.gms.internal.cast.e0_2.E(child.info.getTitle());
        }
        ChannelNumber info = child.info;
        String title = com.google.android.gms.internal.cast.e0_2.E(info.getTitle());
        // An entry whose title gives null takes the shared fallback, or the empty string if none
        // was set, so showTitle never receives null here.
        if (title == null) {
            title = fallbackTitle.element;
            if (title == null) title = "";
        }
        showTitle(child, title);
        results.add(child);
        return Unit.INSTANCE;
    }

    /** Gives an entry its shown title; a stream's name is read for its series, season, episode and year (the title stays whole). */
    static void showTitle(PlaylistNode child, String title) {
        XmlParser.Names.apply(child.info, title, null, LocaleHelper.isCyrillicLocale());
        if (child.type == ChannelType.Show && child.info.name != null) {
            child.parseTitle();
        }
    }

    public DeferredGroupTask(PlaylistNode target, JsonReader reader,
                             ObjectRef<String> fallbackTitle, ArrayList<PlaylistNode> results) {
        super(0);
        this.target = target;
        this.reader = reader;
        this.fallbackTitle = fallbackTitle;
        this.results = results;
    }
}
