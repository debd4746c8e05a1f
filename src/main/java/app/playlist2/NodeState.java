package app.playlist2;

/** What the app keeps about a node besides its playlist data. */
public final class NodeState {
    /** Set once the node is in the saved list, so it is not queued for saving again. */
    public boolean saved;
}
