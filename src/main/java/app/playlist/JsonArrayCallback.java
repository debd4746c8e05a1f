/*
 * Forwards each JSONArray it receives to PlaylistSource2.parseJsonGroups, together with the owner,
 * parent group, list and group callback captured at construction.
 */
package app.playlist;

import java.util.ArrayList;

import org.json.JSONArray;

import app.playlist2.PlaylistNode;
import strings.StringDecoder;

public final class JsonArrayCallback extends qa.h_2 implements pa.l_2 {

    public final PlaylistSource2 owner;

    public final PlaylistNode group;

    /**
     * The same list instance is passed on every call, so the caller and this callback share it.
     */
    public final ArrayList<PlaylistNode> list;

    public final GroupCallback callback;

    @Override // pa.l_2
    public final Object b(Object obj) {
        JSONArray jSONArray = (JSONArray) obj;
        StringDecoder.decode(-7148166567002361344L);
        PlaylistSource2.parseJsonGroups(this.owner, jSONArray, this.group, this.list, this.callback);
        return kotlin.Unit.INSTANCE;
    }

    public JsonArrayCallback(PlaylistSource2 playlistSource2, PlaylistNode playlistNode, ArrayList<PlaylistNode> arrayList, GroupCallback groupCallback) {
        super(1);
        this.owner = playlistSource2;
        this.group = playlistNode;
        this.list = arrayList;
        this.callback = groupCallback;
    }
}
