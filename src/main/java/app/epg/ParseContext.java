package app.epg;

import java.util.List;

/** The report a playlist parser writes its messages into. */
public class ParseContext {
    public static class Log extends EpgUpdate.Report {
        public Log() {
        }

        public Log(List<String> messages) {
            super(messages);
        }
    }
}
