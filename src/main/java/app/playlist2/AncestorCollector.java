/*
 * Serves as a per-node callback during a walk over parents. Each call appends the node to the list
 * the caller passed in, so after the walk that list holds the nodes in visit order.
 */
package app.playlist2;

import java.util.LinkedList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Collects each visited parent, nearest first; never stops the walk. */
public final class AncestorCollector extends Lambda implements Function1 {
    public final LinkedList<PlaylistNode> ancestors;

    public AncestorCollector(LinkedList<PlaylistNode> ancestors) {
        // Kotlin's Lambda takes the arity, and 1 matches invoke's single node argument.
        super(1);
        this.ancestors = ancestors;
    }

    @Override
    public final Object invoke(Object node) {
        ancestors.add((PlaylistNode) node);
        // Every node gets the same answer, Boolean.FALSE. The cast above throws ClassCastException
        // for anything that is not a PlaylistNode.
        return Boolean.FALSE;
    }
}
