package channel;

/** The kind of a playlist tree node. */
public enum ChannelType {
    Group(false, false),
    DeferredGroup(false, true),
    SymlinkGroup(false, true),
    SearchGroup(false, true),
    FOLDER(false, true),
    All(false, true),
    Favorite(false, true),
    RecentlyAdded(false, true),
    Suggest(false, true),
    Show(true, false),
    Movie(true, false),
    Episode(true, false),
    Stream(true, false);

    /** Playable leaf. */
    public final boolean isTerminal;
    /** Can be opened even with no children loaded yet. */
    public final boolean container;
    /** Position among node kinds when sorting; null keeps the kind unordered. */
    public final Integer sortOrder = null;
    /** Virtual groups that repeat other nodes' items; searches skip them. */
    public final boolean excluded = switch (name()) {
        case "SymlinkGroup", "SearchGroup", "All", "Favorite", "RecentlyAdded", "Suggest" -> true;
        default -> false;
    };

    ChannelType(boolean isTerminal, boolean container) {
        this.isTerminal = isTerminal;
        this.container = container;
    }
}
