/*
 * Passes each incoming JSONArray to PlaylistSource2.parseJsonGroups, with no parent group and no
 * group callback, so nodes go into the shared list. The size check runs before each batch, so once
 * the list holds limit or more nodes, every later batch is ignored.
 */
package app.playlist;

import java.util.ArrayList;

import org.json.JSONArray;

import app.playlist2.PlaylistNode;
import strings.StringDecoder;

public final class ResultLimitCallback extends qa.h_2 implements pa.l_2 {
    public final ArrayList<PlaylistNode> list;
    public final int limit;
    public final PlaylistSource2 owner;

    @Override // pa.l_2
    public final Object b(Object obj) {
        JSONArray jSONArray = (JSONArray) obj;
        StringDecoder.decode(-7148166575592295936L);
        if (this.list.size() < this.limit) {
            PlaylistSource2.parseJsonGroups(this.owner, jSONArray, null, this.list, null);
        }
        return kotlin.Unit.INSTANCE;
    }

    public ResultLimitCallback(ArrayList<PlaylistNode> arrayList, int i, PlaylistSource2 playlistSource2) {
        super(1);
        this.list = arrayList;
        this.limit = i;
        this.owner = playlistSource2;
    }
}
