package studio.daldefen.ottnavigator;

/** OttApp under another name: callers reach its members and Companion through it. */
public abstract class MainApp extends OttApp {
}
