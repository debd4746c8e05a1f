package app.core;

/** The message helpers under the name the premium gate uses. */
public class Dialogs extends DialogHelper {
    /** Messages can be shown; set once the helpers are in place. */
    public static boolean ready = true;
}
