/*
 * Callback that stores the group map a playlist parser reports into a shared ObjectRef, so
 * PlaylistSource's channel handler can look up group info by title; returns Unit.
 */
package app.playlist;

import java.util.Map;

import kotlin.Unit;
import functions.Function1;
import lambdas.Lambda;
import lambdas.ObjectRef;
import loader.GroupInfo;

public final class GroupMapSetter extends Lambda implements Function1 {
    public final ObjectRef<Map<String, GroupInfo>> groups;

    @Override
    public final Object invoke(Object o1) {
        Map map = (Map) o1;
        groups.value = map;
        return Unit.INSTANCE;
    }

    public GroupMapSetter(ObjectRef<Map<String, GroupInfo>> groupsRef) {
        super(1);
        groups = groupsRef;
    }
}
