package app.epg;

/** A part of the app started once at start-up and told when the app comes back to the front. */
public abstract class AppModule {
    /** False until the start-up steps have run. */
    public static volatile boolean active;

    public static void setActive(boolean value) {
        active = value;
    }

    public abstract void onStart();

    public abstract void onResume();
}
