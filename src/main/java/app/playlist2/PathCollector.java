/*
 * Callback for a parent walk: each node passed to invoke has its name pushed onto the front of the
 * shared list, so the list ends up in reverse visit order.
 */
package app.playlist2;

import java.util.LinkedList;

public final class PathCollector extends lambdas.Lambda implements functions.Function1 {
    public final LinkedList<String> path;

    @Override
    public final Object invoke(Object obj) {
        String str = ((PlaylistNode) obj).info.name;
        this.path.addFirst(str);
        return Boolean.FALSE;
    }

    public PathCollector(LinkedList<String> linkedList) {
        super(1);
        this.path = linkedList;
    }
}
