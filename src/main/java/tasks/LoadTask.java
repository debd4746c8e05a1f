package tasks;

import java.util.List;

import app.epg.ParseContext;

/** A content load; its Listener collects the messages of the load. */
public class LoadTask {
    public static class Listener extends ParseContext.Log {
        public Listener() {
        }

        public Listener(List<String> messages) {
            super(messages);
        }
    }
}
