package app.settings;

/** What the active profile keeps between sessions. */
public final class ProfileStore {
    private ProfileStore() {
    }

    public static final class Profiles {
        private Profiles() {
        }

        /** The key of the channel the active profile played last, or null. */
        public static String active() {
            return SessionState.LAST_CHANNEL.getString();
        }
    }
}
