package app.palette;

import app.playlist2.PlaylistNode;

/** A row of the node list; node is the playlist node it shows. */
public class NodeViewHolder {
    public PlaylistNode node;

    public NodeViewHolder(PlaylistNode node) {
        this.node = node;
    }
}
