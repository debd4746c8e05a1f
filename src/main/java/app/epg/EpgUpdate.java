package app.epg;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The outcome of one load: the messages a loader leaves for the user. */
public class EpgUpdate {
    public static class Report {
        public final List<String> messages;
        public final List<String> lines;

        public Report() {
            this(new CopyOnWriteArrayList<>());
        }

        /** A report writing into the given list of messages. */
        public Report(List<String> messages) {
            this.messages = messages;
            this.lines = messages;
        }
    }
}
