package studio.daldefen.ottnavigator;

/** OttApp under another name; the application object (App) is one. */
public class BaseApp extends OttApp {
    public static BaseApp instance;

    public BaseApp() {
        instance = this;
    }

    public static final class Companion {
        public static BaseApp get() {
            return instance;
        }
    }
}
