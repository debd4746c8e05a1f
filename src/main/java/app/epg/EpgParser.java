package app.epg;

import java.util.List;

/** Names used by the programme and VOD tree parsers. */
public final class EpgParser {
    private EpgParser() {
    }

    /** The report a tree parser writes its messages into. */
    public static class ParseContext extends EpgUpdate.Report {
        public ParseContext() {
        }

        public ParseContext(List<String> messages) {
            super(messages);
        }
    }
}
