package studio.daldefen.ottnavigator;

/** The application class the manifest names; everything lives in OttApp. */
public class App extends BaseApp {
}
