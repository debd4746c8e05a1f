package app.epg;

/** The category-menu switch, read from the preferences on first use and kept here. */
public final class CategoryMenuState {
    public static Boolean disabled;

    private CategoryMenuState() {
    }
}
