package app.common;

import java.util.List;

/** A guide entry offered for a channel: its name and the ids it is known under. Either may be null. */
public final class EpgEntry {
    private final String name;
    private final List<String> ids;

    public EpgEntry(String name, List<String> ids) {
        this.name = name;
        this.ids = ids;
    }

    public final String getName() {
        return name;
    }

    public final List<String> getIds() {
        return ids;
    }
}
