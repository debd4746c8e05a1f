package studio.daldefen.ottnavigator;

/** The list switches under the name some callers import. */
public class AppFlags extends app.settings.AppFlags {
    protected AppFlags() {
    }
}
