package studio.daldefen.ottnavigator;

/** Whether the app is ready; nothing in this build sets it, so a finished manual guide load is announced. */
public final class AppStatus {
    public static volatile boolean ready;
}
